/*
 * Pairs a presenter that requests VrListOfLpData by integer id with a view receiving that data or
 * a failure message.
 */
package com.pelsaren.bhfc.network.contract;

import com.pelsaren.bhfc.model.VrListOfLpData;
import com.pelsaren.bhfc.network.BaseView;

/**
 * VR看房商家楼盘列表-契约类
 */
public interface VrListOfLpContract {

    interface View extends BaseView {

        void getVrListOfLpDataSuccess(VrListOfLpData model);

        void getVrListOfLpDataFail(String msg);
    }

    interface Presenter {

        void getVrListOfLpData(int id);
    }
}
