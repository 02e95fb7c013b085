/*
 * Pairs a view that receives HtmlData or a failure message with a presenter that requests the data
 * for a token and catid.
 */
package com.pelsaren.bhfc.network.contract;

import com.pelsaren.bhfc.model.HtmlData;
import com.pelsaren.bhfc.network.BaseView;

/**
 * 协议页协议-契约类
 */
public interface AgreementContract {

    interface View extends BaseView {

        void getHtmlDataSuccess(HtmlData model);

        void getHtmlDataFail(String msg);
    }

    interface Presenter {

        void getHtmlData(String token, int catid);
    }
}
