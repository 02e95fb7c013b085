/*
 * Lists the advisers of one house project and lets the user call an adviser or open a chat with
 * them. initView reads the project id and title from the intent, wires pull-to-refresh and the
 * list's call and message buttons, then makes the first request. The presenter's success callback
 * replaces the shared beanList and the failure callback shows its message. Both callbacks end the
 * refresh spinner.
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
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.adapter.ZyGwListRvAdapter;
import com.pelsaren.bhfc.dao.SPHelper;
import com.pelsaren.bhfc.model.bean.ZyGwBean;
import com.pelsaren.bhfc.network.contract.ZyGwListContract;
import com.pelsaren.bhfc.network.presenter.ZyGwListPresenter;
import com.pelsaren.bhfc.ui.BaseMvpActivity;
import com.pelsaren.bhfc.utils.CallUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description 专业顾问
 */
public class ZyGwListActivity extends BaseMvpActivity<ZyGwListPresenter> implements ZyGwListContract.View {

    @Override
    public int getLayoutId() {
        return R.layout.activity_zy_gw_list;
    }

    @BindView(R.id.tv_action_bar_title)
    TextView tvActionBarTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private ZyGwListRvAdapter adapter;
    private List<ZyGwBean> beanList = new ArrayList<>();

    /**
     * Project id from the "int_houseId" extra, 0 when absent; the same id is used for the first
     * load and for every refresh.
     */
    private int houseId;

    @Override
    public void initView() {
        mPresenter = new ZyGwListPresenter();
        mPresenter.attachView(this);
        houseId = getIntent().getIntExtra("int_houseId", 0);
        String projectName = getIntent().getStringExtra("str_projectName");
        tvActionBarTitle.setText(projectName);
        // Only pull-down refresh is enabled, because the whole list arrives in one response and
        // there is nothing more to load.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh repeats the full list request, and the callbacks end the spinner.
                mPresenter.getZyGwList(SPHelper.getToken(ZyGwListActivity.this), houseId);
            }
        });
        adapter = new ZyGwListRvAdapter(beanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_tel:
                        // Dials the phone number stored on the adviser at the tapped position.
                        CallUtil.dialPhone(ZyGwListActivity.this, beanList.get(position).getTel());
                        break;
                    case R.id.iv_msg:
                        Intent intent = new Intent(ZyGwListActivity.this, ChatDetailActivity.class);
                        intent.putExtra("str_name", beanList.get(position).getUsername());
                        // The chat screen gets the adviser's username as its name and the phone
                        // number as its id.
                        intent.putExtra("str_id", beanList.get(position).getTel());
                        startActivity(intent);
                        break;
                }
            }
        });
        recyclerView.setAdapter(adapter);
        mPresenter.getZyGwList(SPHelper.getToken(this), houseId);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void getZyGwListSuccess(List<ZyGwBean> dataList) {
        // The spinner stops on every success, including an empty result.
        refreshLayout.finishRefresh();
        // An empty or null result keeps the list already shown instead of clearing it. A non-empty
        // result replaces it completely.
        if (dataList != null && dataList.size() > 0) {
            beanList.clear();
            beanList.addAll(dataList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getZyGwListFail(String msg) {
        // On failure the current list stays and only the message is shown.
        refreshLayout.finishRefresh();
        showToast(msg);
    }

    @OnClick(R.id.rl_action_bar_back)
    public void onViewClicked() {
        finish();
    }
}
