/*
 * Assigns MyNewsListActivity's title, list and refresh-layout fields from the views under a root
 * view and routes the back row to onViewClicked() through a debounced listener; unbind() undoes
 * this once.
 */
package com.pelsaren.bhfc.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelsaren.bhfc.R;

public class MyNewsListActivity_ViewBinding implements Unbinder {
  private MyNewsListActivity target;

  /**
   * Kept so unbind() can remove the back row's listener.
   */
  private View view7f090108;

  @UiThread
  public MyNewsListActivity_ViewBinding(MyNewsListActivity target) {
    // The window's decor view is the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyNewsListActivity_ViewBinding(final MyNewsListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or has the wrong type.
    target.tvActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_action_bar_title, "field 'tvActionBarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_action_bar_back, "method 'onViewClicked'");
    view7f090108 = view;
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
    MyNewsListActivity target = this.target;
    // A second unbind() fails here, since target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActionBarTitle = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Removing the listener stops a later tap from reaching the released activity.
    view7f090108.setOnClickListener(null);
    view7f090108 = null;
  }
}
