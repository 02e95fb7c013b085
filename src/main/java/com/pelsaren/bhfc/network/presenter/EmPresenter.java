/*
 * Looks up a chat user's information by easemob name. The presenter calls the shared api's
 * getEmInfo and then applies the scheduler transformer. It ties the subscription to the view's
 * lifecycle binding, and then passes the data or a message to the view.
 */
package com.pelsaren.bhfc.network.presenter;

import com.pelsaren.bhfc.network.BasePresenter;
import com.pelsaren.bhfc.network.NetworkApi;
import com.pelsaren.bhfc.network.RxScheduler;
import com.pelsaren.bhfc.network.contract.EmContract;

/**
 * 功能：置业顾问信息
 */
public class EmPresenter extends BasePresenter<EmContract.View> implements EmContract.Presenter {

    @Override
    public void getEmInfo(String easemobName) {
        if (!isViewAttached()) return;
        NetworkApi.getInstance()
                .getApi()
                .getEmInfo(easemobName)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(data -> {
                    // Status 1 passes the unwrapped data; any other value passes the server's info
                    // string.
                    if (data.getStatus() == 1) {
                        mView.getEmInfoSuccess(data.getData());
                    } else {
                        mView.getEmInfoFail(data.getInfo());
                    }
                }, error -> mView.getEmInfoFail("网络请求失败"));
    }
}
