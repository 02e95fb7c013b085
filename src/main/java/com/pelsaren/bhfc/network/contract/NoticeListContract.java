/*
 * Pairs a parameterless presenter request for NoticeListData with a view that receives the notice
 * list or a failure message.
 */
package com.pelsaren.bhfc.network.contract;

import com.pelsaren.bhfc.model.NoticeListData;
import com.pelsaren.bhfc.network.BaseView;

/**
 * 公告列表-契约类
 */
public interface NoticeListContract {

    interface View extends BaseView {

        void getNoticeListSuccess(NoticeListData model);

        void getNoticeListFail(String msg);
    }

    interface Presenter {

        void getNoticeList();
    }
}
