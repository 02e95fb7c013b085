/*
 * Binds image categories as tiles. Each tile uses the category's first image as its cover and is
 * labelled with the category name followed by its image count in full-width parentheses.
 */
package com.pelsaren.bhfc.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.model.bean.HouseImgBean;
import com.pelsaren.bhfc.utils.GlideUtil;

import java.util.List;

public class HouseImgRvAdapter extends BaseQuickAdapter<HouseImgBean, BaseViewHolder> {
    public HouseImgRvAdapter(@Nullable List<HouseImgBean> data) {
        super(R.layout.item_house_img, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, HouseImgBean item) {
        // The cover is loaded only when the images list is non-null and non-empty, so calling
        // get(0) cannot fail. A category without images starts no image request.
        if (item.getImages() != null && item.getImages().size() > 0) {
            ImageView iv = helper.getView(R.id.iv);
            GlideUtil.loadImageZwt(mContext, iv, item.getImages().get(0));
        }
        // For example, a name N with a count of 12 is shown as "N（12）".
        helper.setText(R.id.tv, item.getName() + "（" + item.getCount() + "）");
    }
}
