// Replacement for the Easemob (Hyphenate) chat SDK's EMChatManager: in-memory conversations; sends and polls (every second while logged in) through the backend at bhfc.base_url.
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.Gson;
import com.hyphenate.EMMessageListener;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Unlike the SDK, conversations live only in this map and vanish on logout, and
 * loadAllConversations restores nothing. Messages travel as HTTP form posts to the backend, with a
 * poll every second. Listeners and send callbacks run on the main thread rather than on an SDK
 * worker thread.
 */
public class EMChatManager {
    /** Keyed by the other user's name; touched on the main thread only. */
    private final Map<String, EMConversation> mConversations = new LinkedHashMap<>();
    private final List<EMMessageListener> mListeners = new CopyOnWriteArrayList<>();
    private volatile Thread mPoller;

    public void loadAllConversations() {
    }

    public void addMessageListener(EMMessageListener listener) {
        mListeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        mListeners.remove(listener);
    }

    void removeAllListeners() {
        mListeners.clear();
    }

    /** Null when no message has been sent to or received from this user. */
    public EMConversation getConversation(String username) {
        return mConversations.get(username);
    }

    public Map<String, EMConversation> getAllConversations() {
        return mConversations;
    }

    public int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation conversation : mConversations.values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    /** Stores the message in its conversation, relays it, then reports to its status callback on the main thread. */
    public void sendMessage(EMMessage message) {
        conversation(message.getTo()).add(message, false);
        new Thread(() -> {
            try {
                // Only text bodies can be sent: any other body type fails this cast, lands in the
                // catch and is reported through onError with code 300; onProgress is never called.
                JsonObject stored = post("chat/send", "from", message.getFrom(), "to", message.getTo(),
                        "text", ((EMTextMessageBody) message.getBody()).getMessage()).getAsJsonObject();
                onMain(() -> {
                    message.mMsgId = stored.get("id").getAsString();
                    if (message.mCallback != null) message.mCallback.onSuccess();
                });
            } catch (Exception e) {
                onMain(() -> {
                    if (message.mCallback != null) message.mCallback.onError(300, String.valueOf(e.getMessage()));
                });
            }
        }).start();
    }

    void startPolling() {
        if (mPoller != null) return;
        mPoller = new Thread(() -> {
            // Polling ends once reset() clears mPoller, because this thread then no longer matches
            // it; the check runs only between rounds.
            while (mPoller == Thread.currentThread()) {
                String user = EMClient.getInstance().getCurrentUser();
                try {
                    List<EMMessage> received = new ArrayList<>();
                    for (JsonElement e : post("chat/poll", "user", user).getAsJsonArray()) {
                        JsonObject m = e.getAsJsonObject();
                        received.add(new EMMessage(m.get("id").getAsString(), m.get("from").getAsString().toLowerCase(),
                                m.get("to").getAsString().toLowerCase(), m.get("text").getAsString(), m.get("time").getAsLong(), true));
                    }
                    if (!received.isEmpty()) onMain(() -> deliver(received));
                } catch (Exception e) {
                    // 后台暂时不可达：下一轮再试
                }
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "chat-poll");
        mPoller.setDaemon(true);
        mPoller.start();
    }

    void reset() {
        mPoller = null;
        mConversations.clear();
    }

    private void deliver(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            conversation(message.getFrom()).add(message, true);
        }
        for (EMMessageListener listener : mListeners) {
            listener.onMessageReceived(messages);
        }
    }

    private EMConversation conversation(String username) {
        EMConversation conversation = mConversations.get(username);
        if (conversation == null) {
            conversation = new EMConversation(username);
            mConversations.put(username, conversation);
        }
        return conversation;
    }

    private static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** POSTs the form fields to the backend and answers the envelope's data (status must be 1). */
    private static JsonElement post(String path, String... fields) throws IOException {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            if (form.length() > 0) form.append('&');
            form.append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("bhfc.base_url", "http://127.0.0.1:8080/") + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        JsonObject envelope;
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
            envelope = new Gson().fromJson(scanner.useDelimiter("\\A").next(), JsonObject.class);
        }
        if (envelope.get("status").getAsInt() != 1) throw new IOException(envelope.get("info").getAsString());
        return envelope.get("data");
    }
}
