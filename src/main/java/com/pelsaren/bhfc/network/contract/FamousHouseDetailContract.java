/*
 * Pairs a presenter that requests one page of HouseBean items for a given mpid with a view that
 * gets that list or a failure message.
 */
package com.pelsaren.bhfc.network.contract;

import com.pelsaren.bhfc.model.bean.HouseBean;
import com.pelsaren.bhfc.network.BaseView;

import java.util.List;

/**
 * 商家详情-契约类
 */
public interface FamousHouseDetailContract {

    interface View extends BaseView {

        void getFamousHouseDetailSuccess(List<HouseBean> data);

        void getFamousHouseDetailFail(String msg);
    }

    interface Presenter {

        void getFamousHouseDetail(int mpid, int page);
    }
}
