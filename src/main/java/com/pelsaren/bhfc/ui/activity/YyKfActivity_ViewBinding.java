/*
 * Binds YyKfActivity's annotated view fields and click handler to the views in a layout. The
 * constructor looks up each view by id under a root view, stores it in the activity's fields, and
 * routes clicks on the code, back and submit views to onViewClicked through debouncing listeners.
 * It keeps its own references to those three views so that unbind can detach their listeners, and
 * unbind also clears every bound field and may run only once.
 */
package com.pelsaren.bhfc.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsaren.bhfc.R;

public class YyKfActivity_ViewBinding implements Unbinder {
  private YyKfActivity target;

  private View tvGetCodeView;
  private View rlActionBarBackView;
  private View tvSubmitView;

  @UiThread
  public YyKfActivity_ViewBinding(YyKfActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YyKfActivity_ViewBinding(final YyKfActivity target, View source) {
    this.target = target;

    target.tvActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_action_bar_title, "field 'tvActionBarTitle'", TextView.class);
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    target.rvDate = Utils.findRequiredViewAsType(source, R.id.rv_date, "field 'rvDate'", RecyclerView.class);
    target.rvTime = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rvTime'", RecyclerView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // tv_get_code is looked up once and serves as both a bound field and a click source.
    View view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSms = Utils.findRequiredViewAsType(source, R.id.et_sms, "field 'etSms'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.rvHouse = Utils.findRequiredViewAsType(source, R.id.rv_house, "field 'rvHouse'", RecyclerView.class);
    // The back and submit views are click sources only, so no activity field receives them.
    view = Utils.findRequiredView(source, R.id.rl_action_bar_back, "method 'onViewClicked'");
    rlActionBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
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
    YyKfActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActionBarTitle = null;
    target.tvHouseName = null;
    target.rvDate = null;
    target.rvTime = null;
    target.etPhone = null;
    target.tvGetCode = null;
    target.etSms = null;
    target.etName = null;
    target.rvHouse = null;

    // The listeners are detached so that the released views no longer call back into the activity.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    rlActionBarBackView.setOnClickListener(null);
    rlActionBarBackView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
