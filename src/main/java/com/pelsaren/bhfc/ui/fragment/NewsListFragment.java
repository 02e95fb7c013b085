/*
 * Shows the news items of one type, fetched through NewsPresenter when the fragment opens and on
 * each pull-to-refresh. Load-more is turned off, so every successful non-empty fetch replaces the
 * whole list. Tapping an item opens NewsDetailActivity with that item's cid. An empty result or a
 * failure leaves the rows already shown in place.
 */
package com.pelsaren.bhfc.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.adapter.NewsListRvAdapter;
import com.pelsaren.bhfc.model.bean.NewsBean;
import com.pelsaren.bhfc.network.contract.main.NewsContract;
import com.pelsaren.bhfc.network.presenter.main.NewsPresenter;
import com.pelsaren.bhfc.ui.BaseMvpFragment;
import com.pelsaren.bhfc.ui.activity.NewsDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 新闻列表
 */
public class NewsListFragment extends BaseMvpFragment<NewsPresenter> implements NewsContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private int type;
    private List<NewsBean.ListBean> beanList = new ArrayList<>();
    private NewsListRvAdapter adapter;

    /**
     * Stores the news type under "int_type". `initView` reads it back, and a fragment without
     * arguments keeps `type` at 0.
     */
    public static NewsListFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("int_type", type);
        NewsListFragment fragment = new NewsListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        mPresenter = new NewsPresenter();
        mPresenter.attachView(this);
        if (getArguments() != null) {
            // 14 is used only when the bundle lacks the key.
            type = getArguments().getInt("int_type", 14);
        }
        // With load-more off, only the pull-to-refresh gesture can start a fetch after the first
        // one.
        refreshLayout.setEnableLoadMore(false);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getNewsList(type);
            }
        });

        // The adapter shares `beanList`, so the success handler changes that same list in place
        // and then notifies.
        adapter = new NewsListRvAdapter(beanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(_mActivity, NewsDetailActivity.class);
                // `position` indexes `beanList`, the list the adapter displays.
                intent.putExtra("int_id", beanList.get(position).getCid());
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);

        // The initial fetch uses the same call as a refresh.
        mPresenter.getNewsList(type);
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_list;
    }

    @Override
    public void getNewsListSuccess(NewsBean bean) {
        refreshLayout.finishRefresh();
        // A null or empty list skips the clear, so the previous items stay on screen and the
        // refresh just ends.
        if (bean.getList() != null && bean.getList().size() > 0) {
            beanList.clear();
            beanList.addAll(bean.getList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getNewsListFail(String msg) {
        refreshLayout.finishRefresh();
        // On failure the spinner stops and the existing list is kept.
        showToast(msg);
    }

    @Override
    public void onError(String msg) {

    }
}
