/*
 * Shows a paged list of housing projects with five filter panels (region, price, layout, area,
 * sort) and a search box, and loads every page through ProjectPresenter. Each filter gesture
 * writes its value into string fields (qy, hx, minPrice, maxPrice, minMj, maxMj, sort), resets
 * page to 1 and calls getProjectData with all of them plus the trimmed search text. Load-more
 * sends the same fields with the next page number. getProjectDataSuccess replaces the list on page
 * 1 and appends on later pages, and it fills each server-driven filter panel only while that
 * panel's list is empty. A single selectLayoutIndex decides which panel is open, and
 * setSelectLayoutVisibility applies it to the panels, the tab colours and the sort icon.
 */
package com.pelsaren.bhfc.ui.fragment.main;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.adapter.HouseRvAdapter;
import com.pelsaren.bhfc.adapter.ProjectJgRvAdapter;
import com.pelsaren.bhfc.adapter.ProjectMjRvAdapter;
import com.pelsaren.bhfc.adapter.ProjectQyRvAdapter;
import com.pelsaren.bhfc.adapter.ProjectSortRvAdapter;
import com.pelsaren.bhfc.dao.SPHelper;
import com.pelsaren.bhfc.model.bean.HouseBean;
import com.pelsaren.bhfc.model.bean.NameMinMaxBean;
import com.pelsaren.bhfc.model.bean.NameValBean;
import com.pelsaren.bhfc.model.bean.main.ProjectDataBean;
import com.pelsaren.bhfc.network.contract.main.ProjectContract;
import com.pelsaren.bhfc.network.presenter.main.ProjectPresenter;
import com.pelsaren.bhfc.ui.BaseMvpFragment;
import com.pelsaren.bhfc.ui.activity.HouseDetailActivity;
import com.pelsaren.bhfc.utils.KeyboardUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the view side of ProjectContract: it builds the requests, and the presenter answers
 * through getProjectDataSuccess or getProjectDataFail, which are the only places the result list
 * and paging state change after a request.
 */
