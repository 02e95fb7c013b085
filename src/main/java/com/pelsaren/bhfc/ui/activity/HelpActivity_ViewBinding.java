/*
 * Finds the help screen's title text, tab indicator and pager in a view tree and stores them in
 * the activity's fields. It also routes taps on the back bar to onViewClicked. unbind undoes all
 * of this.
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

public class HelpActivity_ViewBinding implements Unbinder {
    private HelpActivity target;

    /**
     * Kept only so unbind can remove the click listener from the back bar view.
     */
    private View view7f09017c;

    @UiThread
    public HelpActivity_ViewBinding(HelpActivity target) {
        // When no source is given, the whole window's decor view is searched, so the activity's
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HelpActivity_ViewBinding(final HelpActivity target, View source) {
        this.target = target;

        View view;
        target.tvActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_action_bar_title, "field 'tvActionBarTitle'", TextView.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.rl_action_bar_back, "method 'onViewClicked'");
        view7f09017c = view;
        // The debouncing listener filters out rapid repeated taps before it calls the activity's
        // handler.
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
        HelpActivity target = this.target;
        // target is nulled here, so a second unbind call fails with this exception instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvActionBarTitle = null;
        target.magicIndicator = null;
        target.viewPager = null;

        view7f09017c.setOnClickListener(null);
        view7f09017c = null;
    }
}
