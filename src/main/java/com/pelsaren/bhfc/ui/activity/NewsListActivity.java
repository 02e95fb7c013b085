/*
 * Shows NewsFragment inside fl_container of the shared fragment-container layout, with the title
 * set here and the back row closing the screen.
 */
package com.pelsaren.bhfc.ui.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.ui.BaseActivity;
import com.pelsaren.bhfc.ui.fragment.main.NewsFragment;

/**
 * 更多新闻：与资讯页相同的分类标签页
 */
public class NewsListActivity extends BaseActivity {

    @BindView(R.id.tv_action_bar_title)
    TextView tvActionBarTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fragment_container;
    }

    @Override
    public void initView() {
        tvActionBarTitle.setText("更多新闻");
        // Each run of initView adds a new NewsFragment with add, not replace.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, new NewsFragment()).commit();
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.rl_action_bar_back)
    public void onViewClicked() {
        finish();
    }
}
