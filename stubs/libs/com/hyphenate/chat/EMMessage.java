// Replacement for the Easemob (Hyphenate) chat SDK's EMMessage: a text message between two user names.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

import java.util.concurrent.atomic.AtomicLong;

public class EMMessage {
    private static final AtomicLong sLocalId = new AtomicLong();
    String mMsgId;
    private final String mFrom, mTo;
    private final EMTextMessageBody mBody;
    private final long mTime;
    private final boolean mReceived;
    EMCallBack mCallback;

    EMMessage(String msgId, String from, String to, String text, long time, boolean received) {
        mMsgId = msgId;
        mFrom = from;
        mTo = to;
        mBody = new EMTextMessageBody(text);
        mTime = time;
        mReceived = received;
    }

    /** A message from the logged-in user; its id becomes the server's once sent. */
    public static EMMessage createTxtSendMessage(String content, String toUsername) {
        return new EMMessage("local-" + sLocalId.incrementAndGet(), EMClient.getInstance().getCurrentUser(),
                toUsername.toLowerCase(), content, System.currentTimeMillis(), false);
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        mCallback = callback;
    }

    public String getMsgId() {
        return mMsgId;
    }

    public String getFrom() {
        return mFrom;
    }

    public String getTo() {
        return mTo;
    }

    /** The other party of the conversation this message belongs to. */
    public String getUserName() {
        return mReceived ? mFrom : mTo;
    }

    public long getMsgTime() {
        return mTime;
    }

    public EMMessageBody getBody() {
        return mBody;
    }
}
