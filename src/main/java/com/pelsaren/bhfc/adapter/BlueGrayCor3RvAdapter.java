/*
 * Binds a list of StringCheckBean items to rounded-corner text chips, showing each item's string.
 * The chip's background tracks the item's check flag. This adapter only reads that flag, so a
 * caller that changes a selection must update the beans and then notify the adapter before the
 * chips recolour.
 */
package com.pelsaren.bhfc.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.model.bean.StringCheckBean;

import java.util.List;

public class BlueGrayCor3RvAdapter extends BaseQuickAdapter<StringCheckBean, BaseViewHolder> {

    public BlueGrayCor3RvAdapter(@Nullable List<StringCheckBean> data) {
        super(R.layout.item_blue_gray_cor3, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, StringCheckBean item) {
        TextView tv = helper.getView(R.id.tv);
        tv.setText(item.getStr());
        // A checked item gets the blue shape and every other item gets the gray one, so a recycled
        // view never keeps the previous item's colour.
        if (item.isCheck()) {
            tv.setBackgroundResource(R.drawable.shape_bg_blue_cor_3);
        } else {
            tv.setBackgroundResource(R.drawable.shape_bg_gray_cor_3);
        }
    }
}
