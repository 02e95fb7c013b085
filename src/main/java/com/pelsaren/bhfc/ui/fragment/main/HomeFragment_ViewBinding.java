/*
 * Connects HomeFragment's layout to its fields and its click handler using ButterKnife helpers.
 * The constructor looks up each required view in the given root and assigns it to the fragment. It
 * then installs a debouncing listener on fifteen views, all forwarding to onViewClicked, and keeps
 * its own reference to each of those views. Those references let unbind detach every listener
 * later. unbind clears the fragment's view fields and this object's references, and it may run
 * only once, because a second call throws.
 */
package com.pelsaren.bhfc.ui.fragment.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.widget.RollingView;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; a null value marks the binding as already
     * released.
     */
    private HomeFragment target;

    /**
     * One field per clickable id, kept only so unbind can remove that view's listener.
     */
    private View viewTvSearch;
    private View viewLlProjectInformation;
    private View viewLlPreferential;
    private View viewLlFamousBrandPavilion;
    private View viewLlMap;
    private View viewLlPolicy;
    private View viewLlCredit;
    private View viewLlVr;
    private View viewLlMore;
    private View viewTvProjectMore;
    private View viewIvProjectMore;
    private View viewTvPolicyMore;
    private View viewIvPolicyMore;
    private View viewIvBottom;
    private View viewTvGgDetail;

    /**
     * source must be the fragment's inflated layout. A missing id makes the required-view lookups
     * throw, so every id below has to exist in that layout.
     */
    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        // Field bindings come first. The quoted text names the field in the error raised when the
        // view is missing or of another type.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.rollingView = Utils.findRequiredViewAsType(source, R.id.rolling_view, "field 'rollingView'", RollingView.class);
        target.rvProject = Utils.findRequiredViewAsType(source, R.id.rv_project, "field 'rvProject'", RecyclerView.class);
        target.rvPolicy = Utils.findRequiredViewAsType(source, R.id.rv_policy, "field 'rvPolicy'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The local view is reused for every clickable id; the copy stored in the matching field
        // is what unbind later reads.
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        viewTvSearch = view;
        // DebouncingOnClickListener ignores a click that arrives right after another one has been
        // handled, so a quick double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_project_information, "method 'onViewClicked'");
        viewLlProjectInformation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_preferential, "method 'onViewClicked'");
        viewLlPreferential = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_famous_brand_pavilion, "method 'onViewClicked'");
        viewLlFamousBrandPavilion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_map, "method 'onViewClicked'");
        viewLlMap = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_policy, "method 'onViewClicked'");
        viewLlPolicy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // ll_credit is bound and forwards to onViewClicked like the others, whatever that method
        // does with its id.
        view = Utils.findRequiredView(source, R.id.ll_credit, "method 'onViewClicked'");
        viewLlCredit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_vr, "method 'onViewClicked'");
        viewLlVr = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_more, "method 'onViewClicked'");
        viewLlMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_project_more, "method 'onViewClicked'");
        viewTvProjectMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_project_more, "method 'onViewClicked'");
        viewIvProjectMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_policy_more, "method 'onViewClicked'");
        viewTvPolicyMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_policy_more, "method 'onViewClicked'");
        viewIvPolicyMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_bottom, "method 'onViewClicked'");
        viewIvBottom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_gg_detail, "method 'onViewClicked'");
        viewTvGgDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Subclasses that override this must call super, as CallSuper requires. target is taken and
     * cleared first, so a second call hits the throw instead of working on references that were
     * already cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the fragment's view fields; from here on they read as null inside HomeFragment.
        target.banner = null;
        target.rollingView = null;
        target.rvProject = null;
        target.rvPolicy = null;
        target.refreshLayout = null;

        // Each listener is removed before its reference is dropped, so the views no longer hold a
        // listener that captures target.
        viewTvSearch.setOnClickListener(null);
        viewTvSearch = null;
        viewLlProjectInformation.setOnClickListener(null);
        viewLlProjectInformation = null;
        viewLlPreferential.setOnClickListener(null);
        viewLlPreferential = null;
        viewLlFamousBrandPavilion.setOnClickListener(null);
        viewLlFamousBrandPavilion = null;
        viewLlMap.setOnClickListener(null);
        viewLlMap = null;
        viewLlPolicy.setOnClickListener(null);
        viewLlPolicy = null;
        viewLlCredit.setOnClickListener(null);
        viewLlCredit = null;
        viewLlVr.setOnClickListener(null);
        viewLlVr = null;
        viewLlMore.setOnClickListener(null);
        viewLlMore = null;
        viewTvProjectMore.setOnClickListener(null);
        viewTvProjectMore = null;
        viewIvProjectMore.setOnClickListener(null);
        viewIvProjectMore = null;
        viewTvPolicyMore.setOnClickListener(null);
        viewTvPolicyMore = null;
        viewIvPolicyMore.setOnClickListener(null);
        viewIvPolicyMore = null;
        viewIvBottom.setOnClickListener(null);
        viewIvBottom = null;
        viewTvGgDetail.setOnClickListener(null);
        viewTvGgDetail = null;
    }
}
