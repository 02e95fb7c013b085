/*
 * Connects ProjectFragment's list, refresh layout, filter tabs, panels and inputs to the views of
 * fragment_project, and routes the tabs, panel backgrounds and confirm buttons to onViewClicked.
 * unbind detaches them again and may run only once.
 */
package com.pelsaren.bhfc.ui.fragment.main;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsaren.bhfc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Fills ProjectFragment's twenty view fields and attaches a click listener to each of twelve ids.
 * Every listener calls the same onViewClicked, so the fragment can tell the taps apart only by the
 * view passed in.
 */
public class ProjectFragment_ViewBinding implements Unbinder {
    /**
     * Stays non-null from construction until the first unbind; unbind uses null to detect a
     * repeated call.
     */
    private ProjectFragment target;

    /**
     * One field per clickable id, kept only so unbind can remove that view's listener.
     */
    private View viewLlQy;
    /**
     * Each name follows its bound id; for example, viewLlJg holds R.id.ll_jg and viewTvJgYes holds
     * R.id.tv_jg_yes.
     */
    private View viewLlJg;
    private View viewLlHx;
    private View viewLlMj;
    private View viewLlSort;
    private View viewViewHx;
    private View viewViewMj;
    private View viewViewPrice;
    private View viewViewQy;
    private View viewViewSort;
    private View viewTvQyYes;
    private View viewTvJgYes;

