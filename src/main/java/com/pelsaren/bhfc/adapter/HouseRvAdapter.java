/*
 * Binds house listings with a thumbnail, name, price, address and status. Each listing also has
 * two nested horizontal lists, one for house types and one for tags. The type list prefers
 * type_str and falls back to type only when type_str is null or empty. For each nested list, a new
 * adapter and layout manager are created on each bind in which that data is present.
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
import com.pelsaren.bhfc.model.bean.HouseBean;
import com.pelsaren.bhfc.utils.GlideUtil;

import java.util.List;

public class HouseRvAdapter extends BaseQuickAdapter<HouseBean, BaseViewHolder> {

    public HouseRvAdapter(@Nullable List<HouseBean> data) {
        super(R.layout.item_house, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, HouseBean item) {
        ImageView imageView = helper.getView(R.id.iv);
        GlideUtil.loadImageZwt(mContext, imageView, item.getThumb());
        helper.setText(R.id.tv_house_name, item.getName());
        // type_str takes priority. If it has entries, type is never consulted, even when type also
        // has entries.
        if (item.getType_str() != null && item.getType_str().size() > 0) {
            RecyclerView rvHouseType = helper.getView(R.id.rv_house_type);
            HouseTypeRvAdapter houseTypeRvAdapter = new HouseTypeRvAdapter(item.getType_str());
            rvHouseType.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            rvHouseType.setAdapter(houseTypeRvAdapter);
        } else {
            // This branch runs only when type_str is null or empty. If both lists are null or
            // empty, the type list's adapter and layout manager are not changed during this bind.
            // For example, an empty type_str with a type list of two entries shows those two
            // entries.
            if (item.getType() != null && item.getType().size() > 0) {
                RecyclerView rvHouseType = helper.getView(R.id.rv_house_type);
                HouseTypeRvAdapter houseTypeRvAdapter = new HouseTypeRvAdapter(item.getType());
                rvHouseType.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                rvHouseType.setAdapter(houseTypeRvAdapter);
            }
        }
        helper.setText(R.id.tv_price, item.getPrice());
        helper.setText(R.id.tv_address, item.getAddress());
        helper.setText(R.id.tv_house_status, item.getStatus());
        // The tag list follows the same rule. With no tags, the tag list's adapter and layout
        // manager are not changed during this bind.
        if (item.getTag() != null && item.getTag().size() > 0) {
            RecyclerView rvTag = helper.getView(R.id.rv_tag);
            rvTag.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            HouseTagRvAdapter houseTagRvAdapter = new HouseTagRvAdapter(item.getTag());
            rvTag.setAdapter(houseTagRvAdapter);
        }
    }
}
