/*
 * Draws each NameValBean as a chip in item_project_qy. The name goes into tv_content, and the
 * checked state switches both the ll_all background drawable and the text color; selection is read
 * only from the bean's isCheck.
 */
package com.pelsaren.bhfc.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.model.bean.NameValBean;

import java.util.List;

/**
 * 区域
 */
public class ProjectQyRvAdapter extends BaseQuickAdapter<NameValBean, BaseViewHolder> {

    public ProjectQyRvAdapter(@Nullable List<NameValBean> data) {
        super(R.layout.item_project_qy, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, NameValBean item) {
        LinearLayout ll = helper.getView(R.id.ll_all);
        TextView tv_content = helper.getView(R.id.tv_content);
        tv_content.setText(item.getName());

        // Background and text color are both reset in each branch because the row view is
        // recycled. Leaving either out would let a chip show the previous item's selected look.
        if (item.isCheck()) {
            ll.setBackgroundResource(R.drawable.shape_bg_blue_cor_3);
            tv_content.setTextColor(Color.parseColor("#000000"));
        } else {
            ll.setBackgroundResource(R.drawable.shape_bg_gray_cor_3);
            tv_content.setTextColor(Color.parseColor("#333333"));
        }

    }

}
