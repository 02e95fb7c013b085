// Replacement for the Easemob (Hyphenate) chat SDK's EMTextMessageBody: toString() is txt:"<text>" as in the SDK.
package com.hyphenate.chat;

public class EMTextMessageBody extends EMMessageBody {
    private final String mMessage;

    public EMTextMessageBody(String message) {
        mMessage = message;
    }

    public String getMessage() {
        return mMessage;
    }

    @Override
    public String toString() {
        return "txt:\"" + mMessage + "\"";
    }
}
