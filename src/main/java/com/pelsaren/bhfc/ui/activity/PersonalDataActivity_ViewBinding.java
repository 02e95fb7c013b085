/*
 * Wires PersonalDataActivity's four view fields and five click targets when constructed, and
 * undoes both in unbind(). Every click target forwards the clicked view to the single
 * onViewClicked(View), whose switch on the view id tells the rows apart. The constructor resolves
 * views from a root that must already hold the activity's layout, and unbind() may run only once.
 */
package com.pelsaren.bhfc.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsaren.bhfc.R;

/**
 * Binds the personal data screen's title, avatar, nickname and sex views, and routes back,
 * the three rows and save to onViewClicked(View).
 */
public class PersonalDataActivity_ViewBinding implements Unbinder {
  private PersonalDataActivity target;

  /**
   * Each of these five fields keeps one click target so unbind() can remove its listener; they
   * follow the back, avatar, nickname, sex and save rows in that order.
   */
  private View view7f090108;

  private View view7f090179;

  private View view7f09017b;

  private View view7f09017d;

  private View view7f09017f;

  @UiThread
  public PersonalDataActivity_ViewBinding(PersonalDataActivity target) {
    // The decor view is the lookup root here, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalDataActivity_ViewBinding(final PersonalDataActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with its description when the id is missing or the view has the
    // wrong type.
    target.tvActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_action_bar_title, "field 'tvActionBarTitle'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_action_bar_back, "method 'onViewClicked'");
    view7f090108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 through is what lets the shared handler branch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_avatar, "method 'onViewClicked'");
    view7f090179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nickname, "method 'onViewClicked'");
    view7f09017b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sex, "method 'onViewClicked'");
    view7f09017d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    view7f09017f = view;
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
    PersonalDataActivity target = this.target;
    // target is nulled on the first call, so repeating unbind() fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActionBarTitle = null;
    target.ivAvatar = null;
    target.tvNickname = null;
    target.tvSex = null;

    // Detaching the listeners drops their references to the activity after it has been unbound.
    view7f090108.setOnClickListener(null);
    view7f090108 = null;
    view7f090179.setOnClickListener(null);
    view7f090179 = null;
    view7f09017b.setOnClickListener(null);
    view7f09017b = null;
    view7f09017d.setOnClickListener(null);
    view7f09017d = null;
    view7f09017f.setOnClickListener(null);
    view7f09017f = null;
  }
}
