/*
 * Binds time-slot options as two-line item_yy_kf_time cells, with the name on top and subName
 * below. For each unchecked slot it decides from the date and current clock whether the slot has
 * passed. That decision is written back into the bean with setOut during binding, so the out flag
 * reflects the time the row was last bound. Passed slots get grey text, and available ones get
 * dark text.
 */
package com.pelsaren.bhfc.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.model.bean.YyKfTimeBean;
import com.pelsaren.bhfc.utils.DateUtil;

import java.text.ParseException;
import java.util.List;

/**
 * 预约看房，预约时间列表
 */
public class YyKfTimeRvAdapter extends BaseQuickAdapter<YyKfTimeBean, BaseViewHolder> {


    public YyKfTimeRvAdapter(@Nullable List<YyKfTimeBean> data) {
        super(R.layout.item_yy_kf_time, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, YyKfTimeBean item) {

        LinearLayout llAll = helper.getView(R.id.ll_all);

        TextView tvTop = helper.getView(R.id.tv_top);
        TextView tvBottom = helper.getView(R.id.tv_bottom);

        // A checked slot always counts as not out, whatever the time, and shows white text on the
        // blue background.
        if (item.isCheck()) {
            //如果预约选中的是当前item
            item.setOut(false);
            llAll.setBackgroundResource(R.drawable.shape_bg_blue_cor_3);
            tvTop.setTextColor(Color.parseColor("#ffffff"));
            tvBottom.setTextColor(Color.parseColor("#ffffff"));
        } else {
            //未选中
            llAll.setBackgroundResource(R.drawable.shape_bg_f2_cor_3);
            try {

                //判断日期是否晚于今天
                if (DateUtil.isBigTodayByYmdStr(item.getDate())) {
                    item.setOut(false);
                    tvTop.setTextColor(Color.parseColor("#333333"));
                    tvBottom.setTextColor(Color.parseColor("#333333"));
                } else {
                    //判断0时-8时
                    if (DateUtil.isCurrentInTimeScope(0, 0, 8, 0)) {
                        item.setOut(false);

                        tvTop.setTextColor(Color.parseColor("#333333"));
                        tvBottom.setTextColor(Color.parseColor("#333333"));
                    }

                    //判断8时-12时
                    if (DateUtil.isCurrentInTimeScope(8, 0, 12, 0)) {
                        // Example: with the date not after today and the clock at 10:00, a slot
                        // named 全天 is marked out and greyed, while 上午 or any other name stays
                        // selectable.
                        if ("全天".equals(item.getName())) {
                            item.setOut(true);
                            tvTop.setTextColor(Color.parseColor("#b3b3b3"));
                            tvBottom.setTextColor(Color.parseColor("#b3b3b3"));
                        } else {
                            item.setOut(false);
                            tvTop.setTextColor(Color.parseColor("#333333"));
                            tvBottom.setTextColor(Color.parseColor("#333333"));
                        }
                    }

                    //判断12时-18时
                    if (DateUtil.isCurrentInTimeScope(12, 0, 18, 0)) {
                        // Names are compared by calling equals on the constant, so a null name is
                        // never matched and counts as available.
                        if ("全天".equals(item.getName()) || "上午".equals(item.getName())) {
                            item.setOut(true);
                            tvTop.setTextColor(Color.parseColor("#b3b3b3"));
                            tvBottom.setTextColor(Color.parseColor("#b3b3b3"));
                        } else {
                            item.setOut(false);
                            tvTop.setTextColor(Color.parseColor("#333333"));
                            tvBottom.setTextColor(Color.parseColor("#333333"));
                        }
                    }

                    //判断18时-24时
                    if (DateUtil.isCurrentInTimeScope(18, 0, 24, 0)) {
                        // In the last range 全天, 上午 and 下午 are all out, leaving only slots with any
                        // other name selectable.
                        if ("全天".equals(item.getName()) || "上午".equals(item.getName()) || "下午".equals(item.getName())) {
                            item.setOut(true);
                            tvTop.setTextColor(Color.parseColor("#b3b3b3"));
                            tvBottom.setTextColor(Color.parseColor("#b3b3b3"));
                        } else {
                            item.setOut(false);
                            tvTop.setTextColor(Color.parseColor("#333333"));
                            tvBottom.setTextColor(Color.parseColor("#333333"));
                        }
                    }

                }

            } catch (ParseException e) {
                // On a date that cannot be parsed the slot is greyed, but setOut is not called
                // here, so its out flag keeps whatever value it had.
                e.printStackTrace();
                tvTop.setTextColor(Color.parseColor("#b3b3b3"));
                tvBottom.setTextColor(Color.parseColor("#b3b3b3"));
            }

        }

        tvTop.setText(item.getName());
        tvBottom.setText(item.getSubName());

    }

}
