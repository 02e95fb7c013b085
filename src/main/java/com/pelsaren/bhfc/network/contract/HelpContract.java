/*
 * Pairs a presenter that requests a page of HelpData by token, page and catid with a view
 * receiving the data or a failure message.
 */
package com.pelsaren.bhfc.network.contract;

import com.pelsaren.bhfc.model.HelpData;
import com.pelsaren.bhfc.network.BaseView;

/**
 * 帮助和协议-契约类
 */
public interface HelpContract {

    interface View extends BaseView {

        void getHelpDataSuccess(HelpData model);

        void getHelpDataFail(String msg);
    }

    interface Presenter {

        void getHelpData(String token, int page, int catid);
    }
}
