/*
 * Drives a viewing appointment form: loading YyKfParamData for a token and loupan_id, requesting a
 * phone code for tel, and posting date, time, name, tel and sms, each with success and fail
 * callbacks.
 */
package com.pelsaren.bhfc.network.contract;

import com.pelsaren.bhfc.model.BaseData;
import com.pelsaren.bhfc.model.YyKfParamData;
import com.pelsaren.bhfc.network.BaseView;

/**
 * 预约看房-契约类
 */
public interface YyKfContract {

    interface View extends BaseView {

        void getYyKfParamSuccess(YyKfParamData model);

        void getYyKfParamFail(String msg);

        void getPhoneCodeSuccess(BaseData data);

        void getPhoneCodeFail(String msg);

        void postYyKfSuccess(BaseData data);

        void postYyKfFail(String msg);
    }

    interface Presenter {

        /**
         * No flag here; the presenter supplies the one that fetches.
         */
        void getYyKfParam(String token, int loupan_id);

        void getPhoneCode(String tel);

        /**
         * Also lacks flag, which NetworkApiService.postYyKfParam needs, so the implementation
         * supplies it.
         */
        void postYyKf(String token,int loupan_id,String kanfang_date,String kanfang_time,
                      String name,String tel,String sms);
    }
}
