/*
 * Binds the floors of a unit as selectable text tabs in the shared selector layout. Each label is
 * the FLOORON value followed by "层", for example 12 becomes "12层". The background is blue for a
 * checked floor and gray otherwise. The selection flag is read from the FloorsBean and never
 * written here, so callers update it and then refresh the adapter.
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

public class BuildingTableLcRvAdapter extends BaseQuickAdapter<BuildingTableData.BuildingsBean.UnitsBean.FloorsBean, BaseViewHolder> {

    public BuildingTableLcRvAdapter(@Nullable List<BuildingTableData.BuildingsBean.UnitsBean.FloorsBean> data) {
        super(R.layout.item_selector_tv, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, BuildingTableData.BuildingsBean.UnitsBean.FloorsBean item) {
        TextView tv = helper.getView(R.id.tv);
        tv.setText(item.getFLOORON() + "层");
        // Both branches assign a background so a recycled tab does not keep another floor's state.
        if (item.isCheck()) {
            tv.setBackgroundResource(R.drawable.shape_bg_blue_cor_3);
        } else {
            tv.setBackgroundResource(R.drawable.shape_bg_gray_cor_3);
        }
    }
}
