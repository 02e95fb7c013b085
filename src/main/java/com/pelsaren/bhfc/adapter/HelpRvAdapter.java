/*
 * Binds help entries as single-line rows showing only each entry's title in the item_help layout.
 * There is no click handling or per-row state here.
 */
package com.pelsaren.bhfc.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.model.HelpData;

import java.util.List;

public class HelpRvAdapter extends BaseQuickAdapter<HelpData.ListBean, BaseViewHolder> {

    public HelpRvAdapter(@Nullable List<HelpData.ListBean> data) {
        super(R.layout.item_help, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HelpData.ListBean item) {
        helper.setText(R.id.tv, item.getTitle());
    }
}
