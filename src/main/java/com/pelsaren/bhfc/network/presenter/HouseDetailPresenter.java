/*
 * Serves the house detail screen. getHouseDetailData loads one house by id with the user's token.
 * collectHouse sends a collect request for the same kind of id. Both use the shared api, the
 * scheduler transformer and the view's autodispose binding. Neither shows a loading indicator.
 * Each checks for status 1 before choosing between its success and fail callbacks.
 */
package com.pelsaren.bhfc.network.presenter;

import com.pelsaren.bhfc.network.BasePresenter;
import com.pelsaren.bhfc.network.NetworkApi;
import com.pelsaren.bhfc.network.RxScheduler;
import com.pelsaren.bhfc.network.contract.HouseDetailContract;

/**
 * 功能：房源详情
 */
public class HouseDetailPresenter extends BasePresenter<HouseDetailContract.View>
        implements HouseDetailContract.Presenter {

    @Override
    public void getHouseDetailData(String token, int houseId) {
        // Detached views get no request and no callback.
        if (!isViewAttached()) return;
        NetworkApi.getInstance()
                .getApi()
                .getHouseDetailData(token, houseId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(data -> {
                    if (data.getStatus() == 1) {
                        mView.getHouseDetailDataSuccess(data.getData());
                    } else {
                        mView.getHouseDetailDataFail(data.getInfo());
                    }
                }, error -> mView.getHouseDetailDataFail("网络请求失败"));
    }

    /**
     * The success callback receives the whole response object rather than getData(). A status
     * other than 1, or an error, goes to collectHouseFail.
     */
    @Override
    public void collectHouse(String token, int houseId) {
        if (!isViewAttached()) return;
        NetworkApi.getInstance()
                .getApi()
                .collectHouse(token, houseId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(data -> {
                    if (data.getStatus() == 1) {
                        mView.collectHouseSuccess(data);
                    } else {
                        mView.collectHouseFail(data.getInfo());
                    }
                }, error -> mView.collectHouseFail("网络请求失败"));
    }
}
