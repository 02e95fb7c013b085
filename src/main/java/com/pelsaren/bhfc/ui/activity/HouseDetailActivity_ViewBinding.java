/*
 * Connects HouseDetailActivity's fields to the views of activity_house_detail and routes its
 * clickable rows to onViewClicked. The heart icon is both a field and a click target.
 */
package com.pelsaren.bhfc.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.pelsaren.bhfc.R;
import com.youth.banner.Banner;
import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Each instance serves one activity once: the constructor looks up every view and sets the
 * listeners, and unbind undoes both, after which the instance is spent.
 */
public class HouseDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind relies on its null value to reject a second
     * call.
     */
    private HouseDetailActivity target;

    /**
     * One field per clickable id, kept only so unbind can remove that view's listener.
     */
    private View viewIvBack;
    private View viewIvHome;
    private View viewIvLove;
    private View viewIvShare;
    private View viewLlOther;
    private View viewLlOnlineConsulting;
    private View viewLlLpDt;
    private View viewLlVrKf;
    private View viewLlAddress;
    private View viewLlCalculator;
    private View viewLlLpb;
    private View viewLlBottomTel;
    private View viewLlBottomZy;
    private View viewLlBottomYy;
    private View viewLlLpInfo;

    /**
     * Searches the activity's whole window from its decor view, so it finds the layout's views
     * only after the content view has been set; called earlier, the first required lookup throws.
     */
    @UiThread
    public HouseDetailActivity_ViewBinding(HouseDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * An id missing under source makes findRequiredView throw IllegalStateException, and a view of
     * the wrong class makes the cast throw, so a layout that drops or retypes one of these ids
     * fails here with the quoted field or method in the message rather than later as a null field.
     */
    @UiThread
    public HouseDetailActivity_ViewBinding(final HouseDetailActivity target, View source) {
        this.target = target;

        // Scratch variable for the click targets; each one is also copied into its own field
        // because the next lookup overwrites this variable.
        View view;
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        // The description names both the field and the method because iv_love is bound both ways;
        // it appears only in the exception text.
        view = Utils.findRequiredView(source, R.id.iv_love, "field 'ivLove' and method 'onViewClicked'");
        // Casts the view already found instead of looking it up again, so target.ivLove and the
        // click target are the same object, and the cast checks that it is an ImageView.
        target.ivLove = Utils.castView(view, R.id.iv_love, "field 'ivLove'", ImageView.class);
        // Kept apart from target.ivLove because unbind nulls that field before it clears the
        // listener.
        viewIvLove = view;
        // The anonymous listener holds the final target; DebouncingOnClickListener ignores further
        // clicks until the main thread has finished the current one, so a quick double tap calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is passed on so onViewClicked can tell the fifteen click
                // targets apart by id.
                target.onViewClicked(clickedView);
            }
        });
        // From here to tvBottomTip the views are fields only, with no listener, so unbind just
        // nulls them.
        target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
        target.tvHouseStatus = Utils.findRequiredViewAsType(source, R.id.tv_house_status, "field 'tvHouseStatus'", TextView.class);
        target.rvHouseTag = Utils.findRequiredViewAsType(source, R.id.rv_house_tag, "field 'rvHouseTag'", RecyclerView.class);
        target.tvHousePrice = Utils.findRequiredViewAsType(source, R.id.tv_house_price, "field 'tvHousePrice'", TextView.class);
        target.tvHouseOpenDate = Utils.findRequiredViewAsType(source, R.id.tv_house_open_date, "field 'tvHouseOpenDate'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
        // Three ids are cast to HtmlTextView, so the layout must use that class at htv_qy_info,
        // htv_zb_pt and htv_lp_info; a plain TextView there fails the cast.
        target.htvQyInfo = Utils.findRequiredViewAsType(source, R.id.htv_qy_info, "field 'htvQyInfo'", HtmlTextView.class);
        target.rvLpDt = Utils.findRequiredViewAsType(source, R.id.rv_lp_dt, "field 'rvLpDt'", RecyclerView.class);
        target.rvHx = Utils.findRequiredViewAsType(source, R.id.rv_hx, "field 'rvHx'", RecyclerView.class);
        target.rvLpImg = Utils.findRequiredViewAsType(source, R.id.rv_lp_img, "field 'rvLpImg'", RecyclerView.class);
        // Only the reference is stored; no map lifecycle call is made in this class.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
        target.htvZbPt = Utils.findRequiredViewAsType(source, R.id.htv_zb_pt, "field 'htvZbPt'", HtmlTextView.class);
        target.htvLpInfo = Utils.findRequiredViewAsType(source, R.id.htv_lp_info, "field 'htvLpInfo'", HtmlTextView.class);
        target.tvBottomTip = Utils.findRequiredViewAsType(source, R.id.tv_bottom_tip, "field 'tvBottomTip'", TextView.class);
        // From here on each id is bound for clicks only: the view is not stored on the activity,
        // only in this binding's own field.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_home, "method 'onViewClicked'");
        viewIvHome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
        viewIvShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_other, "method 'onViewClicked'");
        viewLlOther = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_online_consulting, "method 'onViewClicked'");
        viewLlOnlineConsulting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_lp_dt, "method 'onViewClicked'");
        viewLlLpDt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_vr_kf, "method 'onViewClicked'");
        viewLlVrKf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
        viewLlAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_calculator, "method 'onViewClicked'");
        viewLlCalculator = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_lpb, "method 'onViewClicked'");
        viewLlLpb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The three ll_bottom_ rows go to the same method as every other target; onViewClicked
        // alone decides what each one does.
        view = Utils.findRequiredView(source, R.id.ll_bottom_tel, "method 'onViewClicked'");
        viewLlBottomTel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bottom_zy, "method 'onViewClicked'");
        viewLlBottomZy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bottom_yy, "method 'onViewClicked'");
        viewLlBottomYy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_lp_info, "method 'onViewClicked'");
        viewLlLpInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * CallSuper requires any override to run this body, which is where the listeners are removed.
     */
    @Override
    @CallSuper
    public void unbind() {
        HouseDetailActivity target = this.target;
        // A second call finds target already null and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared at once, before any field is touched, so the binding stops referring to the
        // activity from this point on.
        this.target = null;

        // Nulling each field drops the activity's hold on the views, so code that reads these
        // fields after unbind gets null.
        target.banner = null;
        target.ivLove = null;
        target.tvHouseName = null;
        target.tvHouseStatus = null;
        target.rvHouseTag = null;
        target.tvHousePrice = null;
        target.tvHouseOpenDate = null;
        target.tvAddress = null;
        target.tvOther = null;
        target.htvQyInfo = null;
        target.rvLpDt = null;
        target.rvHx = null;
        target.rvLpImg = null;
        target.mapView = null;
        target.htvZbPt = null;
        target.htvLpInfo = null;
        target.tvBottomTip = null;

        // Each listener captures the activity, so removing it ends the view-to-activity link; the
        // kept references are used because these views were never on the activity, apart from
        // ivLove whose field is already null.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIvHome.setOnClickListener(null);
        viewIvHome = null;
        viewIvLove.setOnClickListener(null);
        viewIvLove = null;
        viewIvShare.setOnClickListener(null);
        viewIvShare = null;
        viewLlOther.setOnClickListener(null);
        viewLlOther = null;
        viewLlOnlineConsulting.setOnClickListener(null);
        viewLlOnlineConsulting = null;
        viewLlLpDt.setOnClickListener(null);
        viewLlLpDt = null;
        viewLlVrKf.setOnClickListener(null);
        viewLlVrKf = null;
        viewLlAddress.setOnClickListener(null);
        viewLlAddress = null;
        viewLlCalculator.setOnClickListener(null);
        viewLlCalculator = null;
        viewLlLpb.setOnClickListener(null);
        viewLlLpb = null;
        viewLlBottomTel.setOnClickListener(null);
        viewLlBottomTel = null;
        viewLlBottomZy.setOnClickListener(null);
        viewLlBottomZy = null;
        viewLlBottomYy.setOnClickListener(null);
        viewLlBottomYy = null;
        // Last of the fifteen; every field set in the constructor is now null, so the instance
        // holds no views.
        viewLlLpInfo.setOnClickListener(null);
        viewLlLpInfo = null;
    }
}
