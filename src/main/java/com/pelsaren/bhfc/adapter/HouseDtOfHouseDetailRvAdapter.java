/*
 * Binds news or update entries for a house detail page. Each row shows the entry's creation time,
 * title and content as plain text in the item_lp_dt_of_house_detail layout.
 */
package com.pelsaren.bhfc.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.model.bean.HouseDtBean;

import java.util.List;

public class HouseDtOfHouseDetailRvAdapter extends BaseQuickAdapter<HouseDtBean, BaseViewHolder> {
    public HouseDtOfHouseDetailRvAdapter(@Nullable List<HouseDtBean> data) {
        super(R.layout.item_lp_dt_of_house_detail, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, HouseDtBean item) {
        // All three values are passed to setText as returned, so any formatting of the time comes
        // from the bean.
        helper.setText(R.id.tv_time, item.getCreate_time());
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getContent());
    }
}
