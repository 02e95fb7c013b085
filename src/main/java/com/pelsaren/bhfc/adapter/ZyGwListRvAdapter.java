/*
 * Binds one ZyGwBean to each item_zy_gw row: avatar, name and a status badge whose style depends
 * on the status code, with the phone and message icons as child click targets.
 */
package com.pelsaren.bhfc.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.model.bean.ZyGwBean;
import com.pelsaren.bhfc.utils.GlideUtil;

import java.util.List;

public class ZyGwListRvAdapter extends BaseQuickAdapter<ZyGwBean, BaseViewHolder> {

    public ZyGwListRvAdapter(@Nullable List<ZyGwBean> data) {
        super(R.layout.item_zy_gw, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, ZyGwBean item) {
        GlideUtil.loadImageAvatar((ImageView) helper.getView(R.id.iv_avatar), item.getHeadimgurl());
        helper.setText(R.id.tv_name, item.getUsername());
        TextView statusTv = helper.getView(R.id.tv_status);
        // Both branches set colour and background because rows are recycled, so a skipped branch
        // would leave the last item's badge style; status 1 gives blue on the on-sale shape, while
        // 0 or any other code falls to grey on the tag shape.
        if (item.getApp_status() == 1) {
            statusTv.setTextColor(Color.parseColor("#2b7ae7"));
            statusTv.setBackgroundResource(R.drawable.shape_status_on_sale);
        } else {
            statusTv.setTextColor(Color.parseColor("#666666"));
            statusTv.setBackgroundResource(R.drawable.shape_house_tag);
        }
        statusTv.setText(item.getApp_status_cn());
        // Taps on these two icons go to the adapter's item-child click listener, not the row's
        // item click listener.
        helper.addOnClickListener(R.id.iv_tel,R.id.iv_msg);
    }
}
