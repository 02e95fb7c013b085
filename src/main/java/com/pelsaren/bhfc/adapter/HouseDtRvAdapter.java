/*
 * Binds each HouseDtBean to one row of the item_lp_dt_of_house_detail layout, copying its create
 * time, title and content into three text views in list order.
 */
package com.pelsaren.bhfc.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.model.bean.HouseDtBean;

import java.util.List;

/**
 * 楼盘动态列表：时间、标题、内容，与详情页的动态行同一布局
 */
public class HouseDtRvAdapter extends BaseQuickAdapter<HouseDtBean, BaseViewHolder> {
    public HouseDtRvAdapter(@Nullable List<HouseDtBean> data) {
        super(R.layout.item_lp_dt_of_house_detail, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HouseDtBean item) {
        // The three values go in unchanged; create_time is shown exactly as the server string,
        // with no date parsing or formatting here.
        helper.setText(R.id.tv_time, item.getCreate_time());
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getContent());
    }
}
