/*
 * Loads map data for the house-finding view: one call fetches a house list with no inputs, the
 * other fetches project data filtered by seven string values. Both methods follow the same shape.
 * They return without doing anything when no view is attached, call the API, and then pass a
 * status of 1 to the view's success callback with the payload. Any other status goes to the fail
 * callback with the server's info text, and a thrown error reports the fixed network-failure text
 * instead.
 */
package com.pelsaren.bhfc.network.presenter;

import com.pelsaren.bhfc.network.BasePresenter;
import com.pelsaren.bhfc.network.NetworkApi;
import com.pelsaren.bhfc.network.RxScheduler;
import com.pelsaren.bhfc.network.contract.MapFindHouseContract;

public class MapFindHousePresenter extends BasePresenter<MapFindHouseContract.View> implements MapFindHouseContract.Presenter {
    @Override
    public void getMapHouseList() {
        // If the view is detached, nothing is requested and no callback fires, so the caller gets
        // no signal that the call was skipped.
        if (!isViewAttached()) {
            return;
        }
        NetworkApi.getInstance()
                .getApi()
                .getMapHouseList()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(stringBaseData -> {
                    if (stringBaseData.getStatus() == 1) {
                        mView.getMapHouseListSuccess(stringBaseData.getData());
                    } else {
                        mView.getMapHouseListFail(stringBaseData.getInfo());
                    }
                }, throwable -> {
                    mView.getMapHouseListFail("网络请求失败");
                });
    }

    /**
     * The filter values are forwarded unchanged and in the same order, and nothing here checks
     * ranges, so a minPrice above maxPrice reaches the server as given.
     */
    @Override
    public void getProjectData(String token, String quyu, String huxin, String minPrice, String maxPrice, String minArea, String maxArea) {
        if (!isViewAttached()) {
            return;
        }

        NetworkApi.getInstance()
                .getApi()
                .getProjectDataOfMap(token,quyu,huxin,minPrice,maxPrice,minArea,maxArea)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(stringBaseData -> {
                    if (stringBaseData.getStatus() == 1) {
                        mView.getProjectDataSuccess(stringBaseData.getData());
                    } else {
                        mView.getProjectDataFail(stringBaseData.getInfo());
                    }
                }, throwable -> {
                    mView.getProjectDataFail("网络请求失败");
                });
    }
}
