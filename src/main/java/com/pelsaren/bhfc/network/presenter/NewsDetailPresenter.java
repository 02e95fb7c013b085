/*
 * Fetches one news item by id for the detail view and reports it through a success or fail
 * callback. Status 1 delivers the data and any other status passes the server's info text. A
 * thrown error passes the fixed network-failure text, and when no view is attached nothing is
 * requested.
 */
package com.pelsaren.bhfc.network.presenter;

import com.pelsaren.bhfc.network.BasePresenter;
import com.pelsaren.bhfc.network.NetworkApi;
import com.pelsaren.bhfc.network.RxScheduler;
import com.pelsaren.bhfc.network.contract.NewsDetailContract;

public class NewsDetailPresenter extends BasePresenter<NewsDetailContract.View> implements NewsDetailContract.Presenter {
    @Override
    public void getNewsDetail(int newsId) {
        if (!isViewAttached()) {
            return;
        }
        NetworkApi.getInstance()
                .getApi()
                .getNewsDetail(newsId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(stringBaseData -> {
                    // Only status exactly 1 counts as success; for example, 0 or 2 both take the
                    // fail path with getInfo().
                    if (stringBaseData.getStatus() == 1) {
                        mView.getNewsDetailSuccess(stringBaseData.getData());
                    } else {
                        mView.getNewsDetailFail(stringBaseData.getInfo());
                    }
                }, throwable -> {
                    mView.getNewsDetailFail("网络请求失败");
                });
    }
}
