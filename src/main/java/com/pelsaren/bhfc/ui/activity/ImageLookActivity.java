/*
 * Full-screen image browser: a ViewPager gets an ImageLookVpAdapter built from the image_urls list
 * and opens at the position extra, which defaults to 0.
 */
package com.pelsaren.bhfc.ui.activity;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.adapter.ImageLookVpAdapter;
import com.pelsaren.bhfc.ui.BaseActivity;

/**
 * 查看大图：image_urls 为图片地址列表，从 position 开始左右滑动
 */
public class ImageLookActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_look;
    }

    @Override
    public void initView() {
        viewPager.setAdapter(new ImageLookVpAdapter(getIntent().getStringArrayListExtra("image_urls"), this));
        // ViewPager clamps an out-of-range position into the list's range.
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }

    @Override
    public void initData() {

    }
}
