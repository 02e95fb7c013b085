/*
 * Loads the data behind the user's own screen and reports results to the attached
 * MineContract.View: the user's data, an about-us text, logout and version data. Each method
 * returns early when there is no view and sends one request through NetworkApi, composed with
 * RxScheduler.Flo_io_main() and bound to the view's auto-dispose converter. It then maps status 1
 * to the Success callback and any other status or thrown error to the Fail callback. Logout and
 * the version request are wrapped in showLoading/hideLoading, so both must hide the indicator on
 * every path.
 */
package com.pelsaren.bhfc.network.presenter.main;

import com.pelsaren.bhfc.network.BasePresenter;
import com.pelsaren.bhfc.network.NetworkApi;
import com.pelsaren.bhfc.network.RxScheduler;
import com.pelsaren.bhfc.network.contract.main.MineContract;

public class MinePresenter extends BasePresenter<MineContract.View> implements MineContract.Presenter {

    @Override
    public void getMineData(String token) {
        if(!isViewAttached()){
            return;
        }
        NetworkApi.getInstance().getApi()
                .getMineData(token)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(baseData -> {
                    if (baseData.getStatus()==1){
                        mView.getMineDataSuccess(baseData.getData());
                    }else {
                        mView.getMineDataFail(baseData.getInfo());
                    }
                }, throwable -> {
                    mView.getMineDataFail("网络请求失败");
                });
    }

    @Override
    public void getAboutUs(String accessToken) {
        if(!isViewAttached()){
            return;
        }
        // Sends the token together with a fixed 21 as the second argument.
        NetworkApi.getInstance()
                .getApi()
                .getAboutUsData(accessToken,21)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(stringBaseData -> {
                    if (stringBaseData.getStatus()==1){
                        mView.getAboutUsDataSuccess(stringBaseData.getData());
                    }else {
                        mView.getAboutUsFail(stringBaseData.getInfo());
                    }
                }, throwable -> {
                    mView.getAboutUsFail("网络请求失败");
                });
    }

    @Override
    public void logOut(String accessToken) {
        if(!isViewAttached()){
            return;
        }
        // The indicator opened here is closed in both the result and the error handler before the
        // outcome callback. The view therefore never receives success or failure with the
        // indicator still up.
        mView.showLoading("退出登录...");
        NetworkApi.getInstance()
                .getApi()
                .logOut(accessToken)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(loginOutData -> {
                    mView.hideLoading();
                    if (loginOutData.getStatus()==1){
                        // Unlike the other success paths, this passes on the whole response object
                        // rather than getData().
                        mView.logOutSuccess(loginOutData);
                    }else {
                        mView.logOutFail(loginOutData.getInfo());
                    }
                }, throwable -> {
                    mView.hideLoading();
                    mView.logOutFail("网络请求失败");
                });

    }

    @Override
    public void getVersionData(String code, String version) {
        if(!isViewAttached()){
            return;
        }
        // Shown with an empty message; both result paths below hide it again before reporting.
        mView.showLoading("");
        NetworkApi.getInstance().getApi()
                .getVersionData(code, version)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(versionDataBaseData -> {
                    mView.hideLoading();
                    if (versionDataBaseData.getStatus()==1){
                        mView.getVersionDataSuccess(versionDataBaseData.getData());
                    }else {
                        mView.getVersionDataFail(versionDataBaseData.getInfo());
                    }
                }, throwable -> {
                    mView.hideLoading();
                    mView.getVersionDataFail("网络请求失败");
                });
    }
}
