/*
 * Shows each layout string as one item_house_type cell by setting it as the text of the tv view,
 * so list order is display order.
 */
package com.pelsaren.bhfc.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelsaren.bhfc.R;

import java.util.List;

/**
 * 户型标签：横向一排户型文字
 */
public class HouseTypeRvAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HouseTypeRvAdapter(@Nullable List<String> data) {
        super(R.layout.item_house_type, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        // The raw string is the whole cell; nothing is trimmed or formatted.
        helper.setText(R.id.tv, item);
    }
}
