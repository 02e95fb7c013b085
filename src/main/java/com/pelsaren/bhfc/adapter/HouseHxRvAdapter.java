/*
 * Binds house layout entries as cards showing a thumbnail, the layout name, an area line and a
 * price. The area line prefixes "建面" to the mianji value exactly as the bean returns it, so any
 * unit text must already be part of that value. The image is loaded through GlideUtil.loadImageZwt
 * with the adapter's context.
 */
package com.pelsaren.bhfc.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.model.bean.HouseHxBean;
import com.pelsaren.bhfc.utils.GlideUtil;

import java.util.List;

public class HouseHxRvAdapter extends BaseQuickAdapter<HouseHxBean, BaseViewHolder> {
    public HouseHxRvAdapter(@Nullable List<HouseHxBean> data) {
        super(R.layout.item_house_hx, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, HouseHxBean item) {
        ImageView iv = helper.getView(R.id.iv);
        GlideUtil.loadImageZwt(mContext, iv, item.getThumb());
        helper.setText(R.id.tv_room_number, item.getName());
        helper.setText(R.id.tv_area, "建面" + item.getMianji());
        helper.setText(R.id.tv_price, item.getPrice());
    }
}
