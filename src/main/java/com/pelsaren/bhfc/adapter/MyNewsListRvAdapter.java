/*
 * Fills each conversation row from a ConversationBean. It shows a red marker when there are unread
 * messages, sets the nickname, time and last message text, and loads the avatar through
 * GlideUtil.loadImageAvatar.
 */
package com.pelsaren.bhfc.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.model.bean.ConversationBean;
import com.pelsaren.bhfc.utils.GlideUtil;

import java.util.List;

public class MyNewsListRvAdapter extends BaseQuickAdapter<ConversationBean, BaseViewHolder> {

    public MyNewsListRvAdapter(@Nullable List<ConversationBean> data) {
        super(R.layout.item_my_news_list, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, ConversationBean item) {
        // Visibility is set in both branches so a recycled row whose previous item had unread
        // messages does not keep the marker; a count of zero or below hides it.
        if (item.getUnreadCount() > 0) {
            helper.setVisible(R.id.view_red, true);
        } else {
            helper.setVisible(R.id.view_red, false);
        }

        helper.setText(R.id.tv_name,item.getNickname())
                .setText(R.id.tv_time, item.getTime())
                .setText(R.id.tv_msg, item.getLastMsg());

        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        GlideUtil.loadImageAvatar(ivAvatar, item.getAvatarUrl());

    }
}
