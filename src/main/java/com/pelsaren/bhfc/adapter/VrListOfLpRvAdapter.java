/*
 * Binds each VrListOfLpData.VrVideoListBean into an item_vr_list_of_lp card. The card gets a
 * thumbnail through GlideUtil.loadImageZwt, the name, price, address and status texts, and a
 * horizontal house-type list built with HouseTypeRvAdapter from getType. Thumbnail taps are
 * reported to the adapter's item-child-click listener with the position.
 */
package com.pelsaren.bhfc.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.model.VrListOfLpData;
import com.pelsaren.bhfc.utils.GlideUtil;

import java.util.List;

public class VrListOfLpRvAdapter extends BaseQuickAdapter<VrListOfLpData.VrVideoListBean, BaseViewHolder> {
    public VrListOfLpRvAdapter(@Nullable List<VrListOfLpData.VrVideoListBean> data) {
        super(R.layout.item_vr_list_of_lp, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, VrListOfLpData.VrVideoListBean item) {

        ImageView iv = helper.getView(R.id.iv);
        GlideUtil.loadImageZwt(mContext, iv, item.getThumb());

        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_price, item.getPrice());
        helper.setText(R.id.tv_address, item.getAddress());
        helper.setText(R.id.tv_house_status, item.getStatus());

        RecyclerView rvHouseType = helper.getView(R.id.rv_house_type);
        // When the type list is null or empty the nested list's adapter is removed, so a recycled
        // row does not keep the previous item's house types.
        if (item.getType() != null && item.getType().size() > 0) {
            // The layout manager and nested adapter are rebuilt for each bind, so a recycled card
            // always shows the type list of the item it now holds.
            rvHouseType.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            rvHouseType.setAdapter(new HouseTypeRvAdapter(item.getType()));
        } else {
            rvHouseType.setAdapter(null);
        }

        // Only the thumbnail is registered for child clicks here; unlike VrKfsListRvAdapter, the
        // name text does not report them.
        helper.addOnClickListener(R.id.iv);

    }
}
