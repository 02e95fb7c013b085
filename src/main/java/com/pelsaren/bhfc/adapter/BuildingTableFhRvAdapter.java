/*
 * Binds the rooms of one floor as cards whose colour reflects the sale status string and whose
 * text shows floor, part, usage, layout type, area, unit price and an estimated total. The
 * background choice and the total-price rule are the two decisions here, and the rest is direct
 * text binding.
 */
package com.pelsaren.bhfc.adapter;

import android.annotation.SuppressLint;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.model.BuildingTableData;

import java.util.List;

public class BuildingTableFhRvAdapter extends BaseQuickAdapter<BuildingTableData.BuildingsBean.UnitsBean.FloorsBean.RoomsBean, BaseViewHolder> {

    public BuildingTableFhRvAdapter(@Nullable List<BuildingTableData.BuildingsBean.UnitsBean.FloorsBean.RoomsBean> data) {
        super(R.layout.item_building_table_fh, data);
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    protected void convert(@NonNull BaseViewHolder helper, BuildingTableData.BuildingsBean.UnitsBean.FloorsBean.RoomsBean item) {
        LinearLayout ll = helper.getView(R.id.ll_all);
        String iscansale = item.getISCANSALE();
        // The literal is compared on the left, so a null status falls through to the gray case
        // instead of throwing. One permit status maps to green, four registration and contract
        // statuses map to red, and any other value is gray.
        if ("预售许可".equals(iscansale)) {
            ll.setBackgroundResource(R.drawable.shape_bg_green99_cor_5);
        } else if ("预售登记".equals(iscansale) || "期房签约".equals(iscansale) || "预购商品房预告登记".equals(iscansale) || "预购商品房抵押权预告登记".equals(iscansale)) {
            ll.setBackgroundResource(R.drawable.shape_bg_red99_cor_5);
        } else {
            ll.setBackgroundResource(R.drawable.shape_bg_gray_cor_5);
        }
        helper.setText(R.id.tv_fh, item.getFLOORON() + "F  " + item.getPART());
        helper.setText(R.id.tv_type, item.getDESIGNUSAGE());
        // The area is formatted to two decimals with the default locale, so some locales show a
        // comma separator, for example 89.5 becomes "89.50" in an English locale.
        helper.setText(R.id.tv_room_number, item.getTYPE() + "  |  " + String.format("%.2f", item.getBUILDAREA()) + "平米");
        helper.setText(R.id.tv_unit_price, item.getSELLUNITPRICE() + "元/平");
        // The total is shown only when both price and area are positive. For example, 15000 × 89.5
        // = 1342500, and 1342500 / 10000 = 134.25, which rounds to "约134W". Otherwise a dash
        // placeholder is shown.
        if (item.getSELLUNITPRICE() > 0 && item.getBUILDAREA() > 0) {
            helper.setText(R.id.tv_total_price, "总价：约" + Math.round(item.getSELLUNITPRICE() * item.getBUILDAREA() / 10000) + "W");
        } else {
            helper.setText(R.id.tv_total_price, "总价：----");
        }
    }
}
