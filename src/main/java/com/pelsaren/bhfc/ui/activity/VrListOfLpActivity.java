/*
 * Lists the VR videos of one property and plays a tapped one. The property id and title come from
 * the intent. The same presenter request runs once in initView and again on each pull-to-refresh,
 * and its success callback replaces the contents of beanList, which the adapter displays. A child
 * click at a position opens VideoPlayActivity with that item's name and URL.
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
import com.pelsaren.bhfc.adapter.VrListOfLpRvAdapter;
import com.pelsaren.bhfc.model.VrListOfLpData;
import com.pelsaren.bhfc.network.contract.VrListOfLpContract;
import com.pelsaren.bhfc.network.presenter.VrListOfLpPresenter;
import com.pelsaren.bhfc.ui.BaseMvpActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个楼盘的VR视频列表：int_id 为楼盘id，str_name 为标题；点图片播放该视频
 */
public class VrListOfLpActivity extends BaseMvpActivity<VrListOfLpPresenter> implements VrListOfLpContract.View {

    @BindView(R.id.tv_action_bar_title)
    TextView tvActionBarTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private VrListOfLpRvAdapter adapter;
    /**
     * Shared with the adapter; it is refilled in place rather than replaced so the adapter keeps
     * seeing the same list.
     */
    private List<VrListOfLpData.VrVideoListBean> beanList = new ArrayList<>();
    private int id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_browsing_history;
    }

    @Override
    public void initView() {
        mPresenter = new VrListOfLpPresenter();
        mPresenter.attachView(this);
        // Falls back to 0 when the int_id extra is absent.
        id = getIntent().getIntExtra("int_id", 0);
        tvActionBarTitle.setText(getIntent().getStringExtra("str_name"));
        // Only pull-to-refresh is used; the whole list comes in one request.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getVrListOfLpData(id);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new VrListOfLpRvAdapter(beanList);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes beanList directly, since the adapter was built over that
                // same list.
                Intent intent = new Intent(VrListOfLpActivity.this, VideoPlayActivity.class);
                intent.putExtra("str_title", beanList.get(position).getName());
                intent.putExtra("str_url", beanList.get(position).getUrl());
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
        mPresenter.getVrListOfLpData(id);
    }

    @Override
    public void initData() {

    }

    @Override
    public void getVrListOfLpDataSuccess(VrListOfLpData model) {
        // Ends the refresh animation on both the first load and later pulls.
        refreshLayout.finishRefresh();
        // Clearing first makes a refresh replace the list; a null video list leaves it empty.
        beanList.clear();
        if (model.getVr_video_list() != null) {
            beanList.addAll(model.getVr_video_list());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getVrListOfLpDataFail(String msg) {
        // The refresh is finished on failure too, and the old items stay on screen.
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
