/*
 * Binds house listings for the home screen with a thumbnail, name, price, address and status. When
 * an item has tags, they are shown in a nested horizontal list. Each bind that has tags creates a
 * fresh HouseTagRvAdapter over the item's own tag list, so tags are never shared between rows.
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

public class HomeProjectRvAdapter extends BaseQuickAdapter<HouseBean, BaseViewHolder> {

    public HomeProjectRvAdapter(@Nullable List<HouseBean> data) {
        super(R.layout.item_home_project, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, HouseBean item) {
        ImageView imageView = helper.getView(R.id.iv);
        GlideUtil.loadImageZwt(mContext, imageView, item.getThumb());
        helper.setText(R.id.tv_house_name, item.getName());
        helper.setText(R.id.tv_price, item.getPrice());
        helper.setText(R.id.tv_address, item.getAddress());
        helper.setText(R.id.tv_house_status, item.getStatus());
        // Tags are only bound when present. A recycled holder with no tags drops the previous
        // item's tag adapter.
        RecyclerView rvTag = helper.getView(R.id.rv_tag);
        if (item.getTag() != null && item.getTag().size() > 0) {
            // A new horizontal LinearLayoutManager is attached on every tagged bind, replacing the
            // previous one. This makes the nested list scroll sideways.
            rvTag.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            HouseTagRvAdapter houseTagRvAdapter = new HouseTagRvAdapter(item.getTag());
            rvTag.setAdapter(houseTagRvAdapter);
        } else {
            rvTag.setAdapter(null);
        }
    }
}
