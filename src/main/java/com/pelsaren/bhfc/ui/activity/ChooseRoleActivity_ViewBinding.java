/*
 * Binds ChooseRoleActivity's two check images to their views and routes clicks on the back,
 * ordinary-user, counselor and next views to onViewClicked. Views are found once at construction,
 * and unbind detaches everything exactly once.
 */
package com.pelsaren.bhfc.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsaren.bhfc.R;

public class ChooseRoleActivity_ViewBinding implements Unbinder {
  private ChooseRoleActivity target;

  private View rlActionBarBackView;
  private View llAverageUserView;
  private View llCounselorView;
  private View tvNextView;

  @UiThread
  public ChooseRoleActivity_ViewBinding(ChooseRoleActivity target) {
    // The window's decor view is the search root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseRoleActivity_ViewBinding(final ChooseRoleActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not an ImageView, and names the field in the
    // message.
    target.ivAverageUser = Utils.findRequiredViewAsType(source, R.id.iv_average_user, "field 'ivAverageUser'", ImageView.class);
    target.ivCounselor = Utils.findRequiredViewAsType(source, R.id.iv_counselor, "field 'ivCounselor'", ImageView.class);
    // Click-only views are kept in fields just so that unbind can remove their listeners. Each
    // listener debounces rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.rl_action_bar_back, "method 'onViewClicked'");
    rlActionBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_average_user, "method 'onViewClicked'");
    llAverageUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_counselor, "method 'onViewClicked'");
    llCounselorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    tvNextView = view;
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
    ChooseRoleActivity target = this.target;
    // A second call to unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the image fields and then each click listener, so neither the activity nor the views
    // are reachable from here afterward.
    target.ivAverageUser = null;
    target.ivCounselor = null;

    rlActionBarBackView.setOnClickListener(null);
    rlActionBarBackView = null;
    llAverageUserView.setOnClickListener(null);
    llAverageUserView = null;
    llCounselorView.setOnClickListener(null);
    llCounselorView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
