/*
 * Loads the notice list through NoticeListPresenter when the view is set up and again on each pull
 * refresh, and each success replaces every row. With load-more off, one request yields the whole
 * list; a failure stops the refresh and shows a toast.
 */
package com.pelsaren.bhfc.ui.activity;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.adapter.NoticeAdapter;
import com.pelsaren.bhfc.model.NoticeListData;
import com.pelsaren.bhfc.network.contract.NoticeListContract;
import com.pelsaren.bhfc.network.presenter.NoticeListPresenter;
import com.pelsaren.bhfc.ui.BaseMvpActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 公告列表。首页传来的 par_list 始终为空，所以列表由 index/gonggao 加载，下拉重新加载。
 */
public class NoticeListActivity extends BaseMvpActivity<NoticeListPresenter> implements NoticeListContract.View {

    @BindView(R.id.tv_action_bar_title)
    TextView tvActionBarTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private NoticeAdapter adapter;
    /**
     * Backing list given to NoticeAdapter; it is cleared and refilled in place.
     */
    private List<NoticeListData.ListBean> beanList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_browsing_history;
    }

    @Override
    public void initView() {
        mPresenter = new NoticeListPresenter();
        mPresenter.attachView(this);
        tvActionBarTitle.setText("公告");
        // Disabled because getNoticeList takes no page and returns the full list.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getNoticeList();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NoticeAdapter(beanList);
        recyclerView.setAdapter(adapter);
        // Initial load; later loads come only from pull refresh.
        mPresenter.getNoticeList();
    }

    @Override
    public void initData() {

    }

    @Override
    public void getNoticeListSuccess(NoticeListData model) {
        refreshLayout.finishRefresh();
        // Cleared before the null check, so a response with a null list empties the screen.
        beanList.clear();
        if (model.getList() != null) {
            beanList.addAll(model.getList());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getNoticeListFail(String msg) {
        // The refresh indicator is stopped and the previous rows stay as they were.
        refreshLayout.finishRefresh();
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
