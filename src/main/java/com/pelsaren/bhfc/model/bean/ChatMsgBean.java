/*
 * Mutable holder for one chat message: text, time, sender id and name, and a message id, filled
 * field by field through setters.
 */
package com.pelsaren.bhfc.model.bean;

/** 聊天消息；fromId 为发送者 id */
public class ChatMsgBean {
    /**
     * time is a String; no formatting or parsing happens here, so whoever calls setTime fixes the
     * format.
     */
    private String time;
    private String msg;
    private String fromId;
    private String fromName;
    /**
     * Kept as given; nothing here checks it for uniqueness.
     */
    private String msgId;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getFromId() {
        return fromId;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }
}
