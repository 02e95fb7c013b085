/*
 * Handles the feedback form in two steps. getFeedbackParamData loads form parameters quietly,
 * without a loading indicator. postFeedback submits house id, reason, message and token behind a
 * "submitting" indicator. Both go through the shared api, the scheduler transformer and the view's
 * autodispose binding. A status of 1 is success, and any other status sends the server's info text
 * to the matching fail callback.
 */
package com.pelsaren.bhfc.network.presenter;

import com.pelsaren.bhfc.network.BasePresenter;
import com.pelsaren.bhfc.network.NetworkApi;
import com.pelsaren.bhfc.network.RxScheduler;
import com.pelsaren.bhfc.network.contract.FeedbackContract;

/**
 * 功能：意见反馈
 */
public class FeedbackPresenter extends BasePresenter<FeedbackContract.View>
        implements FeedbackContract.Presenter {

    @Override
    public void getFeedbackParamData() {
        if (!isViewAttached()) return;
        // The first argument is a fixed literal; postFeedback passes "sub" in the same position.
        NetworkApi.getInstance()
                .getApi()
                .getFeedbackParamData("get")
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(data -> {
                    if (data.getStatus() == 1) {
                        mView.getFeedbackParamDataSuccess(data.getData());
                    } else {
                        mView.getFeedbackParamDataFail(data.getInfo());
                    }
                }, error -> mView.getFeedbackParamDataFail("网络请求失败"));
    }

    @Override
    public void postFeedback(String id, String publicmsg, String msg, String token) {
        if (!isViewAttached()) return;
        // The indicator opens only after the attachment check, and both outcomes below close it.
        mView.showLoading("提交中...");
        NetworkApi.getInstance()
                .getApi()
                .postFeedback("sub", id, publicmsg, msg, token)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(data -> {
                    mView.hideLoading();
                    if (data.getStatus() == 1) {
                        // Success hands over the whole response, not getData(), so the view can
                        // read its status and info.
                        mView.postFeedbackSuccess(data);
                    } else {
                        mView.postFeedbackFail(data.getInfo());
                    }
                }, error -> {
                    mView.hideLoading();
                    mView.postFeedbackFail("网络请求失败");
                });
    }
}
