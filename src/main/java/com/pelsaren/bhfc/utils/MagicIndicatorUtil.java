/*
 * Builds a tab strip inside a MagicIndicator: one equal-width TextView per title in a horizontal
 * LinearLayout. Clicks move the ViewPager, and a page listener recolours the tabs. The same list
 * of tab views is shared by the click lambdas and the listener, so tab i stays paired with page i.
 */
package com.pelsaren.bhfc.utils;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 顶部标签栏：与 ViewPager 联动
 */
public class MagicIndicatorUtil {

    /**
     * 均分宽度模式：每个标题一个等宽标签，点击切换到对应页，选中项随翻页变蓝
     */
    public static void initOfAdjustMode(List<String> titles, MagicIndicator magicIndicator, ViewPager viewPager) {
        LinearLayout tabs = new LinearLayout(magicIndicator.getContext());
        List<TextView> tabViews = new ArrayList<>();
        // Titles must be in the same order as the pager's pages, since each tab's index becomes
        // the page it selects.
        for (int i = 0; i < titles.size(); i++) {
            TextView tab = new TextView(magicIndicator.getContext());
            tab.setText(titles.get(i));
            tab.setTextSize(15);
            tab.setGravity(Gravity.CENTER);
            final int index = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(index));
            // Width 0 with weight 1 splits the strip equally; with two titles, each tab gets half.
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            tabViews.add(tab);
        }
        // Clears any views already in the indicator before adding the new strip.
        magicIndicator.removeAllViews();
        magicIndicator.addView(tabs, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(tabViews, position);
            }
        });
        // Highlights the tab for the current page right away, because onPageSelected fires only on
        // later page changes.
        select(tabViews, viewPager.getCurrentItem());
    }

    /**
     * Makes the tab at position blue and bold and every other tab dark grey and normal. A position
     * outside the list leaves all tabs unselected.
     */
    private static void select(List<TextView> tabViews, int position) {
        for (int i = 0; i < tabViews.size(); i++) {
            tabViews.get(i).setTextColor(Color.parseColor(i == position ? "#2B7AE7" : "#333333"));
            tabViews.get(i).setTypeface(null, i == position ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
