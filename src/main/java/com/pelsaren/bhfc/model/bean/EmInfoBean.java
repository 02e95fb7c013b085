/*
 * Chat peer's profile: nickname and avatar URL, read-only after parsing.
 */
package com.pelsaren.bhfc.model.bean;

/** 聊天对象资料 */
public class EmInfoBean {
    private String nickname;
    private String headimgurl;

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
