/*
 * Binds feedback options as rows showing the option's value text beside a check icon. The icon
 * shows the selected image when the item's check flag is set and the unselected image otherwise.
 * The flag lives in each NameValBean, so single or multiple selection is decided by whoever
 * updates the beans and refreshes the adapter.
 */
package com.pelsaren.bhfc.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.model.bean.NameValBean;

import java.util.List;

public class FeedbackRvAdapter extends BaseQuickAdapter<NameValBean, BaseViewHolder> {

    public FeedbackRvAdapter(@Nullable List<NameValBean> data) {
        super(R.layout.item_feedback, data);
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    protected void convert(@NonNull BaseViewHolder helper, NameValBean item) {
        helper.setText(R.id.tv_content, item.getVal());
        ImageView ivCheck = helper.getView(R.id.iv_check);
        // Both branches set an image, so a recycled row always reflects its own item.
        if (item.isCheck()) {
            ivCheck.setImageResource(R.drawable.selected);
        } else {
            ivCheck.setImageResource(R.drawable.select_nor);
        }
    }
}
