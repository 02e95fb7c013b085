/*
 * Connects ReleaseDemandActivity to its layout: each annotated field is looked up by id under a
 * root view and cast to its type. The three clickable views get listeners that forward to
 * onViewClicked, which tells them apart by id. References to those views are kept so unbind can
 * detach their listeners and null every bound field; a second unbind then throws.
 */
package com.pelsaren.bhfc.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.widget.DoubleSlideSeekBar;

public class ReleaseDemandActivity_ViewBinding implements Unbinder {
  private ReleaseDemandActivity target;

  private View tvGetCodeView;

  private View ivBackView;

  private View tvReleaseView;

  @UiThread
  public ReleaseDemandActivity_ViewBinding(ReleaseDemandActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseDemandActivity_ViewBinding(final ReleaseDemandActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is missing or the view has
    // another type.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.doubleSlide = Utils.findRequiredViewAsType(source, R.id.double_slide, "field 'doubleSlide'", DoubleSlideSeekBar.class);
    target.rvHx = Utils.findRequiredViewAsType(source, R.id.rv_hx, "field 'rvHx'", RecyclerView.class);
    target.spQy = Utils.findRequiredViewAsType(source, R.id.sp_qy, "field 'spQy'", Spinner.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    View view;
    // tv_get_code is both a field and a click target, so it is found once, cast for the field and
    // kept for its listener.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    // DebouncingOnClickListener drops quick repeat taps. Each forwarded tap reaches the same
    // switch in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_release, "method 'onViewClicked'");
    tvReleaseView = view;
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
    ReleaseDemandActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.doubleSlide = null;
    target.rvHx = null;
    target.spQy = null;
    target.etTel = null;
    target.tvGetCode = null;
    target.etCode = null;

    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvReleaseView.setOnClickListener(null);
    tvReleaseView = null;
  }
}
