/*
 * Pages through the user's saved houses and adds a house to them, with each request carrying the
 * caller's token. Both calls do nothing when no view is attached. They split results on status 1
 * versus any other status, and a network error is reported as the fixed failure text.
 */
package com.pelsaren.bhfc.network.presenter;

import com.pelsaren.bhfc.network.BasePresenter;
import com.pelsaren.bhfc.network.NetworkApi;
import com.pelsaren.bhfc.network.RxScheduler;
import com.pelsaren.bhfc.network.contract.MyCollectionContract;

public class MyCollectionPresenter extends BasePresenter<MyCollectionContract.View> implements MyCollectionContract.Presenter {
    /**
     * page is passed straight through and the presenter keeps no page counter, so the view must
     * track which page it last loaded and ask for the next one itself.
     */
    @Override
    public void getMyCollectionData(String token, int page) {
        if (!isViewAttached()) {
            return;
        }
        NetworkApi.getInstance()
                .getApi()
                .getMyCollectionData(token,page)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(stringBaseData -> {
                    if (stringBaseData.getStatus() == 1) {
                        mView.getMyCollectionDataSuccess(stringBaseData.getData());
                    } else {
                        mView.getMyCollectionDataFail(stringBaseData.getInfo());
                    }
                }, throwable -> {
                    mView.getMyCollectionDataFail("网络请求失败");
                });
    }

    /**
     * Unlike the list call, success hands the whole response object to the view rather than its
     * data, so the view can read status or info from it directly.
     */
    @Override
    public void collectHouse(String token, int houseId) {
        if (!isViewAttached()) {
            return;
        }
        NetworkApi.getInstance()
                .getApi()
                .collectHouse(token,houseId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(baseData -> {
                    if (baseData.getStatus() == 1) {
                        mView.collectHouseSuccess(baseData);
                    } else {
                        mView.collectHouseFail(baseData.getInfo());
                    }
                }, throwable -> {
                    mView.collectHouseFail("网络请求失败");
                });
    }
}
