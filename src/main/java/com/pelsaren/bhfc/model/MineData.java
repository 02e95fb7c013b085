/*
 * Profile summary for the Mine screen: nickname and avatar URL nested under user_info, read-only
 * after parsing.
 */
package com.pelsaren.bhfc.model;

/** 我的 */
public class MineData {
    private UserInfoBean user_info;

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public static class UserInfoBean {
        private String nickname;
        private String headimgurl;

        public String getNickname() {
            return nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }
    }
}
