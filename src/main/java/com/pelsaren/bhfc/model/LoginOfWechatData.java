/*
 * Result of the WeChat login call: a session token plus the user's chat id nested in user_info.
 */
package com.pelsaren.bhfc.model;

/** 微信登录结果 */
public class LoginOfWechatData {
    private String token;
    private UserInfoBean user_info;

    public String getToken() {
        return token;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public static class UserInfoBean {
        /**
         * The field name must match the JSON key wachat_userid exactly for Gson to fill it.
         */
        private String wachat_userid;

        public String getWachat_userid() {
            return wachat_userid;
        }
    }
}
