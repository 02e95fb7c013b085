/*
 * Binds featured-house entries as cards showing an image, a title, a second title and a project
 * count. Each card's banner colour cycles through four colour and triangle-drawable pairs chosen
 * by the row's adapter position. The colour therefore depends on where a card sits in the list,
 * not on the entry's data.
 */
package com.pelsaren.bhfc.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.model.FamousHouseBean;
import com.pelsaren.bhfc.utils.GlideUtil;

import java.util.List;

public class FamousHouseListRvAdapter extends BaseQuickAdapter<FamousHouseBean, BaseViewHolder> {

    public FamousHouseListRvAdapter(@Nullable List<FamousHouseBean> data) {
        super(R.layout.item_famous_house_list, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, FamousHouseBean item) {
        LinearLayout llRectangular = helper.getView(R.id.ll_rectangular);
        View viewTriangle = helper.getView(R.id.view_triangle);
        // The position modulo 4 picks the colour pair, so position 5 gives 1, which is the second
        // pair. getAdapterPosition() may return -1 while a row has no position, and -1 % 4 is -1
        // in Java. That value matches no case, so both backgrounds are left unchanged.
        int colorIndex = helper.getAdapterPosition() % 4;
        switch (colorIndex) {
            case 0:
                // The rectangle colour and the triangle drawable are changed together in each case
                // so that the two halves of the banner match.
                llRectangular.setBackgroundColor(Color.parseColor("#DD3131"));
                viewTriangle.setBackgroundResource(R.drawable.triangle_red);
                break;
            case 1:
                llRectangular.setBackgroundColor(Color.parseColor("#0D9437"));
                viewTriangle.setBackgroundResource(R.drawable.triangle_green);
                break;
            case 2:
                llRectangular.setBackgroundColor(Color.parseColor("#4E76F6"));
                viewTriangle.setBackgroundResource(R.drawable.triangle_blue);
                break;
            case 3:
                llRectangular.setBackgroundColor(Color.parseColor("#E18918"));
                viewTriangle.setBackgroundResource(R.drawable.triangle_yellow);
                break;
        }

        ImageView imageView = helper.getView(R.id.iv);
        GlideUtil.loadImageZwt(mContext, imageView, item.getImgurl());
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_entitle, item.getEntitle());
        // The count is wrapped in fixed text, so a count of 8 displays as "共8个项目 >".
        helper.setText(R.id.tv_number, "共" + item.getCount() + "个项目 >");
    }
}
