/*
 * Profile fields: avatar URL, nickname and the int sex code; a missing sex key reads 0, which is
 * the unset value.
 */
package com.pelsaren.bhfc.model.bean;

/** 个人资料；sex：1 男，2 女，0 未设置 */
public class PersonalDataBean {
    private String headimgurl;
    private String nickname;
    private int sex;

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }
}
