/*
 * Binds CalculatorResultActivity. The two-argument constructor looks up the title and five result
 * text views by id and stores them in the activity's fields. It then attaches debouncing click
 * listeners on the back and close views that call onClick. The two View fields keep those views so
 * unbind can detach the listeners; unbind clears every field it set and throws if called again.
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

public class CalculatorResultActivity_ViewBinding implements Unbinder {
  private CalculatorResultActivity target;

  private View view2131296636;

  private View view2131296638;

  @UiThread
  public CalculatorResultActivity_ViewBinding(CalculatorResultActivity target) {
    // The one-argument form searches from the activity window's decor view, which holds the
    // content only after the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalculatorResultActivity_ViewBinding(final CalculatorResultActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type raises an exception naming the field from the description
    // string.
    target.tvActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_action_bar_title, "field 'tvActionBarTitle'", TextView.class);
    target.tvTotalLoans = Utils.findRequiredViewAsType(source, R.id.tv_total_loans, "field 'tvTotalLoans'", TextView.class);
    target.tvInterest = Utils.findRequiredViewAsType(source, R.id.tv_interest, "field 'tvInterest'", TextView.class);
    target.tvMonthly = Utils.findRequiredViewAsType(source, R.id.tv_monthly, "field 'tvMonthly'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_action_bar_back, "method 'onClick'");
    view2131296636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_action_bar_close, "method 'onClick'");
    view2131296638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CalculatorResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActionBarTitle = null;
    target.tvTotalLoans = null;
    target.tvInterest = null;
    target.tvMonthly = null;
    target.tvTotalMoney = null;
    target.tvYear = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // anonymous listeners that capture the activity.
    view2131296636.setOnClickListener(null);
    view2131296636 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
  }
}
