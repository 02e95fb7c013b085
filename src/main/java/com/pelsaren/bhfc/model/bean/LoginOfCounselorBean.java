/*
 * Result of the counselor login: a session token plus user_info, the same shape as the WeChat
 * login result but a separate class.
 */
package com.pelsaren.bhfc.model.bean;

/** 置业顾问登录结果；wachat_userid 为环信 id */
public class LoginOfCounselorBean {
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
         * Must match the JSON key wachat_userid exactly for Gson to fill it.
         */
        private String wachat_userid;

        public String getWachat_userid() {
            return wachat_userid;
        }
    }
}
