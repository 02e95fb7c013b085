/*
 * Pairs a parameterless presenter request for the VrKfsData list with a view that receives the
 * list or a failure message.
 */
package com.pelsaren.bhfc.network.contract;

import com.pelsaren.bhfc.model.VrKfsData;
import com.pelsaren.bhfc.network.BaseView;

import java.util.List;

/**
 * VR看房列表-契约类
 */
public interface VrKfsListContract {

    interface View extends BaseView {

        void getVrKfsListSuccess(List<VrKfsData> data);

        void getVrKfsListFail(String msg);
    }

    interface Presenter {

        void getVrKfsList();
    }
}
