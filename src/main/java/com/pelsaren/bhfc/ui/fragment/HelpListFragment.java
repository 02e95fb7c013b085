/*
 * Shows one category's help entries as a paged list with pull-to-refresh, and opens a tapped
 * entry's title and URL in WebActivity. The refresh and load-more listeners and the presenter
 * callbacks all use the `page` field. Refresh resets it to 1, and load-more advances it. On
 * success, page 1 replaces `beanList` and later pages append to it. On failure the counter is
 * stepped back. The adapter wraps `beanList` itself, so the screen changes only when that list is
 * changed and then `notifyDataSetChanged` is called.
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
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.adapter.HelpRvAdapter;
import com.pelsaren.bhfc.dao.SPHelper;
import com.pelsaren.bhfc.model.HelpData;
import com.pelsaren.bhfc.network.contract.HelpContract;
import com.pelsaren.bhfc.network.presenter.HelpPresenter;
import com.pelsaren.bhfc.ui.BaseMvpFragment;
import com.pelsaren.bhfc.ui.activity.WebActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮助列表
 */
public class HelpListFragment extends BaseMvpFragment<HelpPresenter> implements HelpContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private int page = 1;
    private int catId;
    private List<HelpData.ListBean> beanList = new ArrayList<>();
    private HelpRvAdapter adapter;

    /**
     * Puts the category id under "int_catId", the key `initView` reads back; when a fragment has
     * no arguments, `catId` keeps its default of 0.
     */
    public static HelpListFragment newInstance(int catId) {
        Bundle bundle = new Bundle();
        bundle.putInt("int_catId", catId);
        HelpListFragment fragment = new HelpListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        // The presenter is attached before the first request, so its callbacks can reach this
        // view.
        mPresenter = new HelpPresenter();
        mPresenter.attachView(this);
        if (getArguments() != null) {
            // 14 is used only when the bundle lacks the key.
            catId = getArguments().getInt("int_catId", 14);
        }

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; getHelpDataFail rolls it back, so a failed
                // load-more asks for the same page on the next attempt.
                page++;
                mPresenter.getHelpData(SPHelper.getToken(_mActivity), page, catId);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes `getHelpDataSuccess` clear the old rows before adding the
                // fresh ones.
                page = 1;
                mPresenter.getHelpData(SPHelper.getToken(_mActivity), page, catId);
            }
        });

        // The adapter gets the same list instance that the success handler clears and fills, so
        // `beanList` must not be reassigned.
        adapter = new HelpRvAdapter(beanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(_mActivity, WebActivity.class);
                // `position` indexes `beanList` directly, because that list is the adapter's data.
                intent.putExtra("str_title", beanList.get(position).getTitle());
                intent.putExtra("str_url", beanList.get(position).getUrl());
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
        // The first load asks for page 1, the field's starting value.
        mPresenter.getHelpData(SPHelper.getToken(_mActivity), page, catId);


    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_refresh_recycler;
    }

    @Override
    public void getHelpDataSuccess(HelpData data) {
        // Both finish calls run whichever gesture started the request, so a single handler serves
        // refresh and load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // For example, a refresh (page 1) replaces the whole list, while a load-more of page 3 is
        // added after pages 1 and 2.
        if (page == 1) {
            beanList.clear();
        }
        if (data.getList() != null && data.getList().size() > 0) {
            beanList.addAll(data.getList());
        } else {
            // An empty or null page ends paging. On page 1 this also leaves the list empty after
            // the clear above.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getHelpDataFail(String msg) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // If page 3 fails, `page` goes back to 2. Page 1 is never decremented, so the counter
        // cannot drop below 1.
        if (page > 1) {
            page--;
        }
        showToast(msg);
    }

    @Override
    public void onError(String msg) {

    }
}
