/*
 * Loads agreement HTML for a view. getHtmlData calls the shared NetworkApi instance's about-us
 * endpoint with the token and catid. It runs the stream through RxScheduler.Flo_io_main and binds
 * it to the view's bindAutoDispose. It then reports the payload or a message.
 */
package com.pelsaren.bhfc.network.presenter;

import com.pelsaren.bhfc.network.BasePresenter;
import com.pelsaren.bhfc.network.NetworkApi;
import com.pelsaren.bhfc.network.RxScheduler;
import com.pelsaren.bhfc.network.contract.AgreementContract;

/**
 * 功能：协议类
 */
public class AgreementPresenter extends BasePresenter<AgreementContract.View>
        implements AgreementContract.Presenter {

    @Override
    public void getHtmlData(String token, int catid) {
        if (!isViewAttached()) return;
        NetworkApi.getInstance()
                .getApi()
                .getAboutUsData(token, catid)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(data -> {
                    // A status of 1 counts as success. Any other status forwards the server's info
                    // text unchanged to the fail callback.
                    if (data.getStatus() == 1) {
                        mView.getHtmlDataSuccess(data.getData());
                    } else {
                        mView.getHtmlDataFail(data.getInfo());
                    }
                }, error -> mView.getHtmlDataFail("网络请求失败"));
    }
}
