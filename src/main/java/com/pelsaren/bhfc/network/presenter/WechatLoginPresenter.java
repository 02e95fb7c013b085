/*
 * Logs the user in by sending their WeChat identity (openid, unionid, userid, nickname, icon) to
 * the server and reports the result to the login view. A loading indicator with login text is
 * shown once the view is confirmed attached. It is hidden in both result paths before the success
 * or fail callback runs.
 */
package com.pelsaren.bhfc.network.presenter;

import com.pelsaren.bhfc.network.BasePresenter;
import com.pelsaren.bhfc.network.NetworkApi;
import com.pelsaren.bhfc.network.RxScheduler;
import com.pelsaren.bhfc.network.contract.WechatLoginContract;

public class WechatLoginPresenter extends BasePresenter<WechatLoginContract.View> implements WechatLoginContract.Presenter {
    @Override
    public void loginByWechat(String openid, String unionid, String userid, String nickname, String icon) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading("登录中...");
        NetworkApi.getInstance()
                .getApi()
                .loginOfWechat(openid,unionid,userid,nickname,icon)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(stringBaseData -> {
                    mView.hideLoading();
                    if (stringBaseData.getStatus() == 1) {
                        // Success passes the response data rather than the whole response, so the
                        // view reads the login result from that data.
                        mView.loginByWechatSuccess(stringBaseData.getData());
                    } else {
                        mView.loginByWechatFail(stringBaseData.getInfo());
                    }
                }, throwable -> {
                    mView.hideLoading();
                    mView.loginByWechatFail("网络请求失败");
                });
    }
}
