/*
 * Fetches the VR list, which takes no inputs, for its view. Status 1 sends the data to the success
 * callback and any other status sends the server's info text to the fail callback. A request error
 * reports the fixed network-failure text, and nothing runs when the view is detached.
 */
package com.pelsaren.bhfc.network.presenter;

import com.pelsaren.bhfc.network.BasePresenter;
import com.pelsaren.bhfc.network.NetworkApi;
import com.pelsaren.bhfc.network.RxScheduler;
import com.pelsaren.bhfc.network.contract.VrKfsListContract;

/**
 * Presenter for the VR list.
 */
public class VrKfsListPresenter extends BasePresenter<VrKfsListContract.View> implements VrKfsListContract.Presenter {
    @Override
    public void getVrKfsList() {
        if (!isViewAttached()) {
            return;
        }
        NetworkApi.getInstance()
                .getApi()
                .getVrKfsList()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(stringBaseData -> {
                    // Only exactly 1 is success; every other status value, including 0, is
                    // reported as a failure with the server's text.
                    if (stringBaseData.getStatus() == 1) {
                        mView.getVrKfsListSuccess(stringBaseData.getData());
                    } else {
                        mView.getVrKfsListFail(stringBaseData.getInfo());
                    }
                }, throwable -> {
                    mView.getVrKfsListFail("网络请求失败");
                });
    }
}
