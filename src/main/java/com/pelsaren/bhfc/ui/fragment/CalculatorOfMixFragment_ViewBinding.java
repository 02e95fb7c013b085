/*
 * Connects the combined-loan fragment's term spinner, two amount fields and two rate spinners to
 * its fields, and sends submit taps to onClick. Views are found under the given root in the
 * constructor; unbind nulls them, removes the listener and throws if called a second time.
 */
package com.pelsaren.bhfc.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsaren.bhfc.R;

public class CalculatorOfMixFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled first in unbind, so a repeated unbind is detected.
     */
    private CalculatorOfMixFragment target;

    private View viewTvSubmit;

    @UiThread
    public CalculatorOfMixFragment_ViewBinding(final CalculatorOfMixFragment target, View source) {
        this.target = target;

        View view;
        // A missing id or wrong view type throws here, so the layout must hold each bound view
        // with the expected type.
        target.spYear = Utils.findRequiredViewAsType(source, R.id.sp_year, "field 'spYear'", Spinner.class);
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
        target.spRate = Utils.findRequiredViewAsType(source, R.id.sp_rate, "field 'spRate'", Spinner.class);
        target.etMoneySy = Utils.findRequiredViewAsType(source, R.id.et_money_sy, "field 'etMoneySy'", EditText.class);
        target.spRateSy = Utils.findRequiredViewAsType(source, R.id.sp_rate_sy, "field 'spRateSy'", Spinner.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        viewTvSubmit = view;
        // Repeat taps before the debouncer resets are dropped, so a quick double tap calls onClick
        // once.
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
        CalculatorOfMixFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spYear = null;
        target.etMoney = null;
        target.spRate = null;
        target.etMoneySy = null;
        target.spRateSy = null;

        // Clearing the listener removes the anonymous class's reference to the fragment.
        viewTvSubmit.setOnClickListener(null);
        viewTvSubmit = null;
    }
}
