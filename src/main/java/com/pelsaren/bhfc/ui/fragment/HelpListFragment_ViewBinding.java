/*
 * Assigns HelpListFragment's `recyclerView` and `refreshLayout` fields from views looked up by id
 * in `source`, and sets them back to null when unbound.
 */
package com.pelsaren.bhfc.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelsaren.bhfc.R;

public class HelpListFragment_ViewBinding implements Unbinder {
  private HelpListFragment target;

  @UiThread
  public HelpListFragment_ViewBinding(HelpListFragment target, View source) {
    this.target = target;

    // The view is looked up by id and cast to the given class. The quoted field name is the label
    // used when that lookup fails.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpListFragment target = this.target;
    // Nulling `target` first makes `unbind` work once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
