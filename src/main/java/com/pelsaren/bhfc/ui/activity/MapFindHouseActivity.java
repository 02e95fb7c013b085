/*
 * Shows housing projects as markers on an AMap map and lets the user narrow them with four
 * dropdown filter panels: qy, jg (price), hx and mj. Selected filter values live in six string
 * fields, and every request passes all of them to the presenter's getProjectData. Each successful
 * response redraws all markers, resets the selection card, and fills any filter list that is still
 * empty. Tapping a marker turns its icon red, restores the previous marker's icon and fills the
 * bottom card, whose detail button opens HouseDetailActivity for that house. The MapView's
 * lifecycle calls are forwarded from the activity's own.
 */
package com.pelsaren.bhfc.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.adapter.HouseTagRvAdapter;
import com.pelsaren.bhfc.adapter.HouseTypeRvAdapter;
import com.pelsaren.bhfc.adapter.ProjectJgRvAdapter;
import com.pelsaren.bhfc.adapter.ProjectMjRvAdapter;
import com.pelsaren.bhfc.adapter.ProjectQyRvAdapter;
import com.pelsaren.bhfc.adapter.ProjectSortRvAdapter;
import com.pelsaren.bhfc.dao.SPHelper;
import com.pelsaren.bhfc.model.bean.HouseBean;
import com.pelsaren.bhfc.model.bean.MapHouseBean;
import com.pelsaren.bhfc.model.bean.NameMinMaxBean;
import com.pelsaren.bhfc.model.bean.NameValBean;
import com.pelsaren.bhfc.model.bean.main.ProjectDataBean;
import com.pelsaren.bhfc.network.contract.MapFindHouseContract;
import com.pelsaren.bhfc.network.presenter.MapFindHousePresenter;
import com.pelsaren.bhfc.ui.BaseMvpOfMapActivity;
import com.pelsaren.bhfc.utils.BitmapUtil;
import com.pelsaren.bhfc.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The presenter is created and attached in initView, so every click handler that calls mPresenter
 * depends on onCreate having run first.
 */
public class MapFindHouseActivity extends BaseMvpOfMapActivity<MapFindHousePresenter> implements MapFindHouseContract.View {

