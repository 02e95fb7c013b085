/*
 * Shows each NameValBean as one text line in item_choose_list, shared with
 * TabChooseMinMaxRvAdapter, and colors the checked entry. Selection is read from the bean's
 * isCheck, so changing it requires a rebind to show.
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
import com.pelsaren.bhfc.model.bean.NameValBean;

import java.util.List;

public class TabChooseValRvAdapter extends BaseQuickAdapter<NameValBean, BaseViewHolder> {

    public TabChooseValRvAdapter(@Nullable List<NameValBean> data) {
        super(R.layout.item_choose_list, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, NameValBean item) {

        TextView tv = helper.getView(R.id.tv);
        tv.setText(item.getName());

        // Each branch sets a color so a recycled row always matches its current item's checked
        // state.
        if (item.isCheck()) {
            tv.setTextColor(Color.parseColor("#2B7AE7"));
        } else {
            tv.setTextColor(Color.parseColor("#333333"));
        }

    }
}
