/*
 * Binds chat messages into a two-sided layout. Each row compares the message's sender id, ignoring
 * case, with the hxId stored in SPHelper and shows only one side. Matching messages go right with
 * the avatar URL stored in SPHelper, and all others go left with imgUrlOfLeft. Set that field
 * before the list is bound, because setting it does not rebind rows already shown.
 */
package com.pelsaren.bhfc.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.dao.SPHelper;
import com.pelsaren.bhfc.model.bean.ChatMsgBean;
import com.pelsaren.bhfc.utils.GlideUtil;

import java.util.List;

public class ChatDetailRvAdapter extends BaseQuickAdapter<ChatMsgBean, BaseViewHolder> {
    public String getImgUrlOfLeft() {
        return imgUrlOfLeft;
    }

    public void setImgUrlOfLeft(String imgUrlOfLeft) {
        this.imgUrlOfLeft = imgUrlOfLeft;
    }

    /**
     * Holds the avatar URL for the other party and is read on every bind of a left-side row. A
     * null or empty value means no avatar load is started.
     */
    private String imgUrlOfLeft;

    public ChatDetailRvAdapter(@Nullable List<ChatMsgBean> data) {
        super(R.layout.item_chat_detail, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChatMsgBean item) {
        helper.setText(R.id.tv_time, item.getTime());
        LinearLayout ll = helper.getView(R.id.ll_left);
        RelativeLayout rl = helper.getView(R.id.rl_right);
        // The stored id is read for each row rather than cached, so a change in SPHelper affects
        // rows bound afterwards.
        String hxId = SPHelper.getString(mContext, SPHelper.KEY_str_hxId);
        // getFromId() must not be null here, or binding throws.
        if (item.getFromId().equalsIgnoreCase(hxId)) {
            // Exactly one of the two containers is visible per row, which keeps a recycled row
            // from showing both sides.
            ll.setVisibility(View.GONE);
            rl.setVisibility(View.VISIBLE);

            helper.setText(R.id.tv_content_right, item.getMsg());
            ImageView ivAvatar = helper.getView(R.id.iv_avatar_right);
            String imgUrl = SPHelper.getString(mContext, SPHelper.KEY_str_imgUrlAvatar);
            GlideUtil.loadImageAvatar(ivAvatar, imgUrl);
        } else {
            ll.setVisibility(View.VISIBLE);
            rl.setVisibility(View.GONE);

            helper.setText(R.id.tv_content_left, item.getMsg());
            // When no URL has been set, no image request is issued for the left avatar.
            if (!TextUtils.isEmpty(imgUrlOfLeft)) {
                ImageView imageView = helper.getView(R.id.iv_avatar_left);
                GlideUtil.loadImageAvatar(imageView, imgUrlOfLeft);
            }
        }
    }
}
