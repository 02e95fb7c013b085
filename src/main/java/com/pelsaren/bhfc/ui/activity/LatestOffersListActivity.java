/*
 * Titles the screen with str_name and adds a NewsListFragment for the int_type category into
 * fl_container; the back row finishes.
 */
package com.pelsaren.bhfc.ui.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.ui.BaseActivity;
import com.pelsaren.bhfc.ui.fragment.NewsListFragment;

/**
 * 最新优惠 / 政策法规：int_type 为新闻分类，str_name 为标题，列表由 NewsListFragment 显示
 */
public class LatestOffersListActivity extends BaseActivity {

    @BindView(R.id.tv_action_bar_title)
    TextView tvActionBarTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fragment_container;
    }

    @Override
    public void initView() {
        tvActionBarTitle.setText(getIntent().getStringExtra("str_name"));
        // int_type falls back to 14 when the intent lacks it; the fragment is added, not replaced,
        // into fl_container.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_container, NewsListFragment.newInstance(getIntent().getIntExtra("int_type", 14)))
                .commit();
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.rl_action_bar_back)
    public void onViewClicked() {
        // Takes no View parameter, since only one id calls it.
        finish();
    }
}
