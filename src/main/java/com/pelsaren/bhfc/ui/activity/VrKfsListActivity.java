/*
 * Builds one tab per VrKfsData item. initView attaches the presenter and requests the list. The
 * success callback creates a VrKfsListFragment and a title for each item and wires them to the
 * pager and the magic indicator.
 */
package com.pelsaren.bhfc.ui.activity;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.adapter.SimpleFragmentPagerAdapter;
import com.pelsaren.bhfc.model.VrKfsData;
import com.pelsaren.bhfc.network.contract.VrKfsListContract;
import com.pelsaren.bhfc.network.presenter.VrKfsListPresenter;
import com.pelsaren.bhfc.ui.BaseMvpActivity;
import com.pelsaren.bhfc.ui.fragment.VrKfsListFragment;
import com.pelsaren.bhfc.utils.MagicIndicatorUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * VR看房：每个 VrKfsData 一个标签页（与帮助中心相同的布局）
 */
public class VrKfsListActivity extends BaseMvpActivity<VrKfsListPresenter> implements VrKfsListContract.View {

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
        mPresenter = new VrKfsListPresenter();
        mPresenter.attachView(this);
        tvActionBarTitle.setText("VR看房");
        // Requested once per creation; this screen has no refresh path.
        mPresenter.getVrKfsList();
    }

    @Override
    public void initData() {

    }

    @Override
    public void getVrKfsListSuccess(List<VrKfsData> data) {
        // A null or empty list leaves the pager without an adapter and the indicator unset.
        if (data != null && data.size() > 0) {
            List<Fragment> fragmentList = new ArrayList<>();
            List<String> titleList = new ArrayList<>();
            for (VrKfsData vrKfsData : data) {
                // Fragments and titles are added in the same loop, so tab i's title always matches
                // page i.
                fragmentList.add(VrKfsListFragment.newInstance(vrKfsData));
                titleList.add(vrKfsData.getName());
            }
            viewPager.setAdapter(new SimpleFragmentPagerAdapter(getSupportFragmentManager(), fragmentList));
            // With the limit equal to the page count, e.g. 4 for four tabs, no page is destroyed
            // when swiping between tabs.
            viewPager.setOffscreenPageLimit(data.size());
            MagicIndicatorUtil.initOfAdjustMode(titleList, magicIndicator, viewPager);
        }
    }

    @Override
    public void getVrKfsListFail(String msg) {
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
