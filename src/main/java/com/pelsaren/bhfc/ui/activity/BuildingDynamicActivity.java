/*
 * Lists the building updates the caller passes under the "list_bean" parcelable-list extra, and
 * fetches nothing itself.
 */
package com.pelsaren.bhfc.ui.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.adapter.HouseDtRvAdapter;
import com.pelsaren.bhfc.ui.BaseActivity;

import java.util.ArrayList;

public class BuildingDynamicActivity extends BaseActivity {
    @BindView(R.id.tv_action_bar_title)
    TextView tvActionBarTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_building_dynamic;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        tvActionBarTitle.setText("楼盘动态");
        // The list is raw, so its element type is whatever the caller put in, and HouseDtRvAdapter
        // receives it unchecked.
        ArrayList beanList = getIntent().getParcelableArrayListExtra("list_bean");
        // With a missing or empty extra, no adapter or layout manager is set and the list stays
        // blank.
        if (beanList != null && beanList.size() > 0) {
            HouseDtRvAdapter adapter = new HouseDtRvAdapter(beanList);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(adapter);
        }
    }

    @OnClick(R.id.rl_action_bar_back)
    public void onViewClicked() {
        finish();
    }
}
