/*
 * Shows the top-level list of famous-house groups, loaded in a single request with no paging.
 * Pull-to-refresh repeats the same presenter call. Every non-empty result replaces the whole of
 * beanList, which backs the adapter. Tapping a group opens FamousHouseDetailActivity and passes it
 * the group's id, title and English title as extras.
 */
package com.pelsaren.bhfc.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.adapter.FamousHouseListRvAdapter;
import com.pelsaren.bhfc.model.FamousHouseBean;
import com.pelsaren.bhfc.network.contract.FamousHouseListContract;
import com.pelsaren.bhfc.network.presenter.FamousHouseListPresenter;
import com.pelsaren.bhfc.ui.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 名品馆
 */
public class FamousHouseListActivity extends BaseMvpActivity<FamousHouseListPresenter> implements FamousHouseListContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private FamousHouseListRvAdapter adapter;
    /**
     * The adapter and the click handler share this list, so row positions index it directly.
     */
    private List<FamousHouseBean> beanList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_famous_house_list;
    }

    @Override
    public void initView() {
        mPresenter = new FamousHouseListPresenter();
        mPresenter.attachView(this);

        // Load-more is turned off because the presenter call takes no page number and returns the
        // whole list at once.
        refreshLayout.setEnableLoadMore(false);
        //刷新监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A refresh asks again for the full list; the success callback then swaps it in.
                mPresenter.getFamousHouseList();
            }
        });

        //列表
        adapter = new FamousHouseListRvAdapter(beanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        //item的click
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(FamousHouseListActivity.this, FamousHouseDetailActivity.class);
                // These extra keys must match the ones FamousHouseDetailActivity.initView reads,
                // or the detail screen falls back to id 0 and empty titles.
                intent.putExtra("int_id", beanList.get(position).getId());
                intent.putExtra("str_title", beanList.get(position).getTitle());
                intent.putExtra("str_entitle", beanList.get(position).getEntitle());
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);

        // The first load runs without a gesture; finishRefresh in the callbacks still runs.
        mPresenter.getFamousHouseList();
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void getFamousHouseListSuccess(List<FamousHouseBean> dataList) {
        //完成下拉动画
        refreshLayout.finishRefresh();

        // Clearing before adding makes each result a full replacement; a null or empty result
        // keeps the rows already shown.
        if (dataList != null && dataList.size() > 0) {
            beanList.clear();
            beanList.addAll(dataList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getFamousHouseListFail(String msg) {
        //完成下拉动画
        refreshLayout.finishRefresh();

        // On failure the existing rows stay, and only the message is shown.
        showToast(msg);
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }
}
