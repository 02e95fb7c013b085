/*
 * Connects MapFindHouseActivity's fields to the views of activity_map_find_house and routes the
 * filter tabs, their confirm buttons, the dimmed backgrounds, back and the house card to
 * onViewClicked. unbind detaches them again and may run only once.
 */
package com.pelsaren.bhfc.ui.activity;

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

import com.amap.api.maps.MapView;
import com.pelsaren.bhfc.R;

/**
 * Built once per activity: the constructor finds twenty-four views as fields and twelve click
 * targets, and unbind reverses it.
 */
public class MapFindHouseActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled first by unbind; its null value marks the binding as
     * spent.
     */
    private MapFindHouseActivity target;

    /**
     * One field per clickable id, kept only so unbind can remove that view's listener.
     */
    private View viewTvQyYes;
    private View viewTvJgYes;
    private View viewRlActionBarBack;
    private View viewViewQy;
    private View viewViewPrice;
    private View viewLlQy;
    private View viewLlJg;
    private View viewLlHx;
    private View viewViewHx;
    private View viewLlMj;
    private View viewViewMj;
    private View viewTvLookDetail;

    @UiThread
    public MapFindHouseActivity_ViewBinding(MapFindHouseActivity target) {
        // Looks under the window's decor view, so use it only once the content view is set; before
        // that the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: an id missing under source, or a view that is not of the named
     * class, throws IllegalStateException quoting the field or method, so the layout must carry
     * all these ids with these types.
     */
    @UiThread
    public MapFindHouseActivity_ViewBinding(final MapFindHouseActivity target, View source) {
        this.target = target;

        // Scratch for the click targets; each is copied to its own field before the next lookup
        // overwrites it.
        View view;
        target.tvActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_action_bar_title, "field 'tvActionBarTitle'", TextView.class);
        // Only the MapView reference is stored; no map lifecycle call is made here.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
        // The tab labels tv_tab_qy, tv_tab_jg, tv_tab_hx and tv_tab_mj are bound as fields only;
        // the clicks for those filters are bound on the ll_qy, ll_jg, ll_hx and ll_mj ids further
        // down.
        target.tvTabQy = Utils.findRequiredViewAsType(source, R.id.tv_tab_qy, "field 'tvTabQy'", TextView.class);
        target.tvTabJg = Utils.findRequiredViewAsType(source, R.id.tv_tab_jg, "field 'tvTabJg'", TextView.class);
        target.tvTabHx = Utils.findRequiredViewAsType(source, R.id.tv_tab_hx, "field 'tvTabHx'", TextView.class);
        // The list RecyclerViews are bound without adapters; this class only finds them.
        target.rvQy = Utils.findRequiredViewAsType(source, R.id.rv_qy, "field 'rvQy'", RecyclerView.class);
        target.rvHx = Utils.findRequiredViewAsType(source, R.id.rv_hx, "field 'rvHx'", RecyclerView.class);
        target.rvPrice = Utils.findRequiredViewAsType(source, R.id.rv_price, "field 'rvPrice'", RecyclerView.class);
        // Both EditTexts are fields only; no text listener is set on them here.
        target.etJgMin = Utils.findRequiredViewAsType(source, R.id.et_jg_min, "field 'etJgMin'", EditText.class);
        target.etJgMax = Utils.findRequiredViewAsType(source, R.id.et_jg_max, "field 'etJgMax'", EditText.class);
        // The four ll_ list containers are fields only and get no listener here.
        target.llQyList = Utils.findRequiredViewAsType(source, R.id.ll_qy_list, "field 'llQyList'", LinearLayout.class);
        target.llPriceList = Utils.findRequiredViewAsType(source, R.id.ll_price_list, "field 'llPriceList'", LinearLayout.class);
        target.llHxList = Utils.findRequiredViewAsType(source, R.id.ll_hx_list, "field 'llHxList'", LinearLayout.class);
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
        target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvHouseStatus = Utils.findRequiredViewAsType(source, R.id.tv_house_status, "field 'tvHouseStatus'", TextView.class);
        // rvTag and rvHouseType are RecyclerViews; the cast fails if the layout uses another class
        // at these ids.
        target.rvTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rvTag'", RecyclerView.class);
        target.rvHouseType = Utils.findRequiredViewAsType(source, R.id.rv_house_type, "field 'rvHouseType'", RecyclerView.class);
        // llBottom and the card views above it are fields only; the card's one bound click is
        // tv_look_detail.
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.tvTabMj = Utils.findRequiredViewAsType(source, R.id.tv_tab_mj, "field 'tvTabMj'", TextView.class);
        target.rvMj = Utils.findRequiredViewAsType(source, R.id.rv_mj, "field 'rvMj'", RecyclerView.class);
        target.llMjList = Utils.findRequiredViewAsType(source, R.id.ll_mj_list, "field 'llMjList'", LinearLayout.class);
        // Only qy and jg have a _yes confirm id bound; the hx and mj panels have none in this
        // class.
        view = Utils.findRequiredView(source, R.id.tv_qy_yes, "method 'onViewClicked'");
        viewTvQyYes = view;
        // The listener holds the final target; DebouncingOnClickListener drops further clicks
        // until the main thread has handled the current one, so a double tap calls onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Passing the clicked view lets onViewClicked branch on its id, since all twelve
                // targets share the method.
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
        // The back row goes through onViewClicked like the filter controls; this class gives it no
        // separate method.
        view = Utils.findRequiredView(source, R.id.rl_action_bar_back, "method 'onViewClicked'");
        viewRlActionBarBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // view_qy, view_price, view_hx and view_mj are all click targets routed to the same method
        // as the tabs and confirms.
        view = Utils.findRequiredView(source, R.id.view_qy, "method 'onViewClicked'");
        viewViewQy = view;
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
        view = Utils.findRequiredView(source, R.id.ll_qy, "method 'onViewClicked'");
        viewLlQy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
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
        view = Utils.findRequiredView(source, R.id.view_hx, "method 'onViewClicked'");
        viewViewHx = view;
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
        view = Utils.findRequiredView(source, R.id.view_mj, "method 'onViewClicked'");
        viewViewMj = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_look_detail, "method 'onViewClicked'");
        viewTvLookDetail = view;
        // The debounce flag in DebouncingOnClickListener is shared by all these listeners, so a
        // tap on one view right after a tap on another is also dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * CallSuper: any override must still run this body.
     */
    @Override
    @CallSuper
    public void unbind() {
        MapFindHouseActivity target = this.target;
        // A second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding stops pointing at the activity even if a later
        // line throws.
        this.target = null;

        // Nulling the twenty-four fields lets the activity drop its views; any read of them after
        // unbind gets null.
        target.tvActionBarTitle = null;
        target.mapView = null;
        target.tvTabQy = null;
        target.tvTabJg = null;
        target.tvTabHx = null;
        target.rvQy = null;
        target.rvHx = null;
        target.rvPrice = null;
        target.etJgMin = null;
        target.etJgMax = null;
        target.llQyList = null;
        target.llPriceList = null;
        target.llHxList = null;
        target.iv = null;
        target.tvHouseName = null;
        target.tvPrice = null;
        target.tvAddress = null;
        target.tvHouseStatus = null;
        target.rvTag = null;
        target.rvHouseType = null;
        target.llBottom = null;
        target.tvTabMj = null;
        target.rvMj = null;
        target.llMjList = null;

        // Each anonymous listener captures the activity; clearing it through the kept reference
        // breaks the view-to-activity link, which nulling the activity's fields alone would not,
        // as these twelve views were never fields there.
        viewTvQyYes.setOnClickListener(null);
        viewTvQyYes = null;
        viewTvJgYes.setOnClickListener(null);
        viewTvJgYes = null;
        viewRlActionBarBack.setOnClickListener(null);
        viewRlActionBarBack = null;
        viewViewQy.setOnClickListener(null);
        viewViewQy = null;
        viewViewPrice.setOnClickListener(null);
        viewViewPrice = null;
        viewLlQy.setOnClickListener(null);
        viewLlQy = null;
        viewLlJg.setOnClickListener(null);
        viewLlJg = null;
        viewLlHx.setOnClickListener(null);
        viewLlHx = null;
        viewViewHx.setOnClickListener(null);
        viewViewHx = null;
        viewLlMj.setOnClickListener(null);
        viewLlMj = null;
        viewViewMj.setOnClickListener(null);
        viewViewMj = null;
        viewTvLookDetail.setOnClickListener(null);
        // After this the binding holds neither the activity nor any view.
        viewTvLookDetail = null;
    }
}
