package com.pelsaren.bhfc.model.bean;

/** 会话列表项 */
public class ConversationBean {
    private int unreadCount;
    private String nickname;
    private String time;
    private String lastMsg;
    private String avatarUrl;

    public int getUnreadCount() {
        return unreadCount;
    }

    public String getNickname() {
        return nickname;
    }

    public String getTime() {
        return time;
    }

    public String getLastMsg() {
        return lastMsg;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
