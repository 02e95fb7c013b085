/*
 * Binds the units of a building as selectable text tabs in the shared selector layout. Each tab
 * shows the unit's BUILDUNIT value and is coloured blue when the unit's check flag is set and gray
 * otherwise. The adapter never changes that flag itself, so selection state lives in the UnitsBean
 * objects the caller owns.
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

public class BuildingTableDyRvAdapter extends BaseQuickAdapter<BuildingTableData.BuildingsBean.UnitsBean, BaseViewHolder> {

    public BuildingTableDyRvAdapter(@Nullable List<BuildingTableData.BuildingsBean.UnitsBean> data) {
        super(R.layout.item_selector_tv, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, BuildingTableData.BuildingsBean.UnitsBean item) {
        TextView tv = helper.getView(R.id.tv);
        tv.setText(item.getBUILDUNIT());
        // Both branches set a background, so a rebound tab always matches its current flag.
        if (item.isCheck()) {
            tv.setBackgroundResource(R.drawable.shape_bg_blue_cor_3);
        } else {
            tv.setBackgroundResource(R.drawable.shape_bg_gray_cor_3);
        }
    }
}
