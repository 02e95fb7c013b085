/*
 * Offers two login routes: phone login, which requests a code for tel and then logs in with tel
 * and sms, and WeChat login from openid, unionid, userid, nickname and icon.
 */
package com.pelsaren.bhfc.network.contract;

import com.pelsaren.bhfc.model.BaseData;
import com.pelsaren.bhfc.model.LoginOfWechatData;
import com.pelsaren.bhfc.model.bean.LoginOfCounselorBean;
import com.pelsaren.bhfc.network.BaseView;

/**
 * 获取置业顾问手机号登录-契约类
 */
public interface LoginOfCounselorContract {

    interface View extends BaseView {

        void getPhoneCodeSuccess(BaseData data);

        void getPhoneCodeFail(String msg);

        void loginOfCounselorSuccess(LoginOfCounselorBean data);

        void loginOfCounselorFail(String msg);

        void loginByWechatSuccess(LoginOfWechatData data);

        void loginByWechatFail(String msg);
    }

    interface Presenter {

        /**
         * Takes only tel, while NetworkApiService.getPhoneCode also needs an int stype, so the
         * implementation has to choose that value.
         */
        void getPhoneCode(String tel);

        void loginOfCounselor(String tel, String sms);

        void loginByWechat(String openid,String unionid,String userid,String nickname,String icon);
    }
}
