/*
 * Fetches the list for one project, using the caller's token, and reports it to the view. Status 1
 * delivers the data, any other status delivers the server's info text, and a request error
 * delivers the fixed network-failure text. A detached view makes the call do nothing.
 */
package com.pelsaren.bhfc.network.presenter;

import com.pelsaren.bhfc.network.BasePresenter;
import com.pelsaren.bhfc.network.NetworkApi;
import com.pelsaren.bhfc.network.RxScheduler;
import com.pelsaren.bhfc.network.contract.ZyGwListContract;

public class ZyGwListPresenter extends BasePresenter<ZyGwListContract.View> implements ZyGwListContract.Presenter {
    @Override
    public void getZyGwList(String token, int projectId) {
        if (!isViewAttached()) {
            return;
        }
        NetworkApi.getInstance()
                .getApi()
                .getZyGwList(token,projectId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(stringBaseData -> {
                    // The check is on status alone, so an empty list returned with status 1 is
                    // still reported as success.
                    if (stringBaseData.getStatus() == 1) {
                        mView.getZyGwListSuccess(stringBaseData.getData());
                    } else {
                        mView.getZyGwListFail(stringBaseData.getInfo());
                    }
                }, throwable -> {
                    mView.getZyGwListFail("网络请求失败");
                });
    }
}
