/*
 * Checks the app version from the main screen. getVersionData sends the os and version strings, in
 * that order, through the shared api. It then applies the scheduler transformer and binds the
 * subscription to the view. It gives the view the version data on status 1, and a message
 * otherwise.
 */
package com.pelsaren.bhfc.network.presenter;

import com.pelsaren.bhfc.network.BasePresenter;
import com.pelsaren.bhfc.network.NetworkApi;
import com.pelsaren.bhfc.network.RxScheduler;
import com.pelsaren.bhfc.network.contract.MainContract;

/**
 * 功能：主页
 */
public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter {
    @Override
    public void getVersionData(String os, String version) {
        // When the view is detached the method returns, and no version request is sent.
        if (!isViewAttached()) return;
        NetworkApi.getInstance()
                .getApi()
                .getVersionData(os, version)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(data -> {
                    // Any status other than 1, or a request error, ends in getVersionDataFail.
                    if (data.getStatus() == 1) {
                        mView.getVersionDataSuccess(data.getData());
                    } else {
                        mView.getVersionDataFail(data.getInfo());
                    }
                }, error -> mView.getVersionDataFail("网络请求失败"));
    }
}
