/*
 * Pairs a parameterless presenter request for the FamousHouseBean list with a view that receives
 * the list or a failure message.
 */
package com.pelsaren.bhfc.network.contract;

import com.pelsaren.bhfc.model.FamousHouseBean;
import com.pelsaren.bhfc.network.BaseView;

import java.util.List;

/**
 * 商家列表-契约类
 */
public interface FamousHouseListContract {

    interface View extends BaseView {

        void getFamousHouseListSuccess(List<FamousHouseBean> data);

        void getFamousHouseListFail(String msg);
    }

    interface Presenter {

        void getFamousHouseList();
    }
}
