/*
 * Fetches the famous building list without arguments and sends it to the view. The presenter uses
 * the shared api, the common scheduler transformer and the view's autodispose binding. Only a
 * status of 1 counts as success; any other status, or a thrown error, ends in the fail callback.
 */
package com.pelsaren.bhfc.network.presenter;

import com.pelsaren.bhfc.network.BasePresenter;
import com.pelsaren.bhfc.network.NetworkApi;
import com.pelsaren.bhfc.network.RxScheduler;
import com.pelsaren.bhfc.network.contract.FamousHouseListContract;

/**
 * 功能：名楼列表
 */
public class FamousHouseListPresenter extends BasePresenter<FamousHouseListContract.View>
        implements FamousHouseListContract.Presenter {

    @Override
    public void getFamousHouseList() {
        // No view attached means no request and no callback.
        if (!isViewAttached()) return;
        NetworkApi.getInstance()
                .getApi()
                .getFamousHouseList()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(data -> {
                    if (data.getStatus() == 1) {
                        mView.getFamousHouseListSuccess(data.getData());
                    } else {
                        mView.getFamousHouseListFail(data.getInfo());
                    }
                }, error -> mView.getFamousHouseListFail("网络请求失败"));
    }
}