    @BindView(R.id.tv_action_bar_title)
    TextView tvActionBarTitle;
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.tv_tab_qy)
    TextView tvTabQy;
    @BindView(R.id.tv_tab_jg)
    TextView tvTabJg;
    @BindView(R.id.tv_tab_hx)
    TextView tvTabHx;
    @BindView(R.id.rv_qy)
    RecyclerView rvQy;
    @BindView(R.id.rv_hx)
    RecyclerView rvHx;
    @BindView(R.id.rv_price)
    RecyclerView rvPrice;
    @BindView(R.id.et_jg_min)
    EditText etJgMin;
    @BindView(R.id.et_jg_max)
    EditText etJgMax;
    @BindView(R.id.ll_qy_list)
    LinearLayout llQyList;
    @BindView(R.id.ll_price_list)
    LinearLayout llPriceList;
    @BindView(R.id.ll_hx_list)
    LinearLayout llHxList;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_house_name)
    TextView tvHouseName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_house_status)
    TextView tvHouseStatus;
    @BindView(R.id.rv_tag)
    RecyclerView rvTag;
    @BindView(R.id.rv_house_type)
    RecyclerView rvHouseType;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_tab_mj)
    TextView tvTabMj;
    @BindView(R.id.rv_mj)
    RecyclerView rvMj;
    @BindView(R.id.ll_mj_list)
    LinearLayout llMjList;

    /**
     * 0 means every filter panel is closed; 1 to 4 open the qy, jg, hx and mj panels, matching the
     * cases in setSelectLayoutVisibility.
     */
    private int selectLayoutIndex = 0;

    private ProjectQyRvAdapter qyAdapter;
    private ProjectSortRvAdapter hxAdapter;
    private ProjectJgRvAdapter jgAdapter;
    private ProjectMjRvAdapter mjAdapter;

    /**
     * Each index points at the one item in its list whose check flag is true. A click clears the
     * flag at the old index before setting it at the new one. Before a list is filled the index is
     * 0 and the list is empty, so no click can reach it.
     */
    private int qyCheckIndex;
    private int hxCheckIndex;
    private int jgCheckIndex;
    private int mjCheckIndex;

    /**
     * Filled only once, from the first response that carries entries for that list, with a "不限"
     * item prepended at index 0.
     */
    private List<NameValBean> qyBeanList = new ArrayList<>();
    private List<NameValBean> hxBeanList = new ArrayList<>();
    private List<NameMinMaxBean> jgBeanList = new ArrayList<>();
    private List<NameMinMaxBean> mjBeanList = new ArrayList<>();

    /**
     * These start as null, so the first request goes out with no filters. A "不限" choice or an
     * empty typed bound sets them to an empty string instead.
     */
    private String qy;
    private String hx;
    private String minPrice;
    private String maxPrice;
    private String maxMj;
    private String minMj;

    /**
     * Houses of the latest response, in the same order as the markers. A marker's title is its
     * index in this list.
     */
    private List<HouseBean> mapHouseBeanList = new ArrayList<>();

    /**
     * Index in mapHouseBeanList of the house shown in the bottom card. It is reset to 0 on each
     * successful load, so the detail button opens the first house until a marker is tapped.
     */
    private int checkPosition;
    private AMap aMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_find_house);
        ButterKnife.bind(this);
        // The MapView must get onCreate with the saved state before getMap is called, and
        // ButterKnife.bind must run first because mapView is a bound field.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        initView();
    }

    private void initView() {
        // 初始化presenter
        mPresenter = new MapFindHousePresenter();
        mPresenter.attachView(this);

        tvActionBarTitle.setText("地图找房");

        initTabRv();

        // All filter fields are still null here, so this loads the unfiltered data that also
        // supplies the four filter lists.
        mPresenter.getProjectData(SPHelper.getToken(this), qy, hx, minPrice, maxPrice, minMj, maxMj);
    }

    private void initTabRv() {
        // 区域rv初始化
        qyAdapter = new ProjectQyRvAdapter(qyBeanList);
        // The qy options are laid out four to a row. The other three lists use a single column.
        rvQy.setLayoutManager(new GridLayoutManager(this, 4));
        qyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the item that is already checked does nothing.
                if (position != qyCheckIndex) {
                    qyBeanList.get(qyCheckIndex).setCheck(false);

                    qyCheckIndex = position;
                    qyBeanList.get(qyCheckIndex).setCheck(true);
                    qyAdapter.notifyDataSetChanged();
                    // Only the field changes here. No request is sent until tv_qy_yes is tapped. A
                    // later hx, jg or mj choice also sends this unconfirmed qy value.
                    qy = qyBeanList.get(position).getVal();
                }
            }
        });
        rvQy.setAdapter(qyAdapter);

        // 户型rv初始化
        hxAdapter = new ProjectSortRvAdapter(hxBeanList);
        rvHx.setLayoutManager(new LinearLayoutManager(this));
        hxAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Unlike qy, an hx choice takes effect at once: it fetches and closes the panel.
                if (position != hxCheckIndex) {
                    hxBeanList.get(hxCheckIndex).setCheck(false);

                    hxCheckIndex = position;
                    hxBeanList.get(hxCheckIndex).setCheck(true);
                    hxAdapter.notifyDataSetChanged();

                    // The "不限" item has the value "", which is sent as the hx filter.
                    hx = hxBeanList.get(hxCheckIndex).getVal();
                    mPresenter.getProjectData(SPHelper.getToken(MapFindHouseActivity.this), qy, hx, minPrice, maxPrice, minMj, maxMj);
                    selectLayoutIndex = 0;
                    setSelectLayoutVisibility();
                }
            }
        });
        rvHx.setAdapter(hxAdapter);

        // 价格rv初始化
        jgAdapter = new ProjectJgRvAdapter(jgBeanList);
        rvPrice.setLayoutManager(new LinearLayoutManager(this));
        jgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The checked preset runs again when typed bounds have replaced its range.
                if (position != jgCheckIndex || minPrice != null && (!minPrice.equals(jgBeanList.get(position).getMin())
                        || !TextUtils.equals(maxPrice, jgBeanList.get(position).getMax()))) {
                    // Typing a range in the edit boxes does not move jgCheckIndex. After bounds
                    // are typed, tapping the still-checked preset must pass the condition above so
                    // that its own range is reloaded. Because minPrice starts as null, tapping
                    // index 0 before anything else does nothing.
                    jgBeanList.get(jgCheckIndex).setCheck(false);

                    jgCheckIndex = position;
                    jgBeanList.get(jgCheckIndex).setCheck(true);
                    jgAdapter.notifyDataSetChanged();

                    // A preset replaces any typed bounds. For "不限" both sides become "", which
                    // leaves the price open.
                    minPrice = jgBeanList.get(jgCheckIndex).getMin();
                    maxPrice = jgBeanList.get(jgCheckIndex).getMax();
                    mPresenter.getProjectData(SPHelper.getToken(MapFindHouseActivity.this), qy, hx, minPrice, maxPrice, minMj, maxMj);
                    selectLayoutIndex = 0;
                    setSelectLayoutVisibility();
                }
            }
        });
        rvPrice.setAdapter(jgAdapter);

        //面积rv初始化
        mjAdapter = new ProjectMjRvAdapter(mjBeanList);
        rvMj.setLayoutManager(new LinearLayoutManager(this));
        mjAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same pattern as hx, but it sets both area bounds from the chosen item before
                // fetching.
                if (position != mjCheckIndex) {
                    mjBeanList.get(mjCheckIndex).setCheck(false);

                    mjCheckIndex = position;
                    mjBeanList.get(mjCheckIndex).setCheck(true);
                    mjAdapter.notifyDataSetChanged();

                    minMj = mjBeanList.get(mjCheckIndex).getMin();
                    maxMj = mjBeanList.get(mjCheckIndex).getMax();
                    mPresenter.getProjectData(SPHelper.getToken(MapFindHouseActivity.this), qy, hx, minPrice, maxPrice, minMj, maxMj);
                    selectLayoutIndex = 0;
                    setSelectLayoutVisibility();
                }
            }
        });
        rvMj.setAdapter(mjAdapter);
    }

    /**
     * Called with the presenter's result. The map is cleared before the new markers are added, so
     * old marker titles never point into the new list.
     */
    @Override
    public void getProjectDataSuccess(ProjectDataBean data) {
        mapHouseBeanList.clear();
        aMap.clear();
        // Markers removed by aMap.clear must not be re-iconed later, so the highlight reference is
        // dropped and the card is hidden until a marker is tapped.
        lastMarker = null;
        llBottom.setVisibility(View.GONE);

        if (data != null) {
            if (data.getList() != null && data.getList().size() > 0) {
                mapHouseBeanList.addAll(data.getList());
                checkPosition = 0;
                // The camera is centred on the first house at zoom level 13. An empty result
                // leaves the camera where it was.
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(data.getList().get(0).getLatitude(), data.getList().get(0).getLongitude()), 13));
                MarkerOptions markerOption;
                for (int i = 0; i < data.getList().size(); i++) {
                    markerOption = new MarkerOptions();
                    markerOption.position(new LatLng(data.getList().get(i).getLatitude(), data.getList().get(i).getLongitude()));
                    markerOption.visible(true);
                    // Each marker gets a bitmap built from the house name, in the normal style.
                    // The red style is used only for the selected marker.
                    markerOption.icon(BitmapUtil.getMarkerBitmapHouse(this, data.getList().get(i).getName()));
                    // 标题存放列表下标，点击时据此找回房源
                    markerOption.title("" + i);
                    markerOption.infoWindowEnable(false);
                    aMap.addMarker(markerOption);
                }

                // This listener holds on to this response's data. The next successful load
                // replaces the listener and clears the markers.
                aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                    @Override
                    public boolean onMarkerClick(Marker marker) {
                        marker.hideInfoWindow();
                        if (llBottom.getVisibility() == View.GONE) {
                            llBottom.setVisibility(View.VISIBLE);
                        }
                        // checkPosition still holds the previously selected house here, so its
                        // name rebuilds the normal icon for lastMarker. The order matters: this
                        // must run before checkPosition is reassigned below.
                        if (lastMarker != null) {
                            BitmapDescriptor bitmap = BitmapUtil.getMarkerBitmapHouse(MapFindHouseActivity.this, data.getList().get(checkPosition).getName());
                            lastMarker.setIcon(bitmap);
                        }
                        // The title was set to the string form of the loop index, for example "3",
                        // so parsing it gives the list position of the tapped house.
                        checkPosition = Integer.parseInt(marker.getTitle());
                        marker.setIcon(BitmapUtil.getMarkerBitmapHouseOfRed(MapFindHouseActivity.this, mapHouseBeanList.get(checkPosition).getName()));
                        lastMarker = marker;
                        updateBottomLayout();
                        return false;
                    }
                });
            }

            // Runs only while the list is empty and the response has entries, so later filtered
            // responses never rebuild the list and the current check marks survive.
            if (qyBeanList.size() < 1 && (data.getDiqu() != null && data.getDiqu().size() > 0)) {
                NameValBean bean = new NameValBean();
                bean.setCheck(true);
                bean.setName("不限");
                bean.setVal("");
                qyCheckIndex = 0;
                qyBeanList.add(bean);
                qyBeanList.addAll(data.getDiqu());
                qyAdapter.notifyDataSetChanged();
            }
            if (hxBeanList.size() < 1 && (data.getHuxin() != null && data.getHuxin().size() > 0)) {
                NameValBean bean = new NameValBean();
                bean.setCheck(true);
                bean.setName("不限");
                bean.setVal("");
                hxCheckIndex = 0;
                hxBeanList.add(bean);
                hxBeanList.addAll(data.getHuxin());
                hxAdapter.notifyDataSetChanged();
            }
            if (jgBeanList.size() < 1 && (data.getPrice() != null && data.getPrice().size() > 0)) {
                NameMinMaxBean bean = new NameMinMaxBean();
                bean.setCheck(true);
                bean.setName("不限");
                bean.setMin("");
                bean.setMax("");
                jgCheckIndex = 0;
                jgBeanList.add(bean);
                jgBeanList.addAll(data.getPrice());
                jgAdapter.notifyDataSetChanged();
            }
            if (mjBeanList.size() < 1 && (data.getMianji() != null && data.getMianji().size() > 0)) {
                NameMinMaxBean bean = new NameMinMaxBean();
                bean.setCheck(true);
                bean.setName("不限");
                bean.setMin("");
                bean.setMax("");
                mjCheckIndex = 0;
                mjBeanList.add(bean);
                mjBeanList.addAll(data.getMianji());
                mjAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getProjectDataFail(String msg) {
        showToast(msg);
        mapHouseBeanList.clear();
        aMap.clear();
        lastMarker = null;
        llBottom.setVisibility(View.GONE);
    }

    @Override
    public void onError(String msg) {

    }

    @SuppressLint("DefaultLocale")
    @OnClick({R.id.tv_qy_yes, R.id.tv_jg_yes, R.id.rl_action_bar_back, R.id.view_qy,
            R.id.view_price, R.id.ll_qy, R.id.ll_jg, R.id.ll_hx, R.id.view_hx, R.id.ll_mj, R.id.view_mj, R.id.tv_look_detail})
    public void onViewClicked(View view) {
        // Tapping an open tab header closes its panel, and tapping any other header switches to
        // that panel. The view_* areas only close panels.
        switch (view.getId()) {
            case R.id.rl_action_bar_back:
                finish();
                break;
            case R.id.ll_qy:
                if (selectLayoutIndex == 1) {
                    selectLayoutIndex = 0;
                } else {
                    selectLayoutIndex = 1;
                }
                setSelectLayoutVisibility();
                break;
            case R.id.ll_jg:
                if (selectLayoutIndex == 2) {
                    selectLayoutIndex = 0;
                } else {
                    selectLayoutIndex = 2;
                }
                setSelectLayoutVisibility();
                break;
            case R.id.ll_hx:
                if (selectLayoutIndex == 3) {
                    selectLayoutIndex = 0;
                } else {
                    selectLayoutIndex = 3;
                }
                setSelectLayoutVisibility();
                break;
            case R.id.ll_mj:
                if (selectLayoutIndex == 4) {
                    selectLayoutIndex = 0;
                } else {
                    selectLayoutIndex = 4;
                }
                setSelectLayoutVisibility();
                break;
            // These areas close whichever panel is open without sending a request.
            case R.id.view_qy:
            case R.id.view_price:
            case R.id.view_hx:
            case R.id.view_mj:
                selectLayoutIndex = 0;
                setSelectLayoutVisibility();
                break;
            // Confirms the qy choice that the qy list click stored but did not send.
            case R.id.tv_qy_yes:
                mPresenter.getProjectData(SPHelper.getToken(MapFindHouseActivity.this), qy, hx, minPrice, maxPrice, minMj, maxMj);
                selectLayoutIndex = 0;
                setSelectLayoutVisibility();
                break;
            case R.id.tv_jg_yes:
                // At least one bound must be entered; an empty one leaves that side open.
                if (TextUtils.isEmpty(etJgMin.getText().toString()) && TextUtils.isEmpty(etJgMax.getText().toString())) {
                    showToast("请输入最低或最高单价");
                    return;
                }
                // Example: typing 5000 as the minimum and leaving the maximum empty gives minPrice
                // "0.50" and maxPrice "", which is an open upper bound. Locale.US keeps the
                // decimal point as "." whatever the device locale.
                try {
                    String minText = etJgMin.getText().toString(), maxText = etJgMax.getText().toString();
                    // 输入单位为元，接口按万元传
                    minPrice = TextUtils.isEmpty(minText) ? "" : String.format(Locale.US, "%.2f", Float.valueOf(minText) / (float) 10000);
                    // Float.valueOf throws for text it cannot parse, which leads to the catch
                    // below. If the minimum parsed but the maximum did not, minPrice already holds
                    // the new value, yet no request is sent.
                    maxPrice = TextUtils.isEmpty(maxText) ? "" : String.format(Locale.US, "%.2f", Float.valueOf(maxText) / (float) 10000);
                    mPresenter.getProjectData(SPHelper.getToken(this), qy, hx, minPrice, maxPrice, minMj, maxMj);
                    selectLayoutIndex = 0;
                    setSelectLayoutVisibility();
                } catch (Exception e) {
                    // The panel stays open after a parse failure, so the user can correct the
                    // entry.
                    showToast("请输入正确的单价");
                }
                break;
            case R.id.tv_look_detail:
                // The size check keeps an empty or failed result from reading past the list. The
                // house id is passed under the "int_id" extra.
                if (mapHouseBeanList.size() > checkPosition) {
                    Intent intent = new Intent(this, HouseDetailActivity.class);
                    intent.putExtra("int_id", mapHouseBeanList.get(checkPosition).getId());
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Exactly one list panel is visible for index 1 to 4, with its tab text in the highlight
     * colour and the other tabs in the default colour. Index 0 hides all four panels.
     */
    private void setSelectLayoutVisibility() {
        switch (selectLayoutIndex) {
            case 0:
                llQyList.setVisibility(View.GONE);
                llPriceList.setVisibility(View.GONE);
                llHxList.setVisibility(View.GONE);
                llMjList.setVisibility(View.GONE);
                tvTabQy.setTextColor(Color.parseColor("#333333"));
                tvTabJg.setTextColor(Color.parseColor("#333333"));
                tvTabHx.setTextColor(Color.parseColor("#333333"));
                tvTabMj.setTextColor(Color.parseColor("#333333"));
                break;
            case 1:
                llQyList.setVisibility(View.VISIBLE);
                llPriceList.setVisibility(View.GONE);
                llHxList.setVisibility(View.GONE);
                llMjList.setVisibility(View.GONE);
                tvTabQy.setTextColor(Color.parseColor("#2B7AE7"));
                tvTabJg.setTextColor(Color.parseColor("#333333"));
                tvTabHx.setTextColor(Color.parseColor("#333333"));
                tvTabMj.setTextColor(Color.parseColor("#333333"));
                break;
            case 2:
                llQyList.setVisibility(View.GONE);
                llPriceList.setVisibility(View.VISIBLE);
                llHxList.setVisibility(View.GONE);
                llMjList.setVisibility(View.GONE);
                tvTabQy.setTextColor(Color.parseColor("#333333"));
                tvTabJg.setTextColor(Color.parseColor("#2B7AE7"));
                tvTabHx.setTextColor(Color.parseColor("#333333"));
                tvTabMj.setTextColor(Color.parseColor("#333333"));
                break;
            case 3:
                llQyList.setVisibility(View.GONE);
                llPriceList.setVisibility(View.GONE);
                llHxList.setVisibility(View.VISIBLE);
                llMjList.setVisibility(View.GONE);
                tvTabQy.setTextColor(Color.parseColor("#333333"));
                tvTabJg.setTextColor(Color.parseColor("#333333"));
                tvTabHx.setTextColor(Color.parseColor("#2B7AE7"));
                tvTabMj.setTextColor(Color.parseColor("#333333"));
                break;
            case 4:
                llQyList.setVisibility(View.GONE);
                llPriceList.setVisibility(View.GONE);
                llHxList.setVisibility(View.GONE);
                llMjList.setVisibility(View.VISIBLE);
                tvTabQy.setTextColor(Color.parseColor("#333333"));
                tvTabJg.setTextColor(Color.parseColor("#333333"));
                tvTabHx.setTextColor(Color.parseColor("#333333"));
                tvTabMj.setTextColor(Color.parseColor("#2B7AE7"));
                break;
            default:
                break;
        }
    }

    /**
     * The marker currently drawn in red. It is null whenever no marker is selected on the current
     * map contents.
     */
    private Marker lastMarker;

    @Override
    public void getMapHouseListSuccess(List<MapHouseBean> list) {

    }

    @Override
    public void getMapHouseListFail(String msg) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // 同步地图生命周期
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 同步地图生命周期
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the MapView store its own state in the same bundle that onCreate later passes back
        // to mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            // The null check covers the case where onCreate did not get as far as binding the
            // view.
            mapView.onDestroy();
        }
    }

    /**
     * Fills the bottom card from the house at checkPosition. Image, name, price, address and
     * status come straight from the bean.
     */
    private void updateBottomLayout() {
        // The rows for type and tag are replaced by the house's entries, and emptied when it has
        // none, so no previous house's rows stay.
        if (mapHouseBeanList.size() > checkPosition) {
            HouseBean bean = mapHouseBeanList.get(checkPosition);
            GlideUtil.loadImageZwt(this, iv, bean.getThumb());
            if (bean.getType_str() != null && bean.getType_str().size() > 0) {
                // A new horizontal layout manager and adapter are set on each tap, so the row
                // always holds only the current house's types.
                rvHouseType.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                rvHouseType.setAdapter(new HouseTypeRvAdapter(bean.getType_str()));
            } else {
                rvHouseType.setAdapter(null);
            }
            tvHouseName.setText(bean.getName());
            tvPrice.setText(bean.getPrice());
            tvAddress.setText(bean.getAddress());
            tvHouseStatus.setText(bean.getStatus());
            if (bean.getTag() != null && bean.getTag().size() > 0) {
                rvTag.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                rvTag.setAdapter(new HouseTagRvAdapter(bean.getTag()));
            } else {
                rvTag.setAdapter(null);
            }
        }
    }
}
