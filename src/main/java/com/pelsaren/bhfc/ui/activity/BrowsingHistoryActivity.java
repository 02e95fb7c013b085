/*
 * Shows the user's browsing history as a paged list with pull-to-refresh and load-more. The
 * refresh listener and the success callback share page and beanList. A refresh sets page to 1 and
 * load-more increments it, and the callback clears the list only when page is 1 before appending.
 * The adapter wraps beanList itself, so changes show only after notifyDataSetChanged. Tapping a
 * row opens HouseDetailActivity with that house's id.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.adapter.HouseRvAdapter;
import com.pelsaren.bhfc.dao.SPHelper;
import com.pelsaren.bhfc.model.BrowsingHistoryData;
import com.pelsaren.bhfc.model.bean.HouseBean;
import com.pelsaren.bhfc.network.contract.BrowsingHistoryContract;
import com.pelsaren.bhfc.network.presenter.BrowsingHistoryPresenter;
import com.pelsaren.bhfc.ui.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

public class BrowsingHistoryActivity extends BaseMvpActivity<BrowsingHistoryPresenter> implements BrowsingHistoryContract.View {

    @BindView(R.id.tv_action_bar_title)
    TextView tvActionBarTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private HouseRvAdapter adapter;

    /**
     * Holds the 1-based page of the latest request (a failed load-more steps it back), which the
     * success callback reads to choose between replacing and appending.
     */
    private int page = 1;

    /**
     * The adapter's backing list. It is changed in place and never reassigned, so the adapter
     * always sees the same object.
     */
    private List<HouseBean> beanList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_browsing_history;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mPresenter = new BrowsingHistoryPresenter();
        mPresenter.attachView(this);
        tvActionBarTitle.setText("浏览历史");
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, after the first page has loaded, page goes from 1 to 2 and the next
                // request asks for page 2.
                page++;
                mPresenter.getBrowsingHistoryData(SPHelper.getToken(BrowsingHistoryActivity.this), page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.getBrowsingHistoryData(SPHelper.getToken(BrowsingHistoryActivity.this), page);
            }
        });
        adapter = new HouseRvAdapter(beanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(BrowsingHistoryActivity.this, HouseDetailActivity.class);
                // position indexes beanList directly, which holds because the adapter was built on
                // this same list.
                intent.putExtra("int_id", beanList.get(position).getId());
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
        // The first load asks for page 1 without going through the refresh listener.
        mPresenter.getBrowsingHistoryData(SPHelper.getToken(this), page);
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void getBrowsingHistoryDataSuccess(BrowsingHistoryData data) {
        // One callback serves both refresh and load-more, so both indicators are stopped whichever
        // request finished.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // On page 1 the old rows are dropped, so a refresh replaces the list instead of appending
        // duplicates.
        if (page == 1) {
            beanList.clear();
        }
        if (data.getList() != null && data.getList().size() > 0) {
            beanList.addAll(data.getList());
        } else {
            // A null or empty page is taken as the end of the history, and the footer is switched
            // to its no-more-data state.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getBrowsingHistoryDataFail(String msg) {
        // Both indicators are stopped here too, so a failed request does not leave a spinner
        // running; a failed load-more steps page back so the next one asks for the same page.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (page > 1) {
            page--;
        }
        showToast(msg);
    }

    @OnClick(R.id.rl_action_bar_back)
    public void onViewClicked() {
        finish();
    }
}
