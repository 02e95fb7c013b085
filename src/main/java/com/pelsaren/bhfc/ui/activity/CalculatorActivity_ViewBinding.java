/*
 * Wires CalculatorActivity's views and clicks. The constructor looks up the title text, indicator
 * and pager by id, assigns them to the activity's fields, and hooks the back and close views to
 * onViewClicked. unbind reverses this and may run only once.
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

public class CalculatorActivity_ViewBinding implements Unbinder {
  private CalculatorActivity target;

  private View view2131296636;

  private View view2131296638;

  @UiThread
  public CalculatorActivity_ViewBinding(CalculatorActivity target) {
    // With only an activity given, the lookup starts from its window's decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalculatorActivity_ViewBinding(final CalculatorActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, instead of
    // leaving a null field.
    target.tvActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_action_bar_title, "field 'tvActionBarTitle'", TextView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.rl_action_bar_back, "method 'onViewClicked'");
    view2131296636 = view;
    // The debouncing listener ignores clicks that follow too closely after one that was just
    // handled, so a quick double tap does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_action_bar_close, "method 'onViewClicked'");
    view2131296638 = view;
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
    CalculatorActivity target = this.target;
    // Clearing target first makes a second unbind fail fast with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActionBarTitle = null;
    target.magicIndicator = null;
    target.viewPager = null;

    view2131296636.setOnClickListener(null);
    view2131296636 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
  }
}
