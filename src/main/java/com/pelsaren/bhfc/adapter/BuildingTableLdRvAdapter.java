/*
 * Binds the buildings of a project as selectable text tabs, each showing the BUILDNO value. A blue
 * background marks the building whose check flag is set and gray marks the rest. The adapter only
 * reads that flag, so whoever handles clicks must toggle the beans and notify the adapter for the
 * colours to follow.
 */
package com.pelsaren.bhfc.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.model.BuildingTableData;

import java.util.List;

public class BuildingTableLdRvAdapter extends BaseQuickAdapter<BuildingTableData.BuildingsBean, BaseViewHolder> {

    public BuildingTableLdRvAdapter(@Nullable List<BuildingTableData.BuildingsBean> data) {
        super(R.layout.item_selector_tv, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, BuildingTableData.BuildingsBean item) {
        TextView tv = helper.getView(R.id.tv);
        tv.setText(item.getBUILDNO());
        if (item.isCheck()) {
            tv.setBackgroundResource(R.drawable.shape_bg_blue_cor_3);
        } else {
            tv.setBackgroundResource(R.drawable.shape_bg_gray_cor_3);
        }
    }
}
