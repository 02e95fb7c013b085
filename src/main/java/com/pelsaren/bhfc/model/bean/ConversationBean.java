/*
 * One row of the conversation list: unread count, peer nickname and avatar URL, last message text
 * and its time, all set through setters.
 */
package com.pelsaren.bhfc.model.bean;

/** 会话列表项 */
public class ConversationBean {
    /**
     * Plain int with no bounds check; it stays 0 when never set.
     */
    private int unreadCount;
    private String nickname;
    /**
     * A String; the caller chooses its format.
     */
    private String time;
    private String lastMsg;
    private String avatarUrl;

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getLastMsg() {
        return lastMsg;
    }

    public void setLastMsg(String lastMsg) {
        this.lastMsg = lastMsg;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
