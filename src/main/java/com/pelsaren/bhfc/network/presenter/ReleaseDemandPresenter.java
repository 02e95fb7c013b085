/*
 * Drives the demand-posting screen: it loads the form's data, requests an SMS code for a phone
 * number, and submits the demand together with that code. getReleaseDemandData passes the literal
 * "get", releaseDemand passes "sub" ahead of the token, and getPhoneCode passes 3 as its second
 * argument. The two user-triggered calls show a loading indicator and hide it in both result paths
 * before notifying the view; the initial load shows none.
 */
package com.pelsaren.bhfc.network.presenter;

import com.pelsaren.bhfc.network.BasePresenter;
import com.pelsaren.bhfc.network.NetworkApi;
import com.pelsaren.bhfc.network.RxScheduler;
import com.pelsaren.bhfc.network.contract.ReleaseDemandContract;

public class ReleaseDemandPresenter extends BasePresenter<ReleaseDemandContract.View> implements ReleaseDemandContract.Presenter {
    @Override
    public void getReleaseDemandData(String token) {
        if (!isViewAttached()) {
            return;
        }
        NetworkApi.getInstance()
                .getApi()
                .getReleaseDemandData(token,"get")
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(stringBaseData -> {
                    if (stringBaseData.getStatus() == 1) {
                        mView.getReleaseDemandDataSuccess(stringBaseData.getData());
                    } else {
                        mView.getReleaseDemandDataFail(stringBaseData.getInfo());
                    }
                }, throwable -> {
                    mView.getReleaseDemandDataFail("网络请求失败");
                });
    }

    /**
     * The 3 sent here differs from the 2 that YyKfPresenter sends for its own code request, so the
     * two screens request codes with different values.
     */
    @Override
    public void getPhoneCode(String phone) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading("");
        NetworkApi.getInstance()
                .getApi()
                .getPhoneCode(phone,3)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(baseData -> {
                    mView.hideLoading();
                    if (baseData.getStatus() == 1) {
                        mView.getPhoneCodeSuccess(baseData);
                    } else {
                        mView.getPhoneCodeFail(baseData.getInfo());
                    }
                }, throwable -> {
                    mView.hideLoading();
                    mView.getPhoneCodeFail("网络请求失败");
                });
    }

    /**
     * Prices are ints sent as given and sms is the code the user entered; the presenter checks
     * neither, so a price_min above price_max or an empty code is passed on unchanged.
     */
    @Override
    public void releaseDemand(String token, String huxin, String name, int price_min, int price_max, String quyu, String tel, String sms) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading("提交中...");
        NetworkApi.getInstance()
                .getApi()
                .releaseDemand("sub",token,huxin,name,price_min,price_max,quyu,tel,sms)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(baseData -> {
                    mView.hideLoading();
                    if (baseData.getStatus() == 1) {
                        mView.releaseDemandSuccess(baseData);
                    } else {
                        mView.releaseDemandFail(baseData.getInfo());
                    }
                }, throwable -> {
                    mView.hideLoading();
                    mView.releaseDemandFail("网络请求失败");
                });
    }
}
