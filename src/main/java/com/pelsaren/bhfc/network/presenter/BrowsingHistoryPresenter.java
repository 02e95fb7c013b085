/*
 * Fetches one page of browsing history for a token. The presenter sends the call through the
 * shared NetworkApi, applies the common scheduler transformer, and binds the subscription to the
 * attached view. It passes the unwrapped data or a message to the view.
 */
package com.pelsaren.bhfc.network.presenter;

import com.pelsaren.bhfc.network.BasePresenter;
import com.pelsaren.bhfc.network.NetworkApi;
import com.pelsaren.bhfc.network.RxScheduler;
import com.pelsaren.bhfc.network.contract.BrowsingHistoryContract;

/**
 * 功能：浏览历史
 */
public class BrowsingHistoryPresenter extends BasePresenter<BrowsingHistoryContract.View>
        implements BrowsingHistoryContract.Presenter {

    @Override
    public void getBrowsingHistoryData(String token, int page) {
        // With no attached view the request is never sent, so neither callback fires.
        if (!isViewAttached()) return;
        NetworkApi.getInstance()
                .getApi()
                .getBrowsingHistoryData(token, page)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(data -> {
                    // Status 1 unwraps getData() for the view; other statuses send the server's
                    // info text.
                    if (data.getStatus() == 1) {
                        mView.getBrowsingHistoryDataSuccess(data.getData());
                    } else {
                        mView.getBrowsingHistoryDataFail(data.getInfo());
                    }
                }, error -> mView.getBrowsingHistoryDataFail("网络请求失败"));
    }
}
