/*
 * Fills each item_notice row from a NoticeListData.ListBean. The thumbnail is loaded through
 * GlideUtil.loadImageZwt, then the title, creation time and hit count are set as text.
 */
package com.pelsaren.bhfc.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.model.NoticeListData;
import com.pelsaren.bhfc.utils.GlideUtil;

import java.util.List;

public class NoticeAdapter extends BaseQuickAdapter<NoticeListData.ListBean, BaseViewHolder> {

    public NoticeAdapter(@Nullable List<NoticeListData.ListBean> data) {
        super(R.layout.item_notice, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NoticeListData.ListBean item) {
        ImageView ivImage = helper.getView(R.id.iv);
        GlideUtil.loadImageZwt(mContext, ivImage, item.getThumb());

        // Every field is written on each bind, so a recycled row never shows values left over from
        // an earlier notice.
        helper.setText(R.id.tv_title, item.getTitle());

        helper.setText(R.id.tv_date,item.getCreate_time());

        helper.setText(R.id.tv_hits,item.getHits());
    }
}
