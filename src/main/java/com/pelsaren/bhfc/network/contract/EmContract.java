/*
 * Pairs a presenter that looks up user info for an Easemob name with a view receiving the
 * EmInfoBean list or a failure message.
 */
package com.pelsaren.bhfc.network.contract;

import com.pelsaren.bhfc.model.bean.EmInfoBean;
import com.pelsaren.bhfc.network.BaseView;

import java.util.List;

/**
 * 环信-契约类
 */
public interface EmContract {

    interface View extends BaseView {

        void getEmInfoSuccess(List<EmInfoBean> data);

        void getEmInfoFail(String msg);
    }

    interface Presenter {

        void getEmInfo(String easemobName);
    }
}
