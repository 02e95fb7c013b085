/*
 * Requests a filtered, paged project list for the attached ProjectContract.View. It reports the
 * list through getProjectDataSuccess, or through getProjectDataFail on any status other than 1 or
 * on a thrown error. The caller supplies the page and every filter on each call; the presenter
 * keeps no paging or filter state between calls.
 */
package com.pelsaren.bhfc.network.presenter.main;

import com.pelsaren.bhfc.network.BasePresenter;
import com.pelsaren.bhfc.network.NetworkApi;
import com.pelsaren.bhfc.network.RxScheduler;
import com.pelsaren.bhfc.network.contract.main.ProjectContract;

public class ProjectPresenter extends BasePresenter<ProjectContract.View> implements ProjectContract.Presenter {

    @Override
    public void getProjectData(String token, int page, String quyu, String huxin, String minPrice, String maxPrice, String minArea, String maxArea, String order, String title) {
        if(!isViewAttached()){
            return;
        }
        // The int page becomes a string by concatenation, so page 3 is sent as "3". The nine
        // string arguments are passed through unchanged and in this order.
        NetworkApi.getInstance()
                .getApi()
                .getProjectData(token,
                        page+"",
                        quyu,
                        huxin,
                        minPrice,
                        maxPrice,
                        minArea,
                        maxArea,
                        order,
                        title)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(projectListBaseData -> {
                    if (projectListBaseData.getStatus()==1){
                        mView.getProjectDataSuccess(projectListBaseData.getData());
                    }else {
                        mView.getProjectDataFail(projectListBaseData.getInfo());
                    }
                }, throwable -> mView.getProjectDataFail("网络请求失败"));
    }
}
