/*
 * Connects the single-loan calculator's labels, amount field and two spinners to its fields, and
 * sends taps on the submit view to onClick. The constructor takes the inflated layout root; unbind
 * clears each bound field and the listener, and may run only once.
 */
package com.pelsaren.bhfc.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsaren.bhfc.R;

public class CalculatorFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind sees this and throws IllegalStateException.
     */
    private CalculatorFragment target;

    private View viewTvSubmit;

    @UiThread
    public CalculatorFragment_ViewBinding(final CalculatorFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type, naming the field
        // in the message.
        target.tvMoneyTip = Utils.findRequiredViewAsType(source, R.id.tv_money_tip, "field 'tvMoneyTip'", TextView.class);
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
        target.tvYearTip = Utils.findRequiredViewAsType(source, R.id.tv_year_tip, "field 'tvYearTip'", TextView.class);
        target.spYear = Utils.findRequiredViewAsType(source, R.id.sp_year, "field 'spYear'", Spinner.class);
        target.tvRateTip = Utils.findRequiredViewAsType(source, R.id.tv_rate_tip, "field 'tvRateTip'", TextView.class);
        target.spRate = Utils.findRequiredViewAsType(source, R.id.sp_rate, "field 'spRate'", Spinner.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        viewTvSubmit = view;
        // The debouncing listener drops a second click that arrives before its reset, so a quick
        // double tap submits once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CalculatorFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMoneyTip = null;
        target.etMoney = null;
        target.tvYearTip = null;
        target.spYear = null;
        target.tvRateTip = null;
        target.spRate = null;

        // Clearing the listener removes the anonymous class's reference to the fragment once its
        // view is gone.
        viewTvSubmit.setOnClickListener(null);
        viewTvSubmit = null;
    }
}
