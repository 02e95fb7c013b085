/*
 * Hands the item_msg_list row layout and the MsgListBean list to BaseQuickAdapter. That base class
 * inflates one row per item and calls convert for each; the list may be null, as the constructor
 * annotation allows.
 */
package com.pelsaren.bhfc.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.model.bean.MsgListBean;

import java.util.List;

public class MsgListRvAdapter extends BaseQuickAdapter<MsgListBean, BaseViewHolder> {

    public MsgListRvAdapter(@Nullable List<MsgListBean> data) {
        super(R.layout.item_msg_list, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, MsgListBean item) {

    }

}
