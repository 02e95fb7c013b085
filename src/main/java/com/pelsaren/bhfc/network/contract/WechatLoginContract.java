/*
 * Pairs a presenter that logs in with WeChat openid, unionid, userid, nickname and icon with a
 * view receiving LoginOfWechatData or a failure message.
 */
package com.pelsaren.bhfc.network.contract;

import com.pelsaren.bhfc.model.LoginOfWechatData;
import com.pelsaren.bhfc.network.BaseView;

/**
 * 微信登录-契约类
 */
public interface WechatLoginContract {

    interface View extends BaseView {

        void loginByWechatSuccess(LoginOfWechatData data);

        void loginByWechatFail(String msg);
    }

    interface Presenter {

        void loginByWechat(String openid, String unionid, String userid, String nickname, String icon);
    }
}
