/*
 * WeChat account fields exported by ShareSDK: openid, unionid, userID, nickname and icon URL.
 * Field names must match the exported keys, including the capital letters in userID.
 */
package com.pelsaren.bhfc.model;

/** ShareSDK 导出的微信平台数据 */
public class WechatPlatformData {
    private String openid;
    private String unionid;
    private String userID;
    private String nickname;
    private String icon;

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getUserID() {
        return userID;
    }

    public String getNickname() {
        return nickname;
    }

    public String getIcon() {
        return icon;
    }
}
