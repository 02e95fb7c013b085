/*
 * Handles consultant login. getPhoneCode requests an SMS code for a phone number. loginOfCounselor
 * signs in with the phone number and that code. loginByWechat signs in with the WeChat profile
 * fields. Each call goes through the shared api, the scheduler transformer and
 * the view's autodispose binding. A status of 1 selects the success callback.
 */
package com.pelsaren.bhfc.network.presenter;

import com.pelsaren.bhfc.network.BasePresenter;
import com.pelsaren.bhfc.network.NetworkApi;
import com.pelsaren.bhfc.network.RxScheduler;
import com.pelsaren.bhfc.network.contract.LoginOfCounselorContract;

/**
 * 功能：顾问登录
 */
public class LoginOfCounselorPresenter extends BasePresenter<LoginOfCounselorContract.View>
        implements LoginOfCounselorContract.Presenter {

    @Override
    public void getPhoneCode(String phone) {
        if (!isViewAttached()) return;
        // The api call passes a fixed second argument of 1 along with the phone number.
        NetworkApi.getInstance()
                .getApi()
                .getPhoneCode(phone, 1)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(data -> {
                    if (data.getStatus() == 1) {
                        // Success receives the full response; the code sending carries no data the
                        // view needs to unwrap.
                        mView.getPhoneCodeSuccess(data);
                    } else {
                        mView.getPhoneCodeFail(data.getInfo());
                    }
                }, error -> mView.getPhoneCodeFail("网络请求失败"));
    }

    @Override
    public void loginOfCounselor(String mobile, String smsCode) {
        // Unlike loginByWechat, this login shows no loading indicator.
        if (!isViewAttached()) return;

        NetworkApi.getInstance()
                .getApi()
                .loginOfCounselor(mobile, smsCode)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(data -> {
                    if (data.getStatus() == 1) {
                        mView.loginOfCounselorSuccess(data.getData());
                    } else {
                        mView.loginOfCounselorFail(data.getInfo());
                    }
                }, error -> mView.loginOfCounselorFail("网络请求失败"));
    }

    @Override
    public void loginByWechat(String openid, String unionid, String userid, String nickname, String icon) {
        if (!isViewAttached()) return;
        // The indicator is opened here and closed first in both the result and the error lambdas,
        // so it never outlives the request.
        mView.showLoading("登录中...");
        NetworkApi.getInstance()
                .getApi()
                .loginOfWechat(openid, unionid, userid, nickname, icon)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(data -> {
                    mView.hideLoading();
                    // Status 1 delivers the login data; any other status forwards the server's
                    // info text.
                    if (data.getStatus() == 1) {
                        mView.loginByWechatSuccess(data.getData());
                    } else {
                        mView.loginByWechatFail(data.getInfo());
                    }
                }, error -> {
                    mView.hideLoading();
                    mView.loginByWechatFail("网络请求失败");
                });
    }
}
