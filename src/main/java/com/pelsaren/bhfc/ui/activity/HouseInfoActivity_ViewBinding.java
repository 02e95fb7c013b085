/*
 * Binds HouseInfoActivity's title and content views; back and close both call onViewClicked(View).
 */
package com.pelsaren.bhfc.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsaren.bhfc.R;

/**
 * unbind may run once; a second call throws because target is already null.
 */
public class HouseInfoActivity_ViewBinding implements Unbinder {
  private HouseInfoActivity target;

  /**
   * view7f090108 holds the back row and view7f09010a the close row, kept only so unbind can remove
   * their listeners.
   */
  private View view7f090108;

  private View view7f09010a;

  @UiThread
  public HouseInfoActivity_ViewBinding(HouseInfoActivity target) {
    // Uses the window's decor view as root, so call it after the content view is set, or the first
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseInfoActivity_ViewBinding(final HouseInfoActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class throws IllegalStateException naming the field.
    target.tvActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_action_bar_title, "field 'tvActionBarTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_action_bar_back, "method 'onViewClicked'");
    view7f090108 = view;
    // The debouncing listener ignores further clicks until the main thread has handled this one,
    // so a double tap finishes the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_action_bar_close, "method 'onViewClicked'");
    view7f09010a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActionBarTitle = null;
    target.tvContent = null;

    // Clearing the listeners frees the captured target from the views.
    view7f090108.setOnClickListener(null);
    view7f090108 = null;
    view7f09010a.setOnClickListener(null);
    view7f09010a = null;
  }
}
