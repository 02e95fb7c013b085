/*
 * Shows a one-to-one text chat with the peer whose id comes from the intent, using the Hyphenate
 * EMClient chat manager. A single list, beanList, backs the RecyclerView adapter. It is filled
 * from the stored conversation at start, and older pages are put at its head on pull-down refresh.
 * Messages received from the peer, and messages this user has sent successfully, are added at its
 * end through MyHandler. The message listener is registered in initView and removed in onDestroy,
 * and BhFcApplication.isChatDetailOn is true over the same span. The presenter fetches the peer's
 * profile, which sets the title and the avatar used for left-side items.
 */
package com.pelsaren.bhfc.ui.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.pelsaren.bhfc.BhFcApplication;
import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.adapter.ChatDetailRvAdapter;
import com.pelsaren.bhfc.dao.SPHelper;
import com.pelsaren.bhfc.model.bean.ChatMsgBean;
import com.pelsaren.bhfc.model.bean.EmInfoBean;
import com.pelsaren.bhfc.network.contract.EmContract;
import com.pelsaren.bhfc.network.presenter.EmPresenter;
import com.pelsaren.bhfc.ui.BaseMvpActivity;
import com.pelsaren.bhfc.utils.CallUtil;
import com.pelsaren.bhfc.utils.DateUtil;
import com.pelsaren.bhfc.utils.SoftHideKeyBoardUtil;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class ChatDetailActivity extends BaseMvpActivity<EmPresenter> implements EmContract.View {
    @BindView(R.id.tv_action_bar_title)
    TextView tvActionBarTitle;
    @BindView(R.id.rl_action_bar_call)
    RelativeLayout rlActionBarCall;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.edit_text)
    EditText editText;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    //接收通知
    private EMMessageListener msgListener;
    private ChatDetailRvAdapter adapter;
    /**
     * This is the one list the adapter shows. getMsgList, the refresh listener and MyHandler are
     * the only code that changes it, and each change is followed by notifyDataSetChanged.
     */
    private List<ChatMsgBean> beanList = new ArrayList<>();
    private MyHandler handler;
    /**
     * The peer's display name and chat id, both read from the intent extras. The id is lower-cased
     * in initView. It is then used as the conversation key, the message recipient, the sender
     * filter for incoming messages and the number passed to CallUtil.dialPhone.
     */
    private String name, id;
    //与聊天人的会话对象
    private EMConversation conversation;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_detail;
    }

    @Override
    public void initView() {
        SoftHideKeyBoardUtil.assistActivity(this);
        mPresenter = new EmPresenter();
        mPresenter.attachView(this);
        // Set to true here and back to false in onDestroy, so it marks the span during which this
        // screen is open.
        BhFcApplication.isChatDetailOn = true;
        handler = new MyHandler(this);
        name = getIntent().getStringExtra("str_name");
        id = getIntent().getStringExtra("str_id");
        // The id is lower-cased only when it is non-empty, so a null extra stays null and the call
        // button below is hidden.
        if (!TextUtils.isEmpty(id)) {
            id = id.toLowerCase();
        }
        // Only an id of exactly 11 characters makes the call button visible, and onClick checks
        // the same rule before dialing. For example, an 11-character id shows the button, while a
        // 10-character or null id leaves it invisible.
        if (id == null || id.length() != 11) {
            rlActionBarCall.setVisibility(View.INVISIBLE);
        } else {
            rlActionBarCall.setVisibility(View.VISIBLE);
        }
        /*
         * 进入聊天页面取消所有通知
         * */
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // cancelAll removes every notification this app has posted, not only those for this chat.
        manager.cancelAll();
        tvActionBarTitle.setText(name);
        // This can be null when no conversation with this id exists yet. In that case getMsgList
        // and the refresh listener do nothing, and onDestroy looks the conversation up again.
        conversation = EMClient.getInstance().chatManager().getConversation(id);
        msgListener = new EMMessageListener() {

            @Override
            public void onMessageReceived(List<EMMessage> messages) {
                // The listener may run off the main thread. It only builds the beans here and hands
                // them to the handler via message 168, which appends them on the main thread.
                List<ChatMsgBean> received = new ArrayList<>();
                if (messages.size() > 0) {
                    for (int i = 0; i < messages.size(); i++) {
                        // Only messages sent by this peer are kept. If none match, an empty list
                        // still goes to the handler.
                        if (messages.get(i).getFrom().equals(id)) {
                            ChatMsgBean chatMsgBean = new ChatMsgBean();
                            try {
                                // The message time is formatted as month-day hour:minute. On
                                // ParseException the time stays unset, but the message is still
                                // added.
                                chatMsgBean.setTime(DateUtil.longToString(messages.get(i).getMsgTime(), "MM-dd HH:mm"));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            String s = messages.get(i).getBody().toString().trim();
                            if (!TextUtils.isEmpty(s)) {
                                // Drops the first five characters and the last one from the body's
                                // string form. For example, a 12-character string keeps its
                                // characters 5 through 10. The refresh listener and getMsgList
                                // repeat this same trimming.
                                s = s.substring(5);
                                s = s.substring(0, s.length() - 1);
                            }
                            chatMsgBean.setMsg(s);
                            chatMsgBean.setFromId(messages.get(i).getFrom());
                            received.add(chatMsgBean);
                        }
                    }
                }
                handler.obtainMessage(168, received).sendToTarget();
            }

            @Override
            public void onCmdMessageReceived(List<EMMessage> messages) {

            }

            @Override
            public void onMessageRead(List<EMMessage> messages) {

            }

            @Override
            public void onMessageDelivered(List<EMMessage> message) {
                Log.e("TG", "收到已送达回执: " + message.size());
            }

            @Override
            public void onMessageChanged(EMMessage message, Object change) {

            }

            @Override
            public void onMessageRecalled(List<EMMessage> list) {

            }
        };
        // The listener is registered here and removed in onDestroy, so received-message callbacks
        // reach this activity only while it exists.
        EMClient.getInstance().chatManager().addMessageListener(msgListener);
        // Only pull-down refresh is used, and it loads older history rather than new messages.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // An empty list has no item to anchor on, so this case falls back to getMsgList
                // for a full load.
                if (beanList.size() > 0) {
                    if (conversation == null) {
                        refreshLayout.finishRefresh();
                        return;
                    } else if (beanList.size() >= conversation.getAllMsgCount()) {
                        refreshLayout.finishRefresh();
                        showToast("暂无更多记录");
                        return;
                    }
                    // The anchor is the first (oldest) item's msgId. getMsgList and this handler set
                    // msgId; beans added by the listener or by sending have none.
                    List<EMMessage> msgArray = conversation.loadMoreMsgFromDB(beanList.get(0).getMsgId(), 10);
                    if (msgArray != null && msgArray.size() > 0) {
                        for (int i = 0; i < msgArray.size(); i++) {
                            ChatMsgBean chatMsgBean = new ChatMsgBean();
                            try {
                                chatMsgBean.setTime(DateUtil.longToString(msgArray.get(i).getMsgTime(), "MM-dd HH:mm"));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            String s = msgArray.get(i).getBody().toString().trim();
                            if (!TextUtils.isEmpty(s)) {
                                s = s.substring(5);
                                s = s.substring(0, s.length() - 1);
                            }
                            chatMsgBean.setMsg(s);
                            chatMsgBean.setFromId(msgArray.get(i).getFrom());
                            chatMsgBean.setMsgId(msgArray.get(i).getMsgId());
                            // The older messages (oldest first) go to the top of the list, in order.
                            beanList.add(i, chatMsgBean);
                        }
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    getMsgList();
                }
                // Reached both after a page is added and when nothing older came back, so the
                // refresh indicator always closes on these paths.
                refreshLayout.finishRefresh();
            }
        });
        // The adapter is given beanList, the same list that every later step edits in place.
        adapter = new ChatDetailRvAdapter(beanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The result comes back in getEmInfoSuccess, which replaces the title and sets the
        // left-side avatar URL.
        mPresenter.getEmInfo(id);
        getMsgList();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onError(String error) {

    }

    /**
     * Appends each message returned by getAllMessages, giving each one its msgId so that the
     * oldest can anchor a later refresh page. It then scrolls to the last item. It returns without
     * any change when the conversation is null or returns no messages.
     */
    private void getMsgList() {
        if (conversation == null) return;
        List<EMMessage> msgList = conversation.getAllMessages();
        if (msgList == null || msgList.size() <= 0) {
            return;
        }
        for (int i = 0; i < msgList.size(); i++) {
            ChatMsgBean chatMsgBean = new ChatMsgBean();
            try {
                chatMsgBean.setTime(DateUtil.longToString(msgList.get(i).getMsgTime(), "MM-dd HH:mm"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            String s = msgList.get(i).getBody().toString().trim();
            if (!TextUtils.isEmpty(s)) {
                s = s.substring(5);
                s = s.substring(0, s.length() - 1);
            }
            chatMsgBean.setMsg(s);
            chatMsgBean.setFromId(msgList.get(i).getFrom());
            chatMsgBean.setMsgId(msgList.get(i).getMsgId());
            beanList.add(chatMsgBean);
        }
        adapter.notifyDataSetChanged();
        recyclerView.scrollToPosition(beanList.size() - 1);
    }

    /**
     * Handles three codes on its looper. 166 appends a sent message and clears the input, 167
     * shows the failure toast, and 168 plays the default notification sound and appends received
     * messages. The activity is held only weakly, so a pending message does not keep a finished
     * activity alive, and messages that arrive after it is gone are ignored.
     */
    private static class MyHandler extends Handler {

        private WeakReference<ChatDetailActivity> mAct;

        public MyHandler(ChatDetailActivity activity) {
            mAct = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            ChatDetailActivity act = mAct.get();
            super.handleMessage(msg);
            if (act != null) {
                switch (msg.what) {
                    case 166:
                        //消息发送成功刷新界面
                        act.beanList.add((ChatMsgBean) msg.obj);
                        act.adapter.notifyDataSetChanged();
                        act.editText.setText("");
                        // The input is cleared only after a successful send, so a failed text stays
                        // for another try.
                        act.recyclerView.scrollToPosition(act.beanList.size() - 1);
                        break;
                    case 167:
                        //消息发送失败提示用户
                        act.showToast("发送失败");
                        break;
                    case 168:
                        //收到消息
                        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                        Ringtone ringtone = RingtoneManager.getRingtone(act.getApplicationContext(), notificationSound);
                        ringtone.play();
                        //当前处于该界面直接刷新list
                        act.beanList.addAll((List<ChatMsgBean>) msg.obj);
                        act.adapter.notifyDataSetChanged();
                        act.recyclerView.scrollToPosition(act.beanList.size() - 1);
                        break;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        BhFcApplication.isChatDetailOn = false;
        // 首次聊天打开本页时会话还不存在（conversation 为 null），收发之后重新取一次
        conversation = EMClient.getInstance().chatManager().getConversation(id);
        if (conversation != null) {
            //手动将置为全部已读
            conversation.markAllMessagesAsRead();
        }
        //移除消息监听
        EMClient.getInstance().chatManager().removeMessageListener(msgListener);
        super.onDestroy();
    }

    @OnClick({R.id.rl_action_bar_back, R.id.rl_action_bar_call, R.id.tv_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_action_bar_back:
                finish();
                break;
            case R.id.rl_action_bar_call:
                if (id != null && id.length() == 11) {
                    CallUtil.dialPhone(this, id);
                }
                break;
            case R.id.tv_send:
                // Blank or whitespace-only input sends nothing. Non-blank text is sent untrimmed,
                // exactly as typed.
                if (TextUtils.isEmpty(editText.getText().toString().trim())) return;
                final String text = editText.getText().toString();
                //使用 EMMessage 类的静态方法 createTxtSendMessage 创建文本消息，第一个参数为消息内容，第二个参数为接收人用户名
                EMMessage message = EMMessage.createTxtSendMessage(text, id);
                //设置 EMMessage 消息的回调接口，监听消息的状态变化
                message.setMessageStatusCallback(new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        ChatMsgBean bean = new ChatMsgBean();
                        bean.setTime(DateUtil.getCurrentTimeOfMdHm());
                        // The text taken when send was pressed, which is the text that was sent.
                        bean.setMsg(text);
                        // The sender id is the one saved under KEY_str_hxId, which
                        // ChooseRoleActivity stores after a successful WeChat login.
                        bean.setFromId(SPHelper.getString(ChatDetailActivity.this, SPHelper.KEY_str_hxId));
                        // The handler appends it on the main thread.
                        handler.obtainMessage(166, bean).sendToTarget();
                    }

                    @Override
                    public void onError(int code, String error) {
                        // Only the failure toast reaches the user. The SDK error code is dropped
                        // and the error text is only logged.
                        handler.sendEmptyMessage(167);
                        Log.e("TG", "onError: " + error);
                    }

                    @Override
                    public void onProgress(int progress, String status) {
                        Log.e("TG", "onProgress: " + status);
                    }
                });
                //发送消息
                EMClient.getInstance().chatManager().sendMessage(message);
                break;
        }
    }

    @Override
    public void getEmInfoSuccess(List<EmInfoBean> lis) {
        // Only the first profile in the list is used. A null or empty list leaves the title taken
        // from the intent and sets no avatar.
        if (lis != null && lis.size() > 0) {
            tvActionBarTitle.setText(lis.get(0).getNickname());
            adapter.setImgUrlOfLeft(lis.get(0).getHeadimgurl());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getEmInfoFail(String error) {

    }
}
