/*
 * Lists the chat conversations held locally by the EMClient chat SDK, rebuilt on every onResume
 * and pull refresh, and fills in each peer's nickname and avatar through EmPresenter. beanList and
 * idList are parallel lists, while infoMap outlives reloads so profiles already fetched show at
 * once. Lookups form a chain: showInfo requests the first id missing from infoMap,
 * getEmInfoSuccess stores the answer and calls showInfo again, and the chain ends once every id
 * has an entry. Tapping a row opens ChatDetailActivity for that conversation.
 */
package com.pelsaren.bhfc.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.adapter.MyNewsListRvAdapter;
import com.pelsaren.bhfc.model.bean.ConversationBean;
import com.pelsaren.bhfc.model.bean.EmInfoBean;
import com.pelsaren.bhfc.network.contract.EmContract;
import com.pelsaren.bhfc.network.presenter.EmPresenter;
import com.pelsaren.bhfc.ui.BaseMvpActivity;
import com.pelsaren.bhfc.utils.DateUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的消息：聊天客户端的会话列表（与浏览历史同一布局），每次回到本页重新读取，点击进入聊天详情。
 * 对方昵称和头像由 easemob/get_easemob_info 逐个查询，同一时间只有一个查询在途
 */
public class MyNewsListActivity extends BaseMvpActivity<EmPresenter> implements EmContract.View {

    @BindView(R.id.tv_action_bar_title)
    TextView tvActionBarTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private MyNewsListRvAdapter adapter;
    private List<ConversationBean> beanList = new ArrayList<>();
    /** 与 beanList 同序的会话id（对方的聊天id） */
    private List<String> idList = new ArrayList<>();
    /** 已查到的资料，查无此人时为 null */
    private Map<String, EmInfoBean> infoMap = new HashMap<>();
    /** 在途查询的会话id，没有时为 null */
    private String pendingId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_browsing_history;
    }

    @Override
    public void initView() {
        mPresenter = new EmPresenter();
        mPresenter.attachView(this);
        tvActionBarTitle.setText("我的消息");
        // All conversations are read at once, so only pull refresh is offered.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadConversations();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyNewsListRvAdapter(beanList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MyNewsListActivity.this, ChatDetailActivity.class);
                // str_name is the fetched nickname, or the conversation id while no profile has
                // been found.
                intent.putExtra("str_id", idList.get(position));
                intent.putExtra("str_name", beanList.get(position).getNickname());
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // initView loads nothing, so the first list also comes from here; reloading on each return
        // picks up new messages and unread counts.
        loadConversations();
    }

    private void loadConversations() {
        // Both lists are cleared and filled together so index i means the same conversation in
        // each.
        beanList.clear();
        idList.clear();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            ConversationBean bean = new ConversationBean();
            // The conversation id serves as the nickname until showInfo finds a profile.
            bean.setNickname(conversation.conversationId());
            bean.setUnreadCount(conversation.getUnreadMsgCount());
            EMMessage lastMsg = conversation.getLastMessage();
            if (lastMsg != null) {
                try {
                    // If formatting throws, the row is kept without a time.
                    bean.setTime(DateUtil.longToString(lastMsg.getMsgTime(), "MM-dd HH:mm"));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // 文本消息体去掉前5个字符和末尾引号，同 ChatDetailActivity
                String s = lastMsg.getBody().toString().trim();
                if (!TextUtils.isEmpty(s)) {
                    // Any non-empty trimmed body needs at least 6 characters, or substring throws;
                    // e.g. a 9-character string keeps its characters 5 to 7.
                    s = s.substring(5, s.length() - 1);
                }
                bean.setLastMsg(s);
            }
            beanList.add(bean);
            idList.add(conversation.conversationId());
        }
        refreshLayout.finishRefresh();
        showInfo();
    }

    /**
     * 把已查到的昵称和头像填进各行，再查下一个还没查过的会话
     */
    private void showInfo() {
        for (int i = 0; i < beanList.size(); i++) {
            EmInfoBean info = infoMap.get(idList.get(i));
            // A null entry, whether for an unknown id or one not yet queried, leaves the id as the
            // nickname.
            if (info != null) {
                beanList.get(i).setNickname(info.getNickname());
                beanList.get(i).setAvatarUrl(info.getHeadimgurl());
            }
        }
        adapter.notifyDataSetChanged();
        // While a lookup is in flight none is started; its callback calls showInfo again and
        // continues the chain.
        if (pendingId == null) {
            for (String id : idList) {
                // containsKey rather than get, so ids stored with a null profile are not asked
                // again.
                if (!infoMap.containsKey(id)) {
                    pendingId = id;
                    mPresenter.getEmInfo(id);
                    break;
                }
            }
        }
    }

    @Override
    public void getEmInfoSuccess(List<EmInfoBean> data) {
        // The answer is filed under pendingId, relying on this being the only request in flight;
        // only the first element is kept, and an empty or null list stores null.
        infoMap.put(pendingId, data != null && data.size() > 0 ? data.get(0) : null);
        pendingId = null;
        // E.g. with ids A, B and C uncached, A is asked first, its success asks B, then C; after C
        // every id has an entry and the chain stops.
        showInfo();
    }

    @Override
    public void getEmInfoFail(String msg) {
        // 下次回到本页或下拉时再查
        pendingId = null;
    }

    @Override
    public void onError(String msg) {

    }

    @OnClick(R.id.rl_action_bar_back)
    public void onViewClicked() {
        finish();
    }
}
