package com.pelsaren.bhfc.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.adapter.MyNewsListRvAdapter;
import com.pelsaren.bhfc.model.bean.ConversationBean;
import com.pelsaren.bhfc.ui.BaseActivity;
import com.pelsaren.bhfc.utils.DateUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的消息：聊天客户端的会话列表（与浏览历史同一布局），每次回到本页重新读取，点击进入聊天详情
 */
public class MyNewsListActivity extends BaseActivity {

    private SmartRefreshLayout refreshLayout;
    private MyNewsListRvAdapter adapter;
    private List<ConversationBean> beanList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_browsing_history;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_action_bar_title)).setText("我的消息");
        findViewById(R.id.rl_action_bar_back).setOnClickListener(v -> finish());
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> loadConversations());
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyNewsListRvAdapter(beanList);
        adapter.setOnItemClickListener((a, view, position) -> {
            // 行上显示的名字就是会话id，即对方的聊天id；聊天页再自己取对方昵称
            Intent intent = new Intent(this, ChatDetailActivity.class);
            intent.putExtra("str_id", beanList.get(position).getNickname());
            intent.putExtra("str_name", beanList.get(position).getNickname());
            startActivity(intent);
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        loadConversations();
    }

    private void loadConversations() {
        beanList.clear();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            ConversationBean bean = new ConversationBean();
            bean.setNickname(conversation.conversationId());
            bean.setUnreadCount(conversation.getUnreadMsgCount());
            EMMessage lastMsg = conversation.getLastMessage();
            if (lastMsg != null) {
                try {
                    bean.setTime(DateUtil.longToString(lastMsg.getMsgTime(), "MM-dd HH:mm"));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // 文本消息体去掉前5个字符和末尾引号，同 ChatDetailActivity
                String s = lastMsg.getBody().toString().trim();
                if (!TextUtils.isEmpty(s)) {
                    s = s.substring(5, s.length() - 1);
                }
                bean.setLastMsg(s);
            }
            beanList.add(bean);
        }
        refreshLayout.finishRefresh();
        adapter.notifyDataSetChanged();
    }
}
