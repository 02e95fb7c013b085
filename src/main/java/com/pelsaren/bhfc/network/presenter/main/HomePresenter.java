/*
 * Loads the four blocks of the home screen and reports each to the attached HomeContract.View:
 * home data, a first page of project data, news and a notice list. Every method takes the same
 * path. It returns early when no view is attached, builds the request from NetworkApi and composes
 * it with RxScheduler.Flo_io_main(). It then binds the request to the view's auto-dispose
 * converter and sends status 1 to the matching Success callback with getData(), and any other
 * status to the Fail callback with getInfo(). The requests share no state and may be called in any
 * order.
 */
package com.pelsaren.bhfc.network.presenter.main;

import com.pelsaren.bhfc.network.BasePresenter;
import com.pelsaren.bhfc.network.NetworkApi;
import com.pelsaren.bhfc.network.RxScheduler;
import com.pelsaren.bhfc.network.contract.main.HomeContract;

public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {

    @Override
    public void getHomeData() {
        // Without an attached view the method returns before any request is built, so mView is
        // only used after this check and no callback ever fires.
        if(!isViewAttached()){
            return;
        }
        NetworkApi.getInstance()
                .getApi()
                .getHomeData()
                .compose(RxScheduler.Flo_io_main())
                .as(  mView.bindAutoDispose())
                .subscribe(homeDataBaseData -> {
                    // Only status 1 counts as success; any other value goes to the Fail callback
                    // with the server's info text.
                    if (homeDataBaseData.getStatus()==1){
                        mView.getHomeDataSuccess(homeDataBaseData.getData());
                    }else {
                        mView.getHomeDataFail(homeDataBaseData.getInfo());
                    }
                }, throwable ->{
                    // A thrown error never carries its own message to the view; the Fail callback
                    // always gets this fixed network-failure text instead.
                    mView.getHomeDataFail("网络请求失败");
                } );
    }

    @Override
    public void getProjectData(String token) {
        if(!isViewAttached()){
            return;
        }
        // Requests the first page by passing "1" as the page, with empty strings in the eight
        // positions that ProjectPresenter fills from its filter arguments.
        NetworkApi.getInstance()
                .getApi()
                .getProjectData(token,
                        "1",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "")
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(baseData -> {
                    if (baseData.getStatus()==1){
                        mView.getProjectDataSuccess(baseData.getData());
                    }else {
                        mView.getProjectDataFail(baseData.getInfo());
                    }
                }, throwable -> {
                    mView.getProjectDataFail("网络请求失败");
                });
    }

    @Override
    public void getHomeNewsData() {
        if(!isViewAttached()){
            return;
        }
        // Passes a fixed 14 in the position where NewsPresenter.getNewsList passes its category
        // id.
        NetworkApi.getInstance().getApi()
                .getHomeNewsData(14)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(baseData -> {
                    if (baseData.getStatus()==1){
                        mView.getHomeNewsDataSuccess(baseData.getData());
                    }else {
                        mView.getHomeNewsDataFail(baseData.getInfo());
                    }
                }, throwable -> {
                    mView.getHomeNewsDataFail("网络请求失败");
                });
    }

    @Override
    public void getNoticeList() {
        if(!isViewAttached()){
            return;
        }
        NetworkApi.getInstance().getApi()
                .getNoticeList()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(baseData -> {
                    if (baseData.getStatus()==1){
                        mView.getNoticeListSuccess(baseData.getData());
                    }else {
                        mView.getNoticeListFail(baseData.getInfo());
                    }
                },throwable -> {
                    mView.getNoticeListFail("网络请求失败");
                });
    }
}
