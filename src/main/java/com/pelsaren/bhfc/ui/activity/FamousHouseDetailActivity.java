/*
 * Shows a paged list of houses for one famous-house group, whose id, title and English title come
 * from the launching intent. initView wires a refresh layout in which pull-to-refresh resets page
 * to 1 and load-more increments it; both ask the presenter for (id, page). The presenter answers
 * through getFamousHouseDetailSuccess or getFamousHouseDetailFail, and both callbacks read the
 * same page field. Results are merged into beanList, which the adapter was built on, so changing
 * that list and calling notifyDataSetChanged is what redraws the screen. Tapping a row opens
 * HouseDetailActivity with that row's id.
 */
package com.pelsaren.bhfc.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.pelsaren.bhfc.model.bean.HouseBean;
import com.pelsaren.bhfc.network.contract.FamousHouseDetailContract;
import com.pelsaren.bhfc.network.presenter.FamousHouseDetailPresenter;
import com.pelsaren.bhfc.ui.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 名品馆列表
 */
public class FamousHouseDetailActivity extends BaseMvpActivity<FamousHouseDetailPresenter> implements FamousHouseDetailContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_entitle)
    TextView tvEntitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * The success and fail callbacks read this field to tell a first-page result from a later
     * page, so it must still hold the number of the request that was sent.
     */
    private int page = 1;//第一页
    private int id = 0;
    /**
     * The adapter is built on this same list, and the click handler indexes it by adapter
     * position, so it is the only backing store for the rows.
     */
    private List<HouseBean> beanList = new ArrayList<>();
    private HouseRvAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_famous_house_detail;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        // The presenter is created and attached before any request below uses it.
        mPresenter = new FamousHouseDetailPresenter();
        mPresenter.attachView(this);

        // A missing "int_id" extra gives 0, and that 0 is still sent with every request.
        id = getIntent().getIntExtra("int_id", 0);
        Log.d("int_id", id + "");
        String str_title = getIntent().getStringExtra("str_title");
        String str_entitle = getIntent().getStringExtra("str_entitle");
        tvTitle.setText("名品馆 • " + str_title);
        tvEntitle.setText(str_entitle);

        //刷新监听
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Incremented before the request, so after page 1 has loaded, the first load-more
                // asks for page 2.
                page++;
                mPresenter.getFamousHouseDetail(id, page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resetting to 1 makes the success callback clear the old rows instead of
                // appending to them.
                page = 1;
                mPresenter.getFamousHouseDetail(id, page);
            }
        });

        //列表
        adapter = new HouseRvAdapter(beanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        //item的click
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(FamousHouseDetailActivity.this, HouseDetailActivity.class);
                // The position indexes beanList directly because it is the adapter's data list.
                intent.putExtra("int_id", beanList.get(position).getId());
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);



        // The first load is page 1, started without a refresh gesture; the finish calls in the
        // callbacks still run.
        mPresenter.getFamousHouseDetail(id, page);
    }

    @Override
    protected void initImmersionBar() {
        // Light status bar icons are kept (dark font turned off).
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
    public void getFamousHouseDetailSuccess(List<HouseBean> dataList) {
        //完成下拉和上拉动画
        refreshLayout.finishRefresh();
        // Both animations are finished because the callback cannot tell whether a refresh or a
        // load-more started the request.
        refreshLayout.finishLoadMore();

        // A null or empty result leaves the shown rows untouched and marks load-more as exhausted,
        // even when the request was a page-1 refresh.
        if (dataList != null && dataList.size() > 0) {
            // Page 1 replaces the shown items; later pages are appended to them.
            if (page == 1) {
                beanList.clear();
            }
            beanList.addAll(dataList);
            adapter.notifyDataSetChanged();
        } else {
            //在此处显示没有数据
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Stops both animations so the layout is not left spinning after a failed request, and steps
     * a failed load-more's page back so the next one asks for the same page.
     */
    @Override
    public void getFamousHouseDetailFail(String msg) {
        //完成下拉和上拉动画
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (page > 1) {
            page--;
        }

        showToast(msg);
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        // The back arrow only closes this screen.
        finish();
    }


}
