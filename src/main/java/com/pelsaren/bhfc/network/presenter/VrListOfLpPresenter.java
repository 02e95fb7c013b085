/*
 * Fetches the VR list for one project id and reports it to the view. Status 1 delivers the data,
 * any other status delivers the info text, and an error delivers the fixed network-failure text.
 * No request is made without an attached view.
 */
package com.pelsaren.bhfc.network.presenter;

import com.pelsaren.bhfc.network.BasePresenter;
import com.pelsaren.bhfc.network.NetworkApi;
import com.pelsaren.bhfc.network.RxScheduler;
import com.pelsaren.bhfc.network.contract.VrListOfLpContract;

public class VrListOfLpPresenter extends BasePresenter<VrListOfLpContract.View> implements VrListOfLpContract.Presenter {
    /**
     * The presenter keeps no state, so repeated calls start independent requests whose callbacks
     * can arrive in any order.
     */
    @Override
    public void getVrListOfLpData(int projectId) {
        if (!isViewAttached()) {
            return;
        }
        NetworkApi.getInstance()
                .getApi()
                .getVrListOfLp(projectId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(stringBaseData -> {
                    if (stringBaseData.getStatus() == 1) {
                        mView.getVrListOfLpDataSuccess(stringBaseData.getData());
                    } else {
                        mView.getVrListOfLpDataFail(stringBaseData.getInfo());
                    }
                }, throwable -> {
                    mView.getVrListOfLpDataFail("网络请求失败");
                });
    }
}