public class ProjectFragment extends BaseMvpFragment<ProjectPresenter> implements ProjectContract.View {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_tab_qy)
    TextView tvTabQy;
    @BindView(R.id.tv_tab_jg)
    TextView tvTabJg;
    @BindView(R.id.tv_tab_hx)
    TextView tvTabHx;
    @BindView(R.id.tv_tab_mj)
    TextView tvTabMj;
    @BindView(R.id.iv_sort)
    ImageView ivSort;

    @BindView(R.id.ll_qy_list)
    LinearLayout llQyList;
    @BindView(R.id.ll_price_list)
    LinearLayout llPriceList;
    @BindView(R.id.ll_hx_list)
    LinearLayout llHxList;
    @BindView(R.id.ll_mj_list)
    LinearLayout llMjList;
    @BindView(R.id.ll_sort_list)
    LinearLayout llSortList;

    @BindView(R.id.rv_qy)
    RecyclerView rvQy;
    @BindView(R.id.rv_hx)
    RecyclerView rvHx;
    @BindView(R.id.rv_price)
    RecyclerView rvPrice;
    @BindView(R.id.rv_mj)
    RecyclerView rvMj;
    @BindView(R.id.rv_sort)
    RecyclerView rvSort;

    @BindView(R.id.et_jg_min)
    EditText etJgMin;
    @BindView(R.id.et_jg_max)
    EditText etJgMax;
    @BindView(R.id.et_search)
    EditText etSearch;

    /**
     * One-based number of the page last requested. Filter changes and refreshes set it to 1,
     * load-more raises it before requesting, and a failed request lowers it again when above 1.
     */
    private int page = 1;
    private HouseRvAdapter houseRvAdapter;
    /**
     * Backing list for houseRvAdapter and the source for item clicks, which index into it by
     * adapter position, so it is only changed right before notifyDataSetChanged.
     */
    private List<HouseBean> houseBeanList = new ArrayList<>();

    /**
     * Changed by the tab headers and after a filter is applied, and read only by
     * setSelectLayoutVisibility; a value outside 0 to 5 leaves every panel as it is.
     */
    private int selectLayoutIndex = 0;// 0全收起  1区域   2价格   3户型  4面积   5排序

    /**
     * Region options; once filled, index 0 is the unrestricted row that the success handler
     * inserts with an empty value.
     */
    private List<NameValBean> qyBeanList = new ArrayList<>();
    private List<NameValBean> hxBeanList = new ArrayList<>();
    private List<NameValBean> sortBeanList = new ArrayList<>();
    /**
     * Price and area options carry a min and max string instead of a single value; index 0 is an
     * unrestricted row with both bounds empty.
     */
    private List<NameMinMaxBean> jgBeanList = new ArrayList<>();
    private List<NameMinMaxBean> mjBeanList = new ArrayList<>();

    private ProjectQyRvAdapter qyAdapter;
    private ProjectSortRvAdapter hxAdapter, sortAdapter;
    private ProjectJgRvAdapter jgAdapter;
    private ProjectMjRvAdapter mjAdapter;

    /**
     * Position of the checked row in each list. Click handlers uncheck the row at the old index,
     * so every index must point inside its list; each is set to 0 whenever its list is refilled.
     */
    private int qyCheckIndex, hxCheckIndex, sortCheckIndex, jgCheckIndex, mjCheckIndex;

    /**
     * Current filter values sent with every request. They are null until a filter is chosen, so
     * the first request sends nulls, and refreshData sets them all to empty strings.
     */
    private String qy, hx, minPrice, maxPrice, sort, minMj, maxMj;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_project;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initView(View view) {
        // The presenter has to be created and attached before any listener or the final request in
        // this method can call getProjectData.
        mPresenter = new ProjectPresenter();
        mPresenter.attachView(this);
        // Load-more is turned off while the results do not fill the list area, so a short first
        // page cannot trigger a second request at once.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page counter is advanced before the request, using the filters currently
                // stored in the fields. If the request fails, getProjectDataFail rolls it back.
                page++;
                mPresenter.getProjectData(SPHelper.getToken(_mActivity), page, qy, hx, minPrice, maxPrice, minMj, maxMj, sort, etSearch.getText().toString().trim());
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh goes through refreshData, so besides reloading page 1 it drops
                // every chosen filter and rebuilds the option panels.
                refreshData();
            }
        });
        // Must run before the first response arrives, because getProjectDataSuccess and
        // refreshData call notifyDataSetChanged on the adapters created here.
        initTabRv();
        houseRvAdapter = new HouseRvAdapter(houseBeanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        houseRvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(_mActivity, HouseDetailActivity.class);
                // The clicked position indexes houseBeanList, the list the adapter was built with,
                // and the project id is passed under the key "int_id".
                intent.putExtra("int_id", houseBeanList.get(position).getId());
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(houseRvAdapter);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                Log.e("TG", "onEditorAction: 外" + actionId + "0");
                // Only a non-null key event in its ACTION_DOWN phase starts a search; an editor
                // action delivered without a KeyEvent is just logged. Returning false in both
                // cases leaves the action unconsumed, so the editor's default handling still runs.
                if (event != null) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        Log.e("TG", "onEditorAction: 内" + actionId + "0");
                        // Searching uses refreshData, so the typed text is sent with every filter
                        // reset to empty.
                        refreshData();
                        if (KeyboardUtil.isKeyboardShowing(_mActivity)) {
                            KeyboardUtil.hideKeyboard(etSearch);
                        }
                        return false;
                    }
                }
                return false;
            }
        });
        // The sort panel is filled locally here, not from the server, so it already has its rows
        // before the first response.
        initSortRv();
        // First request: page 1, with the filter fields still null and the search text probably
        // empty.
        mPresenter.getProjectData(SPHelper.getToken(_mActivity), page, qy, hx, minPrice, maxPrice, minMj, maxMj, sort, etSearch.getText().toString().trim());
    }

    private void initSortRv() {
        // Three fixed sort rows whose values, an empty string, "max_price" and "min_price", are
        // sent as the sort parameter; the first row starts checked and matches sortCheckIndex 0.
        NameValBean nameValBean = new NameValBean("默认排序", "", true);
        NameValBean nameValBean1 = new NameValBean("价格由高到低", "max_price", false);
        NameValBean nameValBean2 = new NameValBean("价格由低到高", "min_price", false);
        sortBeanList.add(nameValBean);
        sortBeanList.add(nameValBean1);
        sortBeanList.add(nameValBean2);
        sortCheckIndex = 0;
        sortAdapter = new ProjectSortRvAdapter(sortBeanList);
        rvSort.setLayoutManager(new LinearLayoutManager(_mActivity));
        sortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the row that is already checked does nothing. Otherwise the check moves,
                // sort takes the new row's value, page 1 is requested and all panels close; for
                // example, tapping position 2 sends "min_price".
                if (position != sortCheckIndex) {
                    sortBeanList.get(sortCheckIndex).setCheck(false);
                    sortCheckIndex = position;
                    sortBeanList.get(sortCheckIndex).setCheck(true);
                    sortAdapter.notifyDataSetChanged();
                    sort = sortBeanList.get(sortCheckIndex).getVal();
                    page = 1;
                    mPresenter.getProjectData(SPHelper.getToken(_mActivity), page, qy, hx, minPrice, maxPrice, minMj, maxMj, sort, etSearch.getText().toString().trim());
                    selectLayoutIndex = 0;
                    setSelectLayoutVisibility();
                }
            }
        });
        rvSort.setAdapter(sortAdapter);
    }

    /**
     * Resets the screen to no filters. It sets page to 1, empties the four server-filled option
     * lists so the next success rebuilds them, restores the default sort rows, sets every filter
     * field to an empty string and requests page 1 with the current search text.
     */
    private void refreshData() {
        page = 1;
        qyBeanList.clear();
        hxBeanList.clear();
        jgBeanList.clear();
        mjBeanList.clear();
        // The sort list is cleared and refilled in place rather than reassigned, so the field
        // still refers to the list that sortAdapter was built with.
        sortBeanList.clear();
        NameValBean nameValBean = new NameValBean("默认排序", "", true);
        NameValBean nameValBean1 = new NameValBean("价格由高到低", "max_price", false);
        NameValBean nameValBean2 = new NameValBean("价格由低到高", "min_price", false);
        sortBeanList.add(nameValBean);
        sortBeanList.add(nameValBean1);
        sortBeanList.add(nameValBean2);
        // The panels are redrawn from the cleared lists, so no stale row can be tapped. The region,
        // layout, price and area check indices are reset by the success handler when it refills them.
        qyAdapter.notifyDataSetChanged();
        hxAdapter.notifyDataSetChanged();
        jgAdapter.notifyDataSetChanged();
        mjAdapter.notifyDataSetChanged();
        sortAdapter.notifyDataSetChanged();
        // Matches the default sort row, which is re-added as checked at index 0.
        sortCheckIndex = 0;
        // Empty strings, unlike the nulls of the first request, are what the unrestricted rows
        // also send.
        qy = "";
        hx = "";
        minPrice = "";
        maxPrice = "";
        minMj = "";
        maxMj = "";
        sort = "";
        mPresenter.getProjectData(SPHelper.getToken(_mActivity), page, qy, hx, minPrice, maxPrice, minMj, maxMj, sort, etSearch.getText().toString().trim());
    }

    /**
     * Creates the adapters and click handlers for the four panels whose options come from the
     * server. Their lists start empty and are filled by getProjectDataSuccess.
     */
    private void initTabRv() {
        qyAdapter = new ProjectQyRvAdapter(qyBeanList);
        // Regions are laid out in a four-column grid; the other panels use vertical lists.
        rvQy.setLayoutManager(new GridLayoutManager(_mActivity, 4));
        qyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A region tap only moves the check and updates qy. No request is sent and the
                // panel stays open until the tv_qy_yes confirm button in onViewClicked sends it.
                if (position != qyCheckIndex) {
                    qyBeanList.get(qyCheckIndex).setCheck(false);
                    qyCheckIndex = position;
                    qyBeanList.get(qyCheckIndex).setCheck(true);
                    qyAdapter.notifyDataSetChanged();
                    qy = qyBeanList.get(position).getVal();
                }
            }
        });
        rvQy.setAdapter(qyAdapter);

        hxAdapter = new ProjectSortRvAdapter(hxBeanList);
        rvHx.setLayoutManager(new LinearLayoutManager(_mActivity));
        hxAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Unlike regions, a layout tap applies at once: page 1 is requested with the new
                // hx and all panels close.
                if (position != hxCheckIndex) {
                    hxBeanList.get(hxCheckIndex).setCheck(false);
                    hxCheckIndex = position;
                    hxBeanList.get(hxCheckIndex).setCheck(true);
                    hxAdapter.notifyDataSetChanged();
                    hx = hxBeanList.get(hxCheckIndex).getVal();
                    page = 1;
                    mPresenter.getProjectData(SPHelper.getToken(_mActivity), page, qy, hx, minPrice, maxPrice, minMj, maxMj, sort, etSearch.getText().toString().trim());
                    selectLayoutIndex = 0;
                    setSelectLayoutVisibility();
                }
            }
        });
        rvHx.setAdapter(hxAdapter);

        jgAdapter = new ProjectJgRvAdapter(jgBeanList);
        rvPrice.setLayoutManager(new LinearLayoutManager(_mActivity));
        jgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position != jgCheckIndex) {
                    jgBeanList.get(jgCheckIndex).setCheck(false);
                    jgCheckIndex = position;
                    jgBeanList.get(jgCheckIndex).setCheck(true);
                    jgAdapter.notifyDataSetChanged();
                    // The chosen row's bounds overwrite any custom prices entered through
                    // tv_jg_yes; the unrestricted row sends two empty strings.
                    minPrice = jgBeanList.get(jgCheckIndex).getMin();
                    maxPrice = jgBeanList.get(jgCheckIndex).getMax();
                    page = 1;
                    mPresenter.getProjectData(SPHelper.getToken(_mActivity), page, qy, hx, minPrice, maxPrice, minMj, maxMj, sort, etSearch.getText().toString().trim());
                    selectLayoutIndex = 0;
                    setSelectLayoutVisibility();
                }
            }
        });
        rvPrice.setAdapter(jgAdapter);

        mjAdapter = new ProjectMjRvAdapter(mjBeanList);
        rvMj.setLayoutManager(new LinearLayoutManager(_mActivity));
        mjAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position != mjCheckIndex) {
                    mjBeanList.get(mjCheckIndex).setCheck(false);
                    mjCheckIndex = position;
                    mjBeanList.get(mjCheckIndex).setCheck(true);
                    mjAdapter.notifyDataSetChanged();
                    // Same flow as price, filling minMj and maxMj from the area row; the
                    // unrestricted row clears both bounds.
                    minMj = mjBeanList.get(mjCheckIndex).getMin();
                    maxMj = mjBeanList.get(mjCheckIndex).getMax();
                    page = 1;
                    mPresenter.getProjectData(SPHelper.getToken(_mActivity), page, qy, hx, minPrice, maxPrice, minMj, maxMj, sort, etSearch.getText().toString().trim());
                    selectLayoutIndex = 0;
                    setSelectLayoutVisibility();
                }
            }
        });
        rvMj.setAdapter(mjAdapter);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Lays the fragment out inside the system windows and gives the status bar dark text.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void getProjectDataSuccess(ProjectDataBean dataBean) {
        // Both indicators are finished whichever gesture started the request, so neither stays
        // spinning after a response.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A first page replaces the old results and re-enables load-more after an earlier
        // no-more-data state.
        if (page == 1) {
            houseBeanList.clear();
            refreshLayout.setNoMoreData(false);
        }
        // A null or empty list on any page marks the end of the data. For example, if page 3
        // returns no items, the footer shows no more data and page stays 3; on page 1 this leaves
        // an empty list.
        if (dataBean.getList() != null && dataBean.getList().size() > 0) {
            houseBeanList.addAll(dataBean.getList());
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        houseRvAdapter.notifyDataSetChanged();
        // Each panel is filled at most once per refresh cycle: only while its list is empty and
        // the response carries options. Later responses' options are ignored. A checked
        // unrestricted row with an empty value goes first, and the check index is reset to 0 to
        // match it.
        if (qyBeanList.size() < 1 && dataBean.getDiqu() != null && dataBean.getDiqu().size() > 0) {
            NameValBean bean = new NameValBean();
            bean.setCheck(true);
            bean.setName("不限");
            bean.setVal("");
            qyCheckIndex = 0;
            qyBeanList.add(bean);
            qyBeanList.addAll(dataBean.getDiqu());
            qyAdapter.notifyDataSetChanged();
        }
        // Same rule for the layout panel, with an unrestricted row whose value is empty.
        if (hxBeanList.size() < 1 && dataBean.getHuxin() != null && dataBean.getHuxin().size() > 0) {
            NameValBean bean = new NameValBean();
            bean.setCheck(true);
            bean.setName("不限");
            bean.setVal("");
            hxCheckIndex = 0;
            hxBeanList.add(bean);
            hxBeanList.addAll(dataBean.getHuxin());
            hxAdapter.notifyDataSetChanged();
        }
        // Price options get an unrestricted row with empty min and max, checked at index 0.
        if (jgBeanList.size() < 1 && dataBean.getPrice() != null && dataBean.getPrice().size() > 0) {
            NameMinMaxBean bean = new NameMinMaxBean();
            bean.setCheck(true);
            bean.setName("不限");
            bean.setMin("");
            bean.setMax("");
            jgCheckIndex = 0;
            jgBeanList.add(bean);
            jgBeanList.addAll(dataBean.getPrice());
            jgAdapter.notifyDataSetChanged();
        }
        // Area options follow the same pattern as price.
        if (mjBeanList.size() < 1 && dataBean.getMianji() != null && dataBean.getMianji().size() > 0) {
            NameMinMaxBean bean = new NameMinMaxBean();
            bean.setCheck(true);
            bean.setName("不限");
            bean.setMin("");
            bean.setMax("");
            mjCheckIndex = 0;
            mjBeanList.add(bean);
            mjBeanList.addAll(dataBean.getMianji());
            mjAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getProjectDataFail(String error) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Undoes the increment made by onLoadMore, so retrying asks for the same page. For
        // example, a failed load from page 2 to 3 returns page to 2, and the next load-more
        // requests page 3 again. Page 1 is never lowered.
        if (page > 1) {
            page--;
        }
    }

    /**
     * Does nothing, so errors reported here leave the list and refresh indicators as they are.
     */
    @Override
    public void onError(String error) {

    }

    /**
     * One handler serves the five tab headers, the five view_* areas that close a panel and the
     * two confirm buttons.
     */
    @OnClick({R.id.ll_qy, R.id.ll_jg, R.id.ll_hx, R.id.ll_mj, R.id.ll_sort, R.id.view_hx, R.id.view_mj, R.id.view_price, R.id.view_qy, R.id.view_sort, R.id.tv_qy_yes, R.id.tv_jg_yes})
    public void onViewClicked(View view) {
        // view.getId() is compared against R.id constants in a switch, which compiles because
        // resource ids are constant in this module.
        switch (view.getId()) {
            // Tapping the header of the open panel closes it; tapping another header switches
            // straight to that panel, since only one index is kept.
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
            case R.id.ll_sort:
                if (selectLayoutIndex == 5) {
                    selectLayoutIndex = 0;
                } else {
                    selectLayoutIndex = 5;
                }
                setSelectLayoutVisibility();
                break;
            // These areas close whatever panel is open without changing any filter or sending a
            // request.
            case R.id.view_qy:
            case R.id.view_price:
            case R.id.view_hx:
            case R.id.view_mj:
            case R.id.view_sort:
                selectLayoutIndex = 0;
                setSelectLayoutVisibility();
                break;

            // Sends the qy chosen by region taps, which are not sent until this confirm.
            case R.id.tv_qy_yes:
                page = 1;
                mPresenter.getProjectData(SPHelper.getToken(_mActivity), page, qy, hx, minPrice, maxPrice, minMj, maxMj, sort, etSearch.getText().toString().trim());
                selectLayoutIndex = 0;
                setSelectLayoutVisibility();
                break;
            case R.id.tv_jg_yes:
                // With both price inputs empty, only a toast is shown; no request is sent and the
                // panel stays open.
                if (TextUtils.isEmpty(etJgMin.getText().toString()) && TextUtils.isEmpty(etJgMax.getText().toString())) {
                    showToast("请输入最低或最高单价");
                } else {
                    page = 1;
                    try {
                        String minText = etJgMin.getText().toString();
                        String maxText = etJgMax.getText().toString();
                        // an empty bound means no limit on that side
                        String min = TextUtils.isEmpty(minText) ? "" : String.format(Locale.US, "%.2f", Float.valueOf(minText) / 10000);
                        // An empty maximum is sent as an empty string, leaving only a lower bound.
                        String max = TextUtils.isEmpty(maxText) ? "" : String.format(Locale.US, "%.2f", Float.valueOf(maxText) / 10000);
                        // The fields are assigned only after both bounds have been parsed, so a
                        // bad value in either box leaves the previous price filter in place.
                        minPrice = min;
                        maxPrice = max;
                        mPresenter.getProjectData(SPHelper.getToken(_mActivity), page, qy, hx, minPrice, maxPrice, minMj, maxMj, sort, etSearch.getText().toString().trim());
                        selectLayoutIndex = 0;
                        setSelectLayoutVisibility();
                    } catch (Exception e) {
                        showToast("请输入正确的单价");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Applies selectLayoutIndex: each case sets all five panels and the four tab colours, so at
     * most one panel is visible. The active tab turns #2B7AE7 and the rest turn #333333. The sort
     * tab is marked by swapping its icon between sort1 and sort2 instead of by text colour.
     */
    private void setSelectLayoutVisibility() {
        switch (selectLayoutIndex) {
            // Index 0 hides every panel, resets every tab colour and restores sort1.
            case 0:
                llQyList.setVisibility(View.GONE);
                llPriceList.setVisibility(View.GONE);
                llHxList.setVisibility(View.GONE);
                llMjList.setVisibility(View.GONE);
                llSortList.setVisibility(View.GONE);
                tvTabQy.setTextColor(Color.parseColor("#333333"));
                tvTabJg.setTextColor(Color.parseColor("#333333"));
                tvTabHx.setTextColor(Color.parseColor("#333333"));
                tvTabMj.setTextColor(Color.parseColor("#333333"));
                ivSort.setImageResource(R.drawable.sort1);
                break;
            // Indices 1 to 4 each show their own panel and colour their own tab.
            case 1:
                llQyList.setVisibility(View.VISIBLE);
                llPriceList.setVisibility(View.GONE);
                llHxList.setVisibility(View.GONE);
                llMjList.setVisibility(View.GONE);
                llSortList.setVisibility(View.GONE);
                tvTabQy.setTextColor(Color.parseColor("#2B7AE7"));
                tvTabJg.setTextColor(Color.parseColor("#333333"));
                tvTabHx.setTextColor(Color.parseColor("#333333"));
                tvTabMj.setTextColor(Color.parseColor("#333333"));
                ivSort.setImageResource(R.drawable.sort1);
                break;
            case 2:
                llQyList.setVisibility(View.GONE);
                llPriceList.setVisibility(View.VISIBLE);
                llHxList.setVisibility(View.GONE);
                llMjList.setVisibility(View.GONE);
                llSortList.setVisibility(View.GONE);
                tvTabQy.setTextColor(Color.parseColor("#333333"));
                tvTabJg.setTextColor(Color.parseColor("#2B7AE7"));
                tvTabHx.setTextColor(Color.parseColor("#333333"));
                tvTabMj.setTextColor(Color.parseColor("#333333"));
                ivSort.setImageResource(R.drawable.sort1);
                break;
            case 3:
                llQyList.setVisibility(View.GONE);
                llPriceList.setVisibility(View.GONE);
                llHxList.setVisibility(View.VISIBLE);
                llMjList.setVisibility(View.GONE);
                llSortList.setVisibility(View.GONE);
                tvTabQy.setTextColor(Color.parseColor("#333333"));
                tvTabJg.setTextColor(Color.parseColor("#333333"));
                tvTabHx.setTextColor(Color.parseColor("#2B7AE7"));
                tvTabMj.setTextColor(Color.parseColor("#333333"));
                ivSort.setImageResource(R.drawable.sort1);
                break;
            case 4:
                llQyList.setVisibility(View.GONE);
                llPriceList.setVisibility(View.GONE);
                llHxList.setVisibility(View.GONE);
                llMjList.setVisibility(View.VISIBLE);
                llSortList.setVisibility(View.GONE);
                tvTabQy.setTextColor(Color.parseColor("#333333"));
                tvTabJg.setTextColor(Color.parseColor("#333333"));
                tvTabHx.setTextColor(Color.parseColor("#333333"));
                tvTabMj.setTextColor(Color.parseColor("#2B7AE7"));
                ivSort.setImageResource(R.drawable.sort1);
                break;
            // The sort panel leaves all four text tabs in the default colour.
            case 5:
                llQyList.setVisibility(View.GONE);
                llPriceList.setVisibility(View.GONE);
                llHxList.setVisibility(View.GONE);
                llMjList.setVisibility(View.GONE);
                llSortList.setVisibility(View.VISIBLE);
                tvTabQy.setTextColor(Color.parseColor("#333333"));
                tvTabJg.setTextColor(Color.parseColor("#333333"));
                tvTabHx.setTextColor(Color.parseColor("#333333"));
                tvTabMj.setTextColor(Color.parseColor("#333333"));
                // sort2 is shown only while the sort panel is open; every other case sets sort1.
                ivSort.setImageResource(R.drawable.sort2);
                break;
            default:
                break;
        }
    }
}
