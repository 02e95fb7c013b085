/*
 * Wires the list activity's title text, list view and refresh layout into its fields, and sends
 * clicks on the back area to onViewClicked. Binding happens in the constructor, and unbind must be
 * called once to drop those references; a second call throws.
 */
package com.pelsaren.bhfc.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelsaren.bhfc.R;

public class ZyGwListActivity_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind; null marks the bindings as already cleared.
     */
    private ZyGwListActivity target;

    /**
     * Kept so unbind can remove the click listener it set.
     */
    private View viewRlActionBarBack;

    @UiThread
    public ZyGwListActivity_ViewBinding(ZyGwListActivity target) {
        // Uses the window's decor view as the search root, so each id is looked up across the
        // whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZyGwListActivity_ViewBinding(final ZyGwListActivity target, View source) {
        this.target = target;

        View view;
        target.tvActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_action_bar_title, "field 'tvActionBarTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // Must find the view or throw, so a layout without this id fails at bind time and not on
        // the first click.
        view = Utils.findRequiredView(source, R.id.rl_action_bar_back, "method 'onViewClicked'");
        viewRlActionBarBack = view;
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
        ZyGwListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvActionBarTitle = null;
        target.recyclerView = null;
        target.refreshLayout = null;

        // Removing the listener drops the anonymous class's hold on the activity.
        viewRlActionBarBack.setOnClickListener(null);
        viewRlActionBarBack = null;
    }
}
