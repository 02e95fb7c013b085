/*
 * Binds each ListBean entry into an item_home_policy row. The thumbnail is loaded with
 * GlideUtil.loadImageZwt using the adapter's mContext, the title is set directly, and the type
 * label shows the entry's seokeywords text only when there is any.
 */
package com.pelsaren.bhfc.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.model.bean.NewsBean;
import com.pelsaren.bhfc.utils.GlideUtil;

import java.util.List;

/**
 * 新闻列表
 */
public class NewsListRvAdapter extends BaseQuickAdapter<NewsBean.ListBean, BaseViewHolder> {

    public NewsListRvAdapter(@Nullable List<NewsBean.ListBean> data) {
        super(R.layout.item_home_policy, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, NewsBean.ListBean item) {

        ImageView ivImage = helper.getView(R.id.iv);
        GlideUtil.loadImageZwt(mContext, ivImage, item.getThumb());

        helper.setText(R.id.tv_title, item.getTitle());
        TextView tvType = helper.getView(R.id.tv_type);
        // TextUtils.isEmpty treats null and "" alike, and either one hides the label with GONE so
        // the row closes the gap. Visibility is reset in both branches because the row may be
        // recycled from an entry that had keywords.
        if (TextUtils.isEmpty(item.getSeokeywords())) {
            tvType.setVisibility(View.GONE);
        } else {
            tvType.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_type, item.getSeokeywords());
        }

    }
}
