/*
 * Renders each NameMinMaxBean as a text row, highlighting the checked one. It reuses the
 * item_project_sort layout that ProjectSortRvAdapter also inflates, so both lists look alike and
 * change together if that layout changes.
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
import com.pelsaren.bhfc.model.bean.NameMinMaxBean;

import java.util.List;

/**
 * 面积
 */
public class ProjectMjRvAdapter extends BaseQuickAdapter<NameMinMaxBean, BaseViewHolder> {

    public ProjectMjRvAdapter(@Nullable List<NameMinMaxBean> data) {
        super(R.layout.item_project_sort, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, NameMinMaxBean item) {

        TextView tv = helper.getView(R.id.tv_content);
        tv.setText(item.getName());

        // Both branches assign a color because rows are recycled; without the else branch an
        // unchecked row could keep blue text.
        if (item.isCheck()) {
            tv.setTextColor(Color.parseColor("#2B7AE7"));
        } else {
            tv.setTextColor(Color.parseColor("#333333"));
        }

    }

}
