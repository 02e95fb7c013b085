// Replacement for the Easemob (Hyphenate) chat SDK's EMClient: login only records the user name; messages go through the app's backend (chat/send, chat/poll).
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();
    private final EMChatManager mChatManager = new EMChatManager();
    private final EMGroupManager mGroupManager = new EMGroupManager();
    private volatile String mCurrentUser;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /** Called once as the app starts: no user, conversation or listener is left from before. */
    public void init(Context context, EMOptions options) {
        logout(true);
        mChatManager.removeAllListeners();
    }

    /** User names are case-insensitive (kept lower-case). Starts polling the backend for this user's messages. */
    public void login(String username, String password, EMCallBack callback) {
        mCurrentUser = username.toLowerCase();
        mChatManager.startPolling();
        callback.onSuccess();
    }

    /** Stops polling and forgets the conversations. */
    public int logout(boolean unbindToken) {
        mCurrentUser = null;
        mChatManager.reset();
        return 0;
    }

    public String getCurrentUser() {
        return mCurrentUser;
    }

    public EMChatManager chatManager() {
        return mChatManager;
    }

    public EMGroupManager groupManager() {
        return mGroupManager;
    }
}
