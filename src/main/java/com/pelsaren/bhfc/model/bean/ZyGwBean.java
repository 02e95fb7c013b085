/*
 * Property counselor profile: avatar URL, username, an app_status code with its display text
 * app_status_cn, and a phone number.
 */
package com.pelsaren.bhfc.model.bean;

/** 置业顾问；tel 也是聊天 id */
public class ZyGwBean {
    private String headimgurl;
    private String username;
    /**
     * An int, so a missing key reads 0.
     */
    private int app_status;
    private String app_status_cn;
    private String tel;

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getUsername() {
        return username;
    }

    public int getApp_status() {
        return app_status;
    }

    public String getApp_status_cn() {
        return app_status_cn;
    }

    public String getTel() {
        return tel;
    }
}