    /**
     * Runs on the UI thread after the layout is inflated. source is the root under which every id
     * is looked up, and a missing id stops binding with an exception.
     */
    @UiThread
    public ProjectFragment_ViewBinding(final ProjectFragment target, View source) {
        this.target = target;

        // Reused as scratch for each clickable view before it is stored in its own field.
        View view;
        // The requested class must match the layout; for example, refresh_layout must be a
        // SmartRefreshLayout or the lookup throws.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvTabQy = Utils.findRequiredViewAsType(source, R.id.tv_tab_qy, "field 'tvTabQy'", TextView.class);
        target.tvTabJg = Utils.findRequiredViewAsType(source, R.id.tv_tab_jg, "field 'tvTabJg'", TextView.class);
        target.tvTabHx = Utils.findRequiredViewAsType(source, R.id.tv_tab_hx, "field 'tvTabHx'", TextView.class);
        target.tvTabMj = Utils.findRequiredViewAsType(source, R.id.tv_tab_mj, "field 'tvTabMj'", TextView.class);
        target.ivSort = Utils.findRequiredViewAsType(source, R.id.iv_sort, "field 'ivSort'", ImageView.class);
        target.llQyList = Utils.findRequiredViewAsType(source, R.id.ll_qy_list, "field 'llQyList'", LinearLayout.class);
        target.llPriceList = Utils.findRequiredViewAsType(source, R.id.ll_price_list, "field 'llPriceList'", LinearLayout.class);
        target.llHxList = Utils.findRequiredViewAsType(source, R.id.ll_hx_list, "field 'llHxList'", LinearLayout.class);
        target.llMjList = Utils.findRequiredViewAsType(source, R.id.ll_mj_list, "field 'llMjList'", LinearLayout.class);
        target.llSortList = Utils.findRequiredViewAsType(source, R.id.ll_sort_list, "field 'llSortList'", LinearLayout.class);
        target.rvQy = Utils.findRequiredViewAsType(source, R.id.rv_qy, "field 'rvQy'", RecyclerView.class);
        target.rvHx = Utils.findRequiredViewAsType(source, R.id.rv_hx, "field 'rvHx'", RecyclerView.class);
        target.rvPrice = Utils.findRequiredViewAsType(source, R.id.rv_price, "field 'rvPrice'", RecyclerView.class);
        target.rvMj = Utils.findRequiredViewAsType(source, R.id.rv_mj, "field 'rvMj'", RecyclerView.class);
        target.rvSort = Utils.findRequiredViewAsType(source, R.id.rv_sort, "field 'rvSort'", RecyclerView.class);
        // The two price inputs and the search box are only stored as fields; no listener is
        // attached to them here.
        target.etJgMin = Utils.findRequiredViewAsType(source, R.id.et_jg_min, "field 'etJgMin'", EditText.class);
        target.etJgMax = Utils.findRequiredViewAsType(source, R.id.et_jg_max, "field 'etJgMax'", EditText.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        // findRequiredView checks only that the view is present, not its type, because a plain
        // View is enough to attach a listener. The string names the method for the error message.
        view = Utils.findRequiredView(source, R.id.ll_qy, "method 'onViewClicked'");
        viewLlQy = view;
        // DebouncingOnClickListener suppresses clicks that arrive before an earlier one has been
        // handled, then forwards to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view itself is passed on, so the target can branch on its id.
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_jg, "method 'onViewClicked'");
        viewLlJg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_hx, "method 'onViewClicked'");
        viewLlHx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mj, "method 'onViewClicked'");
        viewLlMj = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sort, "method 'onViewClicked'");
        viewLlSort = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The five view_* ids get the same handler as the tabs and differ only by id.
        view = Utils.findRequiredView(source, R.id.view_hx, "method 'onViewClicked'");
        viewViewHx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_mj, "method 'onViewClicked'");
        viewViewMj = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_price, "method 'onViewClicked'");
        viewViewPrice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_qy, "method 'onViewClicked'");
        viewViewQy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_sort, "method 'onViewClicked'");
        viewViewSort = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The two tv_*_yes ids are the last click bindings. A new clickable id needs its own
        // field, a block like these and a matching release in unbind.
        view = Utils.findRequiredView(source, R.id.tv_qy_yes, "method 'onViewClicked'");
        viewTvQyYes = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_jg_yes, "method 'onViewClicked'");
        viewTvJgYes = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Clears every field it set and removes every listener it attached, in the same order as
     * binding. Afterwards the fragment holds no references into its destroyed view hierarchy.
     */
    @Override
    @CallSuper
    public void unbind() {
        ProjectFragment target = this.target;
        // Calling unbind twice throws here, because the first call has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields lets the old view tree be collected while the fragment
        // instance lives on.
        target.recyclerView = null;
        target.refreshLayout = null;
        target.tvTabQy = null;
        target.tvTabJg = null;
        target.tvTabHx = null;
        target.tvTabMj = null;
        target.ivSort = null;
        target.llQyList = null;
        target.llPriceList = null;
        target.llHxList = null;
        target.llMjList = null;
        target.llSortList = null;
        target.rvQy = null;
        target.rvHx = null;
        target.rvPrice = null;
        target.rvMj = null;
        target.rvSort = null;
        target.etJgMin = null;
        target.etJgMax = null;
        target.etSearch = null;

        // Each listener is removed before its field is cleared, since the anonymous listener
        // captures target and would otherwise keep the fragment reachable from the view.
        viewLlQy.setOnClickListener(null);
        viewLlQy = null;
        viewLlJg.setOnClickListener(null);
        viewLlJg = null;
        viewLlHx.setOnClickListener(null);
        viewLlHx = null;
        viewLlMj.setOnClickListener(null);
        viewLlMj = null;
        viewLlSort.setOnClickListener(null);
        viewLlSort = null;
        viewViewHx.setOnClickListener(null);
        viewViewHx = null;
        viewViewMj.setOnClickListener(null);
        viewViewMj = null;
        viewViewPrice.setOnClickListener(null);
        viewViewPrice = null;
        viewViewQy.setOnClickListener(null);
        viewViewQy = null;
        viewViewSort.setOnClickListener(null);
        viewViewSort = null;
        viewTvQyYes.setOnClickListener(null);
        viewTvQyYes = null;
        // After this the binding object holds no references and cannot be reused.
        viewTvJgYes.setOnClickListener(null);
        viewTvJgYes = null;
    }
}
