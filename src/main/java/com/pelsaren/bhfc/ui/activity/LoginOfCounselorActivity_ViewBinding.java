/*
 * Fills the activity's four view fields under a root view and puts a debouncing listener on three
 * ids, keeping each of those views so unbind can clear its listener and then let go of the
 * activity. tv_get_code is looked up twice, once as the tvGetCode field and once as a click
 * target, and the same view ends up in both places.
 */
package com.pelsaren.bhfc.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsaren.bhfc.R;

/**
 * Binds the counselor login screen's title, phone and code fields, and routes back, get-code
 * and login to onViewClicked(View).
 */
public class LoginOfCounselorActivity_ViewBinding implements Unbinder {
  private LoginOfCounselorActivity target;

  /**
   * view7f090108, view7f09014a and view7f09014b hold the back, get-code and login views for
   * unbind.
   */
  private View view7f090108;

  private View view7f09014a;

  private View view7f09014b;

  @UiThread
  public LoginOfCounselorActivity_ViewBinding(LoginOfCounselorActivity target) {
    // Searches the decor view, so call it only after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginOfCounselorActivity_ViewBinding(final LoginOfCounselorActivity target, View source) {
    this.target = target;

    View view;
    target.tvActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_action_bar_title, "field 'tvActionBarTitle'", TextView.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_action_bar_back, "method 'onViewClicked'");
    view7f090108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same view as target.tvGetCode; the activity disabling it during the countdown also stops
    // this listener from firing.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "method 'onViewClicked'");
    view7f09014a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    view7f09014b = view;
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
    LoginOfCounselorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so a second unbind throws at the check above.
    this.target = null;

    target.tvActionBarTitle = null;
    target.etTel = null;
    target.etCode = null;
    target.tvGetCode = null;

    view7f090108.setOnClickListener(null);
    view7f090108 = null;
    // Removing this listener drops the view's hold on the activity, which the captured target
    // would otherwise keep.
    view7f09014a.setOnClickListener(null);
    view7f09014a = null;
    view7f09014b.setOnClickListener(null);
    view7f09014b = null;
  }
}
