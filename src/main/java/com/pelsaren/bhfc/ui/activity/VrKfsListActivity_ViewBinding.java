/*
 * Wires VrKfsListActivity's title, tab indicator and pager when constructed, and routes the back
 * row to the no-argument onViewClicked(). unbind() clears all of it and may run only once.
 */
package com.pelsaren.bhfc.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsaren.bhfc.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the VR tab screen's title, tab indicator and pager (shared help layout), and routes the
 * back row to onViewClicked().
 */
public class VrKfsListActivity_ViewBinding implements Unbinder {
  private VrKfsListActivity target;

  /**
   * Holds the back row so unbind() can detach its listener.
   */
  private View view7f090108;

  @UiThread
  public VrKfsListActivity_ViewBinding(VrKfsListActivity target) {
    // Looks views up from the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VrKfsListActivity_ViewBinding(final VrKfsListActivity target, View source) {
    this.target = target;

    View view;
    target.tvActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_action_bar_title, "field 'tvActionBarTitle'", TextView.class);
    // The description string names the field in the error thrown when the id is missing or the
    // view is not a MagicIndicator.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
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
    VrKfsListActivity target = this.target;
    // A repeated unbind() fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActionBarTitle = null;
    target.magicIndicator = null;
    target.viewPager = null;

    view7f090108.setOnClickListener(null);
    view7f090108 = null;
  }
}
