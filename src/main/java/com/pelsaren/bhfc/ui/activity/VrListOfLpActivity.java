package com.pelsaren.bhfc.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.adapter.VrListOfLpRvAdapter;
import com.pelsaren.bhfc.model.VrListOfLpData;
import com.pelsaren.bhfc.network.contract.VrListOfLpContract;
import com.pelsaren.bhfc.network.presenter.VrListOfLpPresenter;
import com.pelsaren.bhfc.ui.BaseMvpActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个楼盘的VR视频列表：int_id 为楼盘id，str_name 为标题；点图片播放该视频
 */
public class VrListOfLpActivity extends BaseMvpActivity<VrListOfLpPresenter> implements VrListOfLpContract.View {

    private SmartRefreshLayout refreshLayout;
    private VrListOfLpRvAdapter adapter;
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
        id = getIntent().getIntExtra("int_id", 0);
        ((TextView) findViewById(R.id.tv_action_bar_title)).setText(getIntent().getStringExtra("str_name"));
        findViewById(R.id.rl_action_bar_back).setOnClickListener(v -> finish());
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> mPresenter.getVrListOfLpData(id));
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new VrListOfLpRvAdapter(beanList);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            Intent intent = new Intent(this, VideoPlayActivity.class);
            intent.putExtra("str_title", beanList.get(position).getName());
            intent.putExtra("str_url", beanList.get(position).getUrl());
            startActivity(intent);
        });
        recyclerView.setAdapter(adapter);
        mPresenter.getVrListOfLpData(id);
    }

    @Override
    public void initData() {

    }

    @Override
    public void getVrListOfLpDataSuccess(VrListOfLpData model) {
        refreshLayout.finishRefresh();
        beanList.clear();
        if (model.getVr_video_list() != null) {
            beanList.addAll(model.getVr_video_list());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getVrListOfLpDataFail(String msg) {
        refreshLayout.finishRefresh();
        showToast(msg);
    }

    @Override
    public void onError(String msg) {

    }
}
