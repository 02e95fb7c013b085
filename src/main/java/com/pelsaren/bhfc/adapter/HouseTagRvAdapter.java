/*
 * Shows each tag string as one item_house_tag cell by setting it as the text of the tv view, so
 * list order is display order.
 */
package com.pelsaren.bhfc.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelsaren.bhfc.R;

import java.util.List;

/**
 * 楼盘标签：横向一排标签
 */
public class HouseTagRvAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HouseTagRvAdapter(@Nullable List<String> data) {
        super(R.layout.item_house_tag, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        // The raw string is the whole cell; nothing is trimmed or formatted.
        helper.setText(R.id.tv, item);
    }
}
