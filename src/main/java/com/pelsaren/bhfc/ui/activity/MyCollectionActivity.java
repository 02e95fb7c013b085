/*
 * Shows the user's collected houses as a paged list, requested through MyCollectionPresenter with
 * the token from SPHelper. The first load, pull refresh and load-more all call getMyCollectionData
 * with the current page, and the success callback either replaces the rows (page 1) or appends
 * them. Tapping a row opens HouseDetailActivity; long-pressing asks for confirmation and calls
 * collectHouse, and its success reloads from page 1. beanList is both the adapter's data and the
 * source for click positions, so it changes only together with notifyDataSetChanged.
 */
package com.pelsaren.bhfc.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.adapter.HouseRvAdapter;
import com.pelsaren.bhfc.dao.SPHelper;
import com.pelsaren.bhfc.model.BaseData;
import com.pelsaren.bhfc.model.MyCollectionData;
import com.pelsaren.bhfc.model.bean.HouseBean;
import com.pelsaren.bhfc.network.contract.MyCollectionContract;
import com.pelsaren.bhfc.network.presenter.MyCollectionPresenter;
import com.pelsaren.bhfc.ui.BaseMvpActivity;
import com.pelsaren.bhfc.widget.DeleteDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏：分页列表（与浏览历史同一布局），点击打开楼盘详情，长按确认后取消收藏
 */
public class MyCollectionActivity extends BaseMvpActivity<MyCollectionPresenter> implements MyCollectionContract.View {

    @BindView(R.id.tv_action_bar_title)
    TextView tvActionBarTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private HouseRvAdapter adapter;
    /**
     * Backing list handed to the adapter; it is only cleared and refilled in place, so the adapter
     * keeps seeing the same list object.
     */
    private List<HouseBean> beanList = new ArrayList<>();
    /**
     * Number of the page last requested; 1 means the response replaces the list rather than
     * extending it.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_browsing_history;
    }

    @Override
    public void initView() {
        mPresenter = new MyCollectionPresenter();
        mPresenter.attachView(this);
        tvActionBarTitle.setText("我的收藏");
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Bumped before the request so the success callback sees a page above 1 and
                // appends, e.g. page 2 adds its rows after page 1's.
                page++;
                mPresenter.getMyCollectionData(SPHelper.getToken(MyCollectionActivity.this), page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset to 1 so the response clears the old rows first.
                page = 1;
                mPresenter.getMyCollectionData(SPHelper.getToken(MyCollectionActivity.this), page);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HouseRvAdapter(beanList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MyCollectionActivity.this, HouseDetailActivity.class);
                intent.putExtra("int_id", beanList.get(position).getId());
                startActivity(intent);
            }
        });
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                DeleteDialog dialog = new DeleteDialog(MyCollectionActivity.this);
                // loupan/collect 是切换：对已收藏的楼盘再调一次即取消收藏
                dialog.setOnClickListener(new DeleteDialog.DialogOnClickListener() {
                    @Override
                    public void onYesClick() {
                        // The id is read from beanList when Yes is pressed, using the position of
                        // the long-pressed row.
                        mPresenter.collectHouse(SPHelper.getToken(MyCollectionActivity.this), beanList.get(position).getId());
                    }
                });
                dialog.show();
                // Returning true consumes the long press so it is not also handled as a click that
                // opens the detail page.
                return true;
            }
        });
        recyclerView.setAdapter(adapter);
        mPresenter.getMyCollectionData(SPHelper.getToken(this), page);
    }

    @Override
    public void initData() {

    }

    @Override
    public void getMyCollectionDataSuccess(MyCollectionData model) {
        // Both indicators are stopped because the callback cannot tell whether a refresh or a
        // load-more started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Page 1 comes from the first load, a pull refresh or a reload after uncollecting; e.g.
        // with three pages shown, a refresh drops them all before adding the new first page.
        if (page == 1) {
            beanList.clear();
        }
        // A null or empty page ends paging: the footer switches to no-more-data, and on page 1 the
        // list is also left empty.
        if (model.getList() != null && model.getList().size() > 0) {
            beanList.addAll(model.getList());
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getMyCollectionDataFail(String msg) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        showToast(msg);
    }

    @Override
    public void collectHouseSuccess(BaseData<Boolean> data) {
        // Reloading from page 1 removes the uncollected house and restarts paging.
        page = 1;
        mPresenter.getMyCollectionData(SPHelper.getToken(this), page);
    }

    @Override
    public void collectHouseFail(String msg) {
        showToast(msg);
    }

    @Override
    public void onError(String msg) {

    }

    @OnClick(R.id.rl_action_bar_back)
    public void onViewClicked() {
        finish();
    }
}
