/*
 * Builds a tabbed help centre. initView asks the presenter for help data with the stored token and
 * the arguments 1 and 0. When it succeeds, each category yields one HelpListFragment keyed by its
 * catid and one tab title from its name. These become the pager's pages and the indicator's labels
 * in the same order.
 */
package com.pelsaren.bhfc.ui.activity;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.adapter.SimpleFragmentPagerAdapter;
import com.pelsaren.bhfc.dao.SPHelper;
import com.pelsaren.bhfc.model.HelpData;
import com.pelsaren.bhfc.network.contract.HelpContract;
import com.pelsaren.bhfc.network.presenter.HelpPresenter;
import com.pelsaren.bhfc.ui.BaseMvpActivity;
import com.pelsaren.bhfc.ui.fragment.HelpListFragment;
import com.pelsaren.bhfc.utils.MagicIndicatorUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HelpActivity extends BaseMvpActivity<HelpPresenter> implements HelpContract.View {

    @BindView(R.id.tv_action_bar_title)
    TextView tvActionBarTitle;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    public void initView() {
        mPresenter = new HelpPresenter();
        mPresenter.attachView(this);
        tvActionBarTitle.setText("帮助中心 ");

        // The arguments 1 and 0 are passed as they stand.
        mPresenter.getHelpData(SPHelper.getToken(this), 1, 0);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void getHelpDataSuccess(HelpData data) {
        // Null data or no categories leaves the pager without an adapter, and no tabs appear.
        if (data != null && data.getCate() != null && data.getCate().size() > 0) {
            List<Fragment> fragmentList = new ArrayList<>();
            List<String> titleList = new ArrayList<>();
            for (int i = 0; i < data.getCate().size(); i++) {
                // Fragments and titles are added at the same index, so tab i labels page i.
                fragmentList.add(HelpListFragment.newInstance(data.getCate().get(i).getCatid()));
                titleList.add(data.getCate().get(i).getName());
            }
            SimpleFragmentPagerAdapter adapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
            viewPager.setAdapter(adapter);
            // The limit is set to the number of categories, so with four categories no page is
            // destroyed while swiping between them.
            viewPager.setOffscreenPageLimit(data.getCate().size());

            // Called after the pager has its adapter, with titles in page order.
            MagicIndicatorUtil.initOfAdjustMode(titleList, magicIndicator, viewPager);
        }
    }

    @Override
    public void getHelpDataFail(String msg) {
        showToast(msg);
    }

    @OnClick(R.id.rl_action_bar_back)
    public void onViewClicked() {
        // Back only closes the screen.
        finish();
    }
}
