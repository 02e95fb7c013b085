/*
 * The presenter requests HouseDetailData or sends a collect call, both by token and id; the view
 * gets the detail, the BaseData<Boolean> collect result, or a failure message for each.
 */
package com.pelsaren.bhfc.network.contract;

import com.pelsaren.bhfc.model.BaseData;
import com.pelsaren.bhfc.model.HouseDetailData;
import com.pelsaren.bhfc.network.BaseView;

/**
 * 房屋详情-契约类
 */
public interface HouseDetailContract {

    interface View extends BaseView {

        void getHouseDetailDataSuccess(HouseDetailData model);

        void getHouseDetailDataFail(String msg);

        void collectHouseSuccess(BaseData<Boolean> data);

        void collectHouseFail(String msg);
    }

    interface Presenter {

        void getHouseDetailData(String token, int id);

        void collectHouse(String token, int id);
    }
}
