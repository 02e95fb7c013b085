package com.pelsaren.bhfc.ui.activity;

import android.widget.TextView;

import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.ui.BaseActivity;
import com.pelsaren.bhfc.ui.fragment.NewsListFragment;

/**
 * 最新优惠 / 政策法规：int_type 为新闻分类，str_name 为标题，列表由 NewsListFragment 显示
 */
public class LatestOffersListActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_fragment_container;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_action_bar_title)).setText(getIntent().getStringExtra("str_name"));
        findViewById(R.id.rl_action_bar_back).setOnClickListener(v -> finish());
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_container, NewsListFragment.newInstance(getIntent().getIntExtra("int_type", 14)))
                .commit();
    }

    @Override
    public void initData() {

    }
}
