/*
 * Loads a page of help entries for a token, using the given page number and category id. The
 * response passes through the shared scheduler transformer and the view's autodispose binding. The
 * view receives the unwrapped data when the status is 1, and the info text otherwise.
 */
package com.pelsaren.bhfc.network.presenter;

import com.pelsaren.bhfc.network.BasePresenter;
import com.pelsaren.bhfc.network.NetworkApi;
import com.pelsaren.bhfc.network.RxScheduler;
import com.pelsaren.bhfc.network.contract.HelpContract;

/**
 * 功能：帮助
 */
public class HelpPresenter extends BasePresenter<HelpContract.View>
        implements HelpContract.Presenter {

    @Override
    public void getHelpData(String token, int page, int catid) {
        // Returns without a request when the view is detached.
        if (!isViewAttached()) return;
        NetworkApi.getInstance()
                .getApi()
                .getHelpData(token, page, catid)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(data -> {
                    // Network errors report a fixed message, not the server's text.
                    if (data.getStatus() == 1) {
                        mView.getHelpDataSuccess(data.getData());
                    } else {
                        mView.getHelpDataFail(data.getInfo());
                    }
                }, error -> mView.getHelpDataFail("网络请求失败"));
    }
}
