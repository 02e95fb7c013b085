/*
 * Drives the mortgage calculator. getCalculatorParamData loads the parameters that the view needs
 * first, with no loading indicator. The other two methods send the user's amount, rate and period
 * strings to the server for a single loan or a mixed loan. Each shows a "calculating" indicator
 * before sending and closes it when the response or error arrives. In both cases the server does
 * the calculation; this class only passes strings through and routes results.
 */
package com.pelsaren.bhfc.network.presenter;

import com.pelsaren.bhfc.network.BasePresenter;
import com.pelsaren.bhfc.network.NetworkApi;
import com.pelsaren.bhfc.network.RxScheduler;
import com.pelsaren.bhfc.network.contract.CalculatorContract;

/**
 * 功能：房贷计算器
 */
public class CalculatorPresenter extends BasePresenter<CalculatorContract.View>
        implements CalculatorContract.Presenter {

    @Override
    public void getCalculatorParamData() {
        // Every method starts with this attachment check, so nothing is shown or sent without a
        // view.
        if (!isViewAttached()) return;
        NetworkApi.getInstance()
                .getApi()
                .getCalculatorParam()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(data -> {
                    if (data.getStatus() == 1) {
                        mView.getCalculatorParamDataSuccess(data.getData());
                    } else {
                        mView.getCalculatorParamDataFail(data.getInfo());
                    }
                }, error -> mView.getCalculatorParamDataFail("网络请求失败"));
    }

    @Override
    public void getCalculatorResult(String years, String total, String rate) {
        if (!isViewAttached()) return;
        // The loading indicator is shown only after the attachment check passes, so it is never
        // left open for a request that was not made.
        mView.showLoading("计算中...");
        NetworkApi.getInstance()
                .getApi()
                .getCalculatorResult(years, total, rate)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(data -> {
                    // hideLoading runs before the status is checked. The indicator therefore
                    // closes on success and on server rejection alike.
                    mView.hideLoading();
                    if (data.getStatus() == 1) {
                        mView.getCalculatorResultSuccess(data.getData());
                    } else {
                        mView.getCalculatorResultFail(data.getInfo());
                    }
                }, error -> {
                    // The error path must also hide the indicator; without this a failed request
                    // would leave it spinning.
                    mView.hideLoading();
                    mView.getCalculatorResultFail("网络请求失败");
                });
    }

    /**
     * Mixed mode sends the years plus a total and rate pair for the accumulation part and then for
     * the business part, as strings in that order.
     */
    @Override
    public void getCalculatorResultOfMix(
            String years,
            String accumulationTotal, String accumulationRate,
            String businessTotal, String businessRate
    ) {
        if (!isViewAttached()) return;
        mView.showLoading("计算中...");
        NetworkApi.getInstance()
                .getApi()
                .getCalculatorResultOfMix(
                        years,
                        accumulationTotal, accumulationRate,
                        businessTotal, businessRate
                )
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(data -> {
                    mView.hideLoading();
                    if (data.getStatus() == 1) {
                        mView.getCalculatorResultOfMixSuccess(data.getData());
                    } else {
                        mView.getCalculatorResultOfMixFail(data.getInfo());
                    }
                }, error -> {
                    mView.hideLoading();
                    mView.getCalculatorResultOfMixFail("网络请求失败");
                });
    }
}
