/*
 * Loads one famous building's detail for the view. The request takes the merchant id (mpid) and
 * the page, which are passed to the api unchanged. The result goes through the
 * usual status check: status 1 gives the data, and other statuses give the info message.
 */
package com.pelsaren.bhfc.network.presenter;

import com.pelsaren.bhfc.network.BasePresenter;
import com.pelsaren.bhfc.network.NetworkApi;
import com.pelsaren.bhfc.network.RxScheduler;
import com.pelsaren.bhfc.network.contract.FamousHouseDetailContract;

/**
 * 功能：名楼详情
 */
public class FamousHouseDetailPresenter extends BasePresenter<FamousHouseDetailContract.View>
        implements FamousHouseDetailContract.Presenter {

    @Override
    public void getFamousHouseDetail(int mpid, int page) {
        // Skips the request when no view is attached; later callbacks use mView directly.
        if (!isViewAttached()) return;
        NetworkApi.getInstance()
                .getApi()
                .getFamousHouseDetail(mpid, page)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(data -> {
                    // Request errors take the separate error lambda and produce a fixed message
                    // rather than server text.
                    if (data.getStatus() == 1) {
                        mView.getFamousHouseDetailSuccess(data.getData());
                    } else {
                        mView.getFamousHouseDetailFail(data.getInfo());
                    }
                }, error -> mView.getFamousHouseDetailFail("网络请求失败"));
    }
}
