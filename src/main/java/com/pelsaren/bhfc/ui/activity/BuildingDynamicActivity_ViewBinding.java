/*
 * Connects BuildingDynamicActivity's title and list fields to the views of its layout, and routes
 * the back row to onViewClicked. unbind detaches them again. The one-argument constructor searches
 * the window's decor view, so the layout must already be set or the required lookups throw.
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

import com.pelsaren.bhfc.R;

public class BuildingDynamicActivity_ViewBinding implements Unbinder {
  private BuildingDynamicActivity target;

  /**
   * Keeps the back row so unbind can detach its listener.
   */
  private View view7f09017c;

  @UiThread
  public BuildingDynamicActivity_ViewBinding(BuildingDynamicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuildingDynamicActivity_ViewBinding(final BuildingDynamicActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or has another type, and names the field.
    target.tvActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_action_bar_title, "field 'tvActionBarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_action_bar_back, "method 'onViewClicked'");
    view7f09017c = view;
    // Clicks that arrive before the previous one has been handled are ignored.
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
    BuildingDynamicActivity target = this.target;
    // unbind may run only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActionBarTitle = null;
    target.recyclerView = null;

    // Clearing the listener stops the back row from holding a reference to the activity.
    view7f09017c.setOnClickListener(null);
    view7f09017c = null;
  }
}
