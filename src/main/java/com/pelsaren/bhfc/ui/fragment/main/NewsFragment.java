/*
 * Builds a two-tab news screen. initView makes one list fragment per category and hands them to a
 * pager adapter. It then wires a tab strip whose titles line up with those pages by index.
 */
package com.pelsaren.bhfc.ui.fragment.main;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.adapter.SimpleFragmentPagerAdapter;
import com.pelsaren.bhfc.ui.BaseFragment;
import com.pelsaren.bhfc.ui.fragment.NewsListFragment;
import com.pelsaren.bhfc.utils.MagicIndicatorUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 资讯：每个新闻分类一个标签页。服务端没有分类接口，分类固定为 14 政策法规、19 最新优惠。
 */
public class NewsFragment extends BaseFragment {

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.vp_news)
    ViewPager vpNews;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    protected void initView(View view) {
        // The page order here must match the title order passed to the indicator below, because
        // tab i switches the pager to item i.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(NewsListFragment.newInstance(14));
        fragmentList.add(NewsListFragment.newInstance(19));
        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than to the activity's.
        vpNews.setAdapter(new SimpleFragmentPagerAdapter(getChildFragmentManager(), fragmentList));
        MagicIndicatorUtil.initOfAdjustMode(Arrays.asList("政策法规", "最新优惠"), magicIndicator, vpNews);
    }

    @Override
    public void initData() {

    }
}
