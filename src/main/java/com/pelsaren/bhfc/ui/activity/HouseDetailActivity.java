/*
 * Shows the details of one property project. onCreate binds the views, starts the map, sets up
 * three lists with their tap handlers and builds the clickable footer text, then asks the
 * presenter for data using the id from the intent. The presenter answers through
 * getHouseDetailDataSuccess, which fills the banner, text fields, HTML blocks, lists and map
 * markers. It also stores the response, the info bean and the coordinates that later taps read.
 * Favouriting goes through the presenter and comes back in collectHouseSuccess, and the activity
 * forwards its lifecycle callbacks to the map view.
 */
package com.pelsaren.bhfc.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.adapter.HouseDtOfHouseDetailRvAdapter;
import com.pelsaren.bhfc.adapter.HouseHxRvAdapter;
import com.pelsaren.bhfc.adapter.HouseImgRvAdapter;
import com.pelsaren.bhfc.adapter.HouseTagRvAdapter;
import com.pelsaren.bhfc.dao.SPHelper;
import com.pelsaren.bhfc.model.BaseData;
import com.pelsaren.bhfc.model.HouseDetailData;
import com.pelsaren.bhfc.model.bean.HouseDtBean;
import com.pelsaren.bhfc.model.bean.HouseHxBean;
import com.pelsaren.bhfc.model.bean.HouseImgBean;
import com.pelsaren.bhfc.model.bean.HouseInfoBean;
import com.pelsaren.bhfc.network.contract.HouseDetailContract;
import com.pelsaren.bhfc.network.presenter.HouseDetailPresenter;
import com.pelsaren.bhfc.ui.BaseMvpOfMapActivity;
import com.pelsaren.bhfc.utils.BitmapUtil;
import com.pelsaren.bhfc.utils.CallUtil;
import com.pelsaren.bhfc.utils.GlideUtil;
import com.pelsaren.bhfc.utils.NoLineClickSpan;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * 楼盘详情
 */
