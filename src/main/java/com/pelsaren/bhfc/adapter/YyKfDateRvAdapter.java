/*
 * Shows DateinfoBean entries as tabs in item_yy_kf_date, each labeled with its name. The checked
 * entry is marked by the view indicator and darker text, read from isCheck.
 */
package com.pelsaren.bhfc.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.model.YyKfParamData;

import java.util.List;

public class YyKfDateRvAdapter extends BaseQuickAdapter<YyKfParamData.DateinfoBean, BaseViewHolder> {

    public YyKfDateRvAdapter(@Nullable List<YyKfParamData.DateinfoBean> data) {
        super(R.layout.item_yy_kf_date, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, YyKfParamData.DateinfoBean item) {

        // BaseViewHolder.setVisible switches between VISIBLE and INVISIBLE, so the hidden
        // indicator still keeps its space and tab heights stay equal.
        helper.setVisible(R.id.view, item.isCheck());

        TextView tvContent = helper.getView(R.id.tv_content);

        // Both branches set the color so a recycled tab never keeps the checked look.
        if (item.isCheck()) {
            tvContent.setTextColor(Color.parseColor("#333333"));
        } else {
            tvContent.setTextColor(Color.parseColor("#666666"));
        }

        tvContent.setText(item.getName());

    }

}
