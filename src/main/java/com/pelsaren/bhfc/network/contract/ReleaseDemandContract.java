/*
 * Drives a demand form through three requests: loading ReleaseDemandData, requesting a phone code
 * for tel, and submitting the demand with that code as sms; each has a success and fail callback.
 */
package com.pelsaren.bhfc.network.contract;

import com.pelsaren.bhfc.model.BaseData;
import com.pelsaren.bhfc.model.ReleaseDemandData;
import com.pelsaren.bhfc.network.BaseView;

/**
 * 发布需求-契约类
 */
public interface ReleaseDemandContract {

    interface View extends BaseView {

        void getReleaseDemandDataSuccess(ReleaseDemandData model);

        void getReleaseDemandDataFail(String msg);

        void getPhoneCodeSuccess(BaseData data);

        void getPhoneCodeFail(String msg);

        void releaseDemandSuccess(BaseData data);

        void releaseDemandFail(String msg);
    }

    interface Presenter {

        /**
         * Takes only token, while NetworkApiService.getReleaseDemandData also needs flag, so the
         * implementation must provide it.
         */
        void getReleaseDemandData(String token);

        void getPhoneCode(String tel);

        /**
         * Unlike the API, no flag is passed; prices are ints.
         */
        void releaseDemand( String token,String huxin, String name,
                           int price_min,
                           int price_max,
                           String quyu, String tel, String sms);
    }
}