public class HouseDetailActivity extends BaseMvpOfMapActivity<HouseDetailPresenter> implements HouseDetailContract.View {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.iv_love)
    ImageView ivLove;

    @BindView(R.id.tv_house_name)
    TextView tvHouseName;
    @BindView(R.id.tv_house_status)
    TextView tvHouseStatus;
    @BindView(R.id.rv_house_tag)
    RecyclerView rvHouseTag;
    @BindView(R.id.tv_house_price)
    TextView tvHousePrice;
    @BindView(R.id.tv_house_open_date)
    TextView tvHouseOpenDate;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.tv_other)
    TextView tvOther;

    @BindView(R.id.htv_qy_info)
    HtmlTextView htvQyInfo;

    @BindView(R.id.rv_lp_dt)
    RecyclerView rvLpDt;

    @BindView(R.id.rv_hx)
    RecyclerView rvHx;

    @BindView(R.id.rv_lp_img)
    RecyclerView rvLpImg;

    @BindView(R.id.map_view)
    MapView mapView;

    @BindView(R.id.htv_zb_pt)
    HtmlTextView htvZbPt;

    @BindView(R.id.htv_lp_info)
    HtmlTextView htvLpInfo;

    @BindView(R.id.tv_bottom_tip)
    TextView tvBottomTip;

    private Unbinder unbinder;
    private AMap aMap;

    /**
     * Read from the "int_id" extra, and 0 when that extra is absent. It is sent with the detail
     * and favourite requests and passed to the feedback screen.
     */
    private int houseId;
    /**
     * Null until a response with info arrives, so most click branches check it first.
     */
    private HouseInfoBean houseInfoBean;
    /**
     * Banner image URLs. Cleared and refilled whenever a response carries images.
     */
    private List<String> bannerBeanList = new ArrayList<>();
    /**
     * Declared as ArrayList because it is put into an intent whole for the project-dynamics
     * screen.
     */
    private ArrayList<HouseDtBean> dtBeanList = new ArrayList<>();
    private HouseDtOfHouseDetailRvAdapter dtRvAdapter;
    /**
     * Owned by hxRvAdapter. It is filled in place and then the adapter is notified, so the adapter
     * is never replaced.
     */
    private List<HouseHxBean> hxBeanList = new ArrayList<>();
    private HouseHxRvAdapter hxRvAdapter;
    private List<HouseImgBean> imgBeanList = new ArrayList<>();
    private HouseImgRvAdapter imgRvAdapter;
    /**
     * Both stay 0.0 until data arrives, and the address tap treats that pair as "no location".
     */
    private double latitude, longitude;
    /**
     * The whole last response, null until the first success. Share and booking taps depend on it.
     */
    private HouseDetailData houseDetailData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_detail);
        // Binding must come first, because everything below, including initBottomTip and mapView,
        // uses the bound fields.
        unbinder = ButterKnife.bind(this);
        mPresenter = new HouseDetailPresenter();
        // Attached before the request at the end of onCreate, so the presenter has a view to
        // report back to.
        mPresenter.attachView(this);
        // The map view has to receive onCreate with the saved state before getMap is asked for the
        // map.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        houseId = getIntent().getIntExtra("int_id", 0);
        initBottomTip();
        // Each adapter wraps a field list, so the success callback can add rows and notify without
        // building new adapters.
        dtRvAdapter = new HouseDtOfHouseDetailRvAdapter(dtBeanList);
        rvLpDt.setLayoutManager(new LinearLayoutManager(this));
        rvLpDt.setAdapter(dtRvAdapter);
        hxRvAdapter = new HouseHxRvAdapter(hxBeanList);
        rvHx.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // A tap on any floor-plan item collects the thumbnails of all plans and opens the viewer
        // at the tapped item.
        hxRvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ArrayList<String> strings = new ArrayList<>();
                for (int i = 0; i < hxBeanList.size(); i++) {
                    strings.add(hxBeanList.get(i).getThumb());
                }
                Intent intent = new Intent(HouseDetailActivity.this, ImageLookActivity.class);
                intent.putExtra("image_urls", strings);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
        rvHx.setAdapter(hxRvAdapter);
        imgRvAdapter = new HouseImgRvAdapter(imgBeanList);
        rvLpImg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        imgRvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ArrayList<String> strings = new ArrayList<>();

                // Only the tapped item's own image set is shown. If that set is null or empty, the
                // tap does nothing.
                if (imgBeanList.get(position).getImages() != null) {
                    if (imgBeanList.get(position).getImages().size() > 0) {
                        for (int i = 0; i < imgBeanList.get(position).getImages().size(); i++) {
                            strings.add(imgBeanList.get(position).getImages().get(i));
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }

                Intent intent = new Intent(HouseDetailActivity.this, ImageLookActivity.class);
                intent.putExtra("image_urls", strings);
                intent.putExtra("position", 0);
                startActivity(intent);
            }
        });
        rvLpImg.setAdapter(imgRvAdapter);
        // Sent last, after the lists and adapters exist, because the success callback writes into
        // them.
        mPresenter.getHouseDetailData(SPHelper.getToken(this), houseId);
    }

    /**
     * Builds the footer notice with two tappable phrases. The span offsets are fixed numbers, not
     * computed from the text, so any change to the text means recounting them.
     */
    private void initBottomTip() {
        String s = "本平台所含数据信息中有一部分系开发企业所提供(请点击查阅" +
                "《法律与免责声明》" + ")。如您发现相关数据信息存在错误或缺失，请及时向我们" +
                "反馈与举报" + "，我们将第一时间予以核实、更正。";
        SpannableString spannableString = new SpannableString(s);
        // The prefix up to and including "查阅" is 28 characters, so the 9-character "《法律与免责声明》"
        // runs from 28 to 37 and opens the agreement screen.
        spannableString.setSpan(new NoLineClickSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(HouseDetailActivity.this, AgreementActivity.class);
                intent.putExtra("str_title", "法律与免责声明");
                intent.putExtra("int_id", 60);
                startActivity(intent);
            }
        }, 28, 37, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The 26 characters after the title run from 37 to 63, so the 5-character "反馈与举报" spans 63
        // to 68 and opens feedback for this project.
        spannableString.setSpan(new NoLineClickSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(HouseDetailActivity.this, FeedbackActivity.class);
                intent.putExtra("str_houseId", houseId + "");
                startActivity(intent);
            }
        }, 63, 68, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Colour spans reuse the same offsets: one colour for 28–37, another for the 26 characters
        // from 37 to 63, and a third for 63–68. The first 28 characters keep the TextView's
        // default colour.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3A76FF")), 28, 28 + "《法律与免责声明》".length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ffb3b3b3")), 28 + "《法律与免责声明》".length(),
                28 + "《法律与免责声明》".length() + 26, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#EF8B15")), 28 + "《法律与免责声明》".length() + 26,
                28 + "《法律与免责声明》".length() + 26 + "反馈与举报".length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvBottomTip.setText(spannableString);
        // Without LinkMovementMethod, the click spans above would not receive taps.
        tvBottomTip.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
        unbinder.unbind();
    }

    /**
     * 轮播图加载器
     */
    private class GlideImage extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Any failure, including a path that is not a String, is logged and swallowed, so one
            // bad entry does not stop the banner.
            try {
                String url = (String) path;
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                GlideUtil.loadImageZwt(context, imageView, url);
            } catch (Exception e) {
                Log.e("Exception", "HouseDetailActivity - displayImage: " + e.getMessage());
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getHouseDetailDataSuccess(HouseDetailData bean) {
        houseDetailData = bean;
        // A non-empty collect value means the project is already favourited, which shows the
        // filled heart; anything else shows the outline.
        if (!TextUtils.isEmpty(bean.getCollect())) {
            ivLove.setImageResource(R.drawable.lovepre);
        } else {
            ivLove.setImageResource(R.drawable.love_w);
        }
        // The banner is only restarted when images are present. An empty or missing list leaves
        // whatever it showed before.
        if (bean.getImages() != null && bean.getImages().size() > 0) {
            bannerBeanList.clear();
            bannerBeanList.addAll(bean.getImages());
            // Pages switch with a delay of 6000. The style and gravity numbers are passed to the
            // banner library as they are.
            banner.setImages(bannerBeanList)
                    .setDelayTime(6000)
                    .setBannerStyle(6)
                    .setImageLoader(new GlideImage())
                    .setIndicatorGravity(7).start();
        }

        if (bean.getInfo() != null) {
            houseInfoBean = bean.getInfo();
            tvHouseName.setText(houseInfoBean.getName());
            tvHouseStatus.setText(houseInfoBean.getStatus());
            // The tag list gets an adapter only when there are tags; otherwise it stays empty.
            if (houseInfoBean.getTag() != null && houseInfoBean.getTag().size() > 0) {
                HouseTagRvAdapter tagRvAdapter = new HouseTagRvAdapter(houseInfoBean.getTag());
                rvHouseTag.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                rvHouseTag.setAdapter(tagRvAdapter);
            }
            // The price is shown with the suffix "元/㎡", so a price of 12000 shows as "12000元/㎡".
            tvHousePrice.setText(houseInfoBean.getPrice() + "元/㎡");
            tvHouseOpenDate.setText(houseInfoBean.getKanpan());
            tvAddress.setText(houseInfoBean.getAddress());
            Log.e("TG", "getHouseDetailDataSuccess: " + (int) houseInfoBean.getLatitude());
            // Stored for the address tap, which opens the full map screen with these values.
            latitude = houseInfoBean.getLatitude();
            longitude = houseInfoBean.getLongitude();
            // Centres the embedded map on the project at zoom level 14.
            aMap.moveCamera(CameraUpdateFactory
                    .newLatLngZoom(new LatLng(houseInfoBean.getLatitude(), houseInfoBean.getLongitude()), 14));

            htvLpInfo.setHtml(bean.getInfo().getJieshao(), new HtmlHttpImageGetter(htvLpInfo));
            htvQyInfo.setHtml(bean.getInfo().getQiye(), new HtmlHttpImageGetter(htvQyInfo));
        }
        // Only the first dynamic entry is appended, so both this list and the one passed to the
        // dynamics screen hold at most that one item.
        if (bean.getDongtai() != null && bean.getDongtai().size() > 0) {
            dtBeanList.add(bean.getDongtai().get(0));
            dtRvAdapter.notifyDataSetChanged();
        }

        // Floor plans and images are appended without clearing, so a repeated response adds rows
        // after the existing ones.
        if (bean.getHuxin() != null && bean.getHuxin().size() > 0) {
            hxBeanList.addAll(bean.getHuxin());
            hxRvAdapter.notifyDataSetChanged();
        }

        if (bean.getImg() != null && bean.getImg().size() > 0) {
            imgBeanList.addAll(bean.getImg());
            imgRvAdapter.notifyDataSetChanged();
        }
        if (bean.getInfo() != null) {
            htvZbPt.setHtml(bean.getInfo().getContent(), new HtmlHttpImageGetter(htvZbPt));
        }
        if (bean.getMarkers() != null && bean.getMarkers().size() > 0) {
            // Adds one marker per entry. The callout content is used both as the marker title and
            // as the text for its icon.
            for (int i = 0; i < bean.getMarkers().size(); i++) {
                MarkerOptions markerOptions = new MarkerOptions();//初始化MarkerOptions对象
                markerOptions.position(new LatLng(bean.getMarkers().get(i).getLatitude(), bean.getMarkers().get(i).getLongitude()));//设置Marker点的位置
                markerOptions.title(bean.getMarkers().get(i).getCallout().getContent());//设置标题
                markerOptions.visible(true);//是否可见
                markerOptions.icon(BitmapUtil.getMarkerBitmapHouse(this, bean.getMarkers().get(i).getCallout().getContent()));
                aMap.addMarker(markerOptions);
            }
        }
    }

    @Override
    public void getHouseDetailDataFail(String msg) {
        showToast(msg);
    }

    @Override
    public void collectHouseSuccess(BaseData<Boolean> baseData) {
        // true means the project is now favourited and false means it was removed. The heart icon
        // and toast follow that value.
        if (baseData.getData()) {
            ivLove.setImageResource(R.drawable.lovepre);
            showToast("收藏成功");
        } else {
            ivLove.setImageResource(R.drawable.love_w);
            showToast("取消收藏");
        }
    }

    @Override
    public void collectHouseFail(String msg) {
        showToast(msg);
    }

    @OnClick({R.id.iv_back, R.id.iv_home, R.id.iv_love, R.id.iv_share, R.id.ll_other, R.id.ll_online_consulting, R.id.ll_lp_dt,
            R.id.ll_vr_kf, R.id.ll_address, R.id.ll_calculator, R.id.ll_lpb, R.id.ll_bottom_tel, R.id.ll_bottom_zy,
            R.id.ll_bottom_yy, R.id.ll_lp_info})
    public void onViewClicked(View view) {
        // Most branches need the detail response first and do nothing when it has not arrived.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_home:
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.iv_love:
                // The same request serves both adding and removing a favourite;
                // collectHouseSuccess decides which icon to show from the result.
                mPresenter.collectHouse(SPHelper.getToken(this), houseId);
                break;
            case R.id.iv_share:
                // Passes the response's poster config and the info's share thumbnail (none without
                // an info block) to the share screen.
                if (houseDetailData != null) {
                    Intent intent = new Intent(this, ShareActivity.class);
                    intent.putExtra("ser_bean", houseDetailData.getHaibao_cofig());
                    intent.putExtra("str_shareThumb",houseInfoBean == null ? null : houseInfoBean.getShare_thumb());
                    startActivity(intent);
                }
                break;
            case R.id.ll_address:
                // Both coordinates are 0.0 until data arrives, so a tap before then does nothing;
                // a location stored exactly at 0,0 is treated the same way.
                if (latitude == 0.0 && longitude == 0.0) {
                    return;
                }
                Intent intent = new Intent(this, MapActivity.class);
                // The title and address are read back from the text views filled in the success
                // callback.
                intent.putExtra("str_title", tvHouseName.getText().toString());
                intent.putExtra("str_address", tvAddress.getText().toString());
                intent.putExtra("dou_latitude", latitude);
                intent.putExtra("dou_longtitude", longitude);
                startActivity(intent);
                break;
            case R.id.ll_other:
                if (houseInfoBean != null) {
                    Intent intent1 = new Intent(this, HouseInfoActivity.class);
                    intent1.putExtra("ser_info", houseInfoBean);
                    startActivity(intent1);
                }
                break;
            case R.id.ll_lpb:
                if (houseInfoBean != null) {
                    Intent intent1 = new Intent(this, BuildingTableActivity.class);
                    intent1.putExtra("str_projectName", houseInfoBean.getName());
                    startActivity(intent1);
                }
                break;
            case R.id.ll_online_consulting:
            // Online consulting and the bottom-bar consultant button open the same consultant list
            // for this project.
            case R.id.ll_bottom_zy:
                if (houseInfoBean != null) {
                    Intent intent1 = new Intent(this, ZyGwListActivity.class);
                    intent1.putExtra("int_houseId", houseInfoBean.getId());
                    intent1.putExtra("str_projectName", houseInfoBean.getName());
                    startActivity(intent1);
                }
                break;
            case R.id.ll_lp_dt:
                Intent intent1 = new Intent(this, BuildingDynamicActivity.class);
                // Passes dtBeanList, which holds at most the first dynamic entry from the
                // response.
                intent1.putExtra("list_bean", dtBeanList);
                startActivity(intent1);
                break;
            case R.id.ll_vr_kf:
                if (houseInfoBean != null) {
                    Intent intent2 = new Intent(this, VrListOfLpActivity.class);
                    intent2.putExtra("int_id", houseInfoBean.getId());
                    intent2.putExtra("str_name", houseInfoBean.getName());
                    startActivity(intent2);
                }
                break;
            case R.id.ll_bottom_tel:
                if (houseInfoBean != null) {
                    // An empty or null phone number shows a toast instead of opening the dialler.
                    if (TextUtils.isEmpty(houseDetailData.getInfo().getTel())) {
                        showToast("暂无电话");
                        return;
                    }
                    CallUtil.dialPhone(this, houseDetailData.getInfo().getTel());
                }
                break;
            case R.id.ll_bottom_yy:
                // Checks both the response and its info before reading the project id for booking.
                if (houseDetailData != null && houseDetailData.getInfo() != null) {
                    Intent intentYy = new Intent(this, YyKfActivity.class);
                    intentYy.putExtra("int_id", houseDetailData.getInfo().getId());
                    startActivity(intentYy);
                }
                break;
            case R.id.ll_calculator:
                // The calculator needs no project data, so it opens at any time.
                startActivity(new Intent(this, CalculatorActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Errors delivered here are dropped without any message to the user.
     */
    @Override
    public void onError(String msg) {

    }
}
