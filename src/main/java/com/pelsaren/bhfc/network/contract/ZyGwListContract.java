/*
 * Pairs a presenter that requests the ZyGwBean list for a token and integer id with a view
 * receiving the list or a failure message.
 */
package com.pelsaren.bhfc.network.contract;

import com.pelsaren.bhfc.model.bean.ZyGwBean;
import com.pelsaren.bhfc.network.BaseView;

import java.util.List;

/**
 * 置业顾问列表-契约类
 */
public interface ZyGwListContract {

    interface View extends BaseView {

        void getZyGwListSuccess(List<ZyGwBean> data);

        void getZyGwListFail(String msg);
    }

    interface Presenter {

        void getZyGwList(String token,int id);
    }
}
