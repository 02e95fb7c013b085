/*
 * Requests the building table for a project and reports it to the view. It follows the same chain as
 * the other presenters: shared api, scheduler transformer, autodispose binding, then a status
 * check. A status of 1 gives the data; any other status gives the info message.
 */
package com.pelsaren.bhfc.network.presenter;

import com.pelsaren.bhfc.network.BasePresenter;
import com.pelsaren.bhfc.network.NetworkApi;
import com.pelsaren.bhfc.network.RxScheduler;
import com.pelsaren.bhfc.network.contract.BuildingTableContract;

/**
 * 功能：楼盘一览表
 */
public class BuildingTablePresenter extends BasePresenter<BuildingTableContract.View>
        implements BuildingTableContract.Presenter {

    @Override
    public void getBuildingTableData(String project) {
        // Returns early when no view is attached, skipping the network call entirely.
        if (!isViewAttached()) return;
        NetworkApi.getInstance()
                .getApi()
                .getBuildingTableData(project)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(data -> {
                    if (data.getStatus() == 1) {
                        mView.getBuildingTableDataSuccess(data.getData());
                    } else {
                        mView.getBuildingTableDataFail(data.getInfo());
                    }
                }, error -> mView.getBuildingTableDataFail("网络请求失败"));
    }
}
