/*
 * Supports booking a viewing for one project. It loads the booking parameters for that project,
 * requests an SMS code for a phone number, and then posts the booking with date, time, name, phone
 * and code. Parameter loading passes the literal "get" and posting passes "sub" as the first
 * argument, while the code request passes 2. Only postYyKf shows and hides a loading indicator;
 * the other two report their results without one.
 */
package com.pelsaren.bhfc.network.presenter;

import com.pelsaren.bhfc.network.BasePresenter;
import com.pelsaren.bhfc.network.NetworkApi;
import com.pelsaren.bhfc.network.RxScheduler;
import com.pelsaren.bhfc.network.contract.YyKfContract;

public class YyKfPresenter extends BasePresenter<YyKfContract.View> implements YyKfContract.Presenter {
    @Override
    public void getYyKfParam(String token, int projectId) {
        if (!isViewAttached()) {
            return;
        }
        NetworkApi.getInstance()
                .getApi()
                .getYyKfParam("get",token,projectId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(baseData -> {
                    if (baseData.getStatus() == 1) {
                        mView.getYyKfParamSuccess(baseData.getData());
                    } else {
                        mView.getYyKfParamFail(baseData.getInfo());
                    }
                }, throwable -> {
                    mView.getYyKfParamFail("网络请求失败");
                });
    }

    /**
     * Each call starts a new code request and nothing here throttles repeats, so two quick calls
     * send two requests.
     */
    @Override
    public void getPhoneCode(String phone) {
        if (!isViewAttached()) {
            return;
        }
        NetworkApi.getInstance()
                .getApi()
                .getPhoneCode(phone,2)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(baseData -> {
                    if (baseData.getStatus() == 1) {
                        mView.getPhoneCodeSuccess(baseData);
                    } else {
                        mView.getPhoneCodeFail(baseData.getInfo());
                    }
                }, throwable -> {
                    mView.getPhoneCodeFail("网络请求失败");
                });
    }

    /**
     * kanfang_date and kanfang_time are strings passed on unchanged, so their format is whatever
     * the view produces.
     */
    @Override
    public void postYyKf(String token, int loupan_id, String kanfang_date, String kanfang_time, String name, String tel, String sms) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading("提交中...");
        NetworkApi.getInstance()
                .getApi()
                .postYyKfParam("sub",token,loupan_id,kanfang_date,kanfang_time,name,tel,sms)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(baseData -> {
                    mView.hideLoading();
                    if (baseData.getStatus() == 1) {
                        mView.postYyKfSuccess(baseData);
                    } else {
                        mView.postYyKfFail(baseData.getInfo());
                    }
                }, throwable -> {
                    mView.hideLoading();
                    mView.postYyKfFail("网络请求失败");
                });
    }
}
