package com.pelsaren.bhfc.ui.activity;

import android.widget.TextView;

import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.ui.BaseActivity;
import com.pelsaren.bhfc.ui.fragment.main.NewsFragment;

/**
 * 更多新闻：与资讯页相同的分类标签页
 */
public class NewsListActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_fragment_container;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_action_bar_title)).setText("更多新闻");
        findViewById(R.id.rl_action_bar_back).setOnClickListener(v -> finish());
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, new NewsFragment()).commit();
    }

    @Override
    public void initData() {

    }
}
