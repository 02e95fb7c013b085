/*
 * Feeds a ViewPager from a caller-supplied fragment list: getItem returns the fragment at each
 * position and getCount the list size, so page order is list order.
 */
package com.pelsaren.bhfc.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的 Fragment 适配器，页面即传入的列表（标题另由 MagicIndicatorUtil 设置）
 */
public class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * The reference is kept, not copied; changing the list after construction changes what
     * getCount and getItem report.
     */
    private final List<Fragment> fragments;

    public SimpleFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
