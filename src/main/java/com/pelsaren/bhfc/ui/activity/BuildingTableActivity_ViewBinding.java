/*
 * Binds BuildingTableActivity's annotated view fields and click handlers against a root view, and
 * undoes that on unbind. The one-argument constructor uses the window's decor view as the root.
 * The two-argument one looks up each required view by id as its field type and wires the back and
 * close views to onViewClicked through debouncing listeners. It keeps the target and both
 * clickable views so unbind can null the fields and remove the listeners.
 */
package com.pelsaren.bhfc.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsaren.bhfc.R;

public class BuildingTableActivity_ViewBinding implements Unbinder {
  private BuildingTableActivity target;

  private View rlActionBarBack;

  private View rlActionBarClose;

  @UiThread
  public BuildingTableActivity_ViewBinding(BuildingTableActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuildingTableActivity_ViewBinding(final BuildingTableActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing from the layout or has another type; the
    // quoted text names the field in that error.
    target.tvActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_action_bar_title, "field 'tvActionBarTitle'", TextView.class);
    target.rvLd = Utils.findRequiredViewAsType(source, R.id.rv_ld, "field 'rvLd'", RecyclerView.class);
    target.rvLc = Utils.findRequiredViewAsType(source, R.id.rv_lc, "field 'rvLc'", RecyclerView.class);
    target.rvBottom = Utils.findRequiredViewAsType(source, R.id.rv_bottom, "field 'rvBottom'", RecyclerView.class);
    target.rvDy = Utils.findRequiredViewAsType(source, R.id.rv_dy, "field 'rvDy'", RecyclerView.class);
    target.llDy = Utils.findRequiredViewAsType(source, R.id.ll_dy, "field 'llDy'", LinearLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.llTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'llTip'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_action_bar_back, "method 'onViewClicked'");
    rlActionBarBack = view;
    // DebouncingOnClickListener filters rapid repeat taps before forwarding the click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_action_bar_close, "method 'onViewClicked'");
    rlActionBarClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildingTableActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActionBarTitle = null;
    target.rvLd = null;
    target.rvLc = null;
    target.rvBottom = null;
    target.rvDy = null;
    target.llDy = null;
    target.tvTip = null;
    target.llTip = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    rlActionBarBack.setOnClickListener(null);
    rlActionBarBack = null;
    rlActionBarClose.setOnClickListener(null);
    rlActionBarClose = null;
  }
}
