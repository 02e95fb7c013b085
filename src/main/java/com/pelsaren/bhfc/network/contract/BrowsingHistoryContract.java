/*
 * Pairs a view that receives a page of BrowsingHistoryData or a failure message with a presenter
 * that requests it by token and page number.
 */
package com.pelsaren.bhfc.network.contract;

import com.pelsaren.bhfc.model.BrowsingHistoryData;
import com.pelsaren.bhfc.network.BaseView;

/**
 * 浏览足迹-契约类
 */
public interface BrowsingHistoryContract {

    interface View extends BaseView {

        void getBrowsingHistoryDataSuccess(BrowsingHistoryData model);

        void getBrowsingHistoryDataFail(String msg);
    }

    interface Presenter {

        void getBrowsingHistoryData(String token, int page);
    }
}
