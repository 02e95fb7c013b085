/*
 * Connects FamousHouseListActivity's recycler view and refresh layout fields to views under a
 * layout root, and routes back-arrow clicks to onViewClicked. unbind clears those fields and
 * detaches the listener.
 */
package com.pelsaren.bhfc.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelsaren.bhfc.R;

public class FamousHouseListActivity_ViewBinding implements Unbinder {
  private FamousHouseListActivity target;

  private View view2131296461;

  @UiThread
  public FamousHouseListActivity_ViewBinding(FamousHouseListActivity target) {
    // Searches from the window's decor view, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamousHouseListActivity_ViewBinding(final FamousHouseListActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws, and the error names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296461 = view;
    // Repeated taps while one is being handled are dropped by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FamousHouseListActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;

    // Detaching the listener stops the view from keeping the activity reachable.
    view2131296461.setOnClickListener(null);
    view2131296461 = null;
  }
}
