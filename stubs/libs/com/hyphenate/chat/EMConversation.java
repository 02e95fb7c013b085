// Replacement for the Easemob (Hyphenate) chat SDK's EMConversation: the messages with one user, kept in memory, with an unread count.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {
    private final String mId;
    private final List<EMMessage> mMessages = new ArrayList<>();
    private int mUnread;

    EMConversation(String id) {
        mId = id;
    }

    void add(EMMessage message, boolean unread) {
        mMessages.add(message);
        if (unread) mUnread++;
    }

    public String conversationId() {
        return mId;
    }

    public int getAllMsgCount() {
        return mMessages.size();
    }

    /** Oldest first. */
    public List<EMMessage> getAllMessages() {
        return new ArrayList<>(mMessages);
    }

    /** Up to pageSize messages older than startMsgId (older than none: the newest ones), oldest first. */
    public List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize) {
        int end = mMessages.size();
        for (int i = 0; i < mMessages.size(); i++) {
            if (mMessages.get(i).getMsgId().equals(startMsgId)) end = i;
        }
        return new ArrayList<>(mMessages.subList(Math.max(0, end - pageSize), end));
    }

    public EMMessage getLastMessage() {
        return mMessages.isEmpty() ? null : mMessages.get(mMessages.size() - 1);
    }

    public int getUnreadMsgCount() {
        return mUnread;
    }

    public void markAllMessagesAsRead() {
        mUnread = 0;
    }
}
