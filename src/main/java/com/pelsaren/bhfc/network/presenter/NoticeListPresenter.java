/*
 * Fetches the notice list, which takes no inputs, and reports it to the list view. Status 1
 * delivers the data, any other status delivers the server's info text, and a request error
 * delivers the fixed network-failure text. A detached view makes the call a silent no-op.
 */
package com.pelsaren.bhfc.network.presenter;

import com.pelsaren.bhfc.network.BasePresenter;
import com.pelsaren.bhfc.network.NetworkApi;
import com.pelsaren.bhfc.network.RxScheduler;
import com.pelsaren.bhfc.network.contract.NoticeListContract;

public class NoticeListPresenter extends BasePresenter<NoticeListContract.View> implements NoticeListContract.Presenter {
    @Override
    public void getNoticeList() {
        if (!isViewAttached()) {
            return;
        }
        NetworkApi.getInstance()
                .getApi()
                .getNoticeList()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(stringBaseData -> {
                    // The branch tests the status only, so a status of 1 with empty data still
                    // goes to the success callback.
                    if (stringBaseData.getStatus() == 1) {
                        mView.getNoticeListSuccess(stringBaseData.getData());
                    } else {
                        mView.getNoticeListFail(stringBaseData.getInfo());
                    }
                }, throwable -> {
                    mView.getNoticeListFail("网络请求失败");
                });
    }
}
