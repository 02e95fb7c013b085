/*
 * Runs the app's main screen: a four-page pager of home, project, news and mine fragments under a
 * bottom tab bar, plus chat login, notifications for incoming messages and an update check.
 * initView first requires a stored agreement flag. It then attaches the presenter, shows a
 * one-time permission prompt, builds the pager, logs into the chat client and registers a message
 * listener; onResume repeats the login and registration after a fresh sign-in. Each incoming batch
 * becomes a ChatMsgBean, which is posted as message 101 to MyHandler; that handler plays a sound,
 * posts a notification through sendNotification and refreshes mineFragment's unread count. A
 * version reply from the presenter flows into updateVersion, which offers an upgrade dialog when
 * the server version is newer.
 */
package com.pelsaren.bhfc.ui.activity;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.king.app.dialog.AppDialog;
import com.king.app.updater.AppUpdater;
import com.king.app.updater.callback.UpdateCallback;
import com.pelsaren.bhfc.BhFcApplication;
import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.adapter.SimpleFragmentPagerAdapter;
import com.pelsaren.bhfc.dao.SPHelper;
import com.pelsaren.bhfc.model.VersionData;
import com.pelsaren.bhfc.model.bean.ChatMsgBean;
import com.pelsaren.bhfc.network.contract.MainContract;
import com.pelsaren.bhfc.network.presenter.MainPresenter;
import com.pelsaren.bhfc.ui.BaseMvpActivity;
import com.pelsaren.bhfc.ui.fragment.main.HomeFragment;
import com.pelsaren.bhfc.ui.fragment.main.MineFragment;
import com.pelsaren.bhfc.ui.fragment.main.NewsFragment;
import com.pelsaren.bhfc.ui.fragment.main.ProjectFragment;
import com.pelsaren.bhfc.utils.DateUtil;
import com.pelsaren.bhfc.utils.DeviceUtils;
import com.pelsaren.bhfc.widget.AgreementDialog;
import com.pelsaren.bhfc.widget.CustomViewPager;
import com.pelsaren.bhfc.widget.PermissionTipDialog;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements MainContract.View so the presenter attached in initView can report back through
 * getVersionDataSuccess, getVersionDataFail and onError.
 */
public class MainActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.view_pager)
    CustomViewPager viewPager;
    @BindView(R.id.iv_home)
    ImageView ivHome;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.iv_project)
    ImageView ivProject;
    @BindView(R.id.tv_project)
    TextView tvProject;
    @BindView(R.id.iv_demand)
    ImageView ivDemand;
    @BindView(R.id.tv_demand)
    TextView tvDemand;
    @BindView(R.id.iv_news)
    ImageView ivNews;
    @BindView(R.id.tv_news)
    TextView tvNews;
    @BindView(R.id.iv_mine)
    ImageView ivMine;
    @BindView(R.id.tv_mine)
    TextView tvMine;

    /**
     * Holds the updater for the download started from the upgrade dialog; it is replaced each time
     * the user confirms.
     */
    private AppUpdater mAppUpdater;

    private NotificationManager mManager;

    /**
     * Bean for the newest incoming message. MyHandler sets it from the message object just before
     * calling sendNotification, which reads it for the title, the text and the tap target.
     */
    private ChatMsgBean tempBean;
    /**
     * The registered message listener, removed when this screen is destroyed. Set once one is
     * registered, so a later login does not add a second one.
     */
    private EMMessageListener messageListener;
    /**
     * Created eagerly and kept as a field so MyHandler can call initUnreadCount on the same
     * instance that sits in the pager as page 3.
     */
    private MineFragment mineFragment = new MineFragment();

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Gives a transparent status bar without system-window fitting, so the layout draws
        // underneath the status bar.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarColor(R.color.transparent)
                .init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // 首次启动先显示协议弹窗：同意后重建本页再初始化，取消则退出
        if (!SPHelper.getBoolean(this, "key_boo_isAgree")) {
            AgreementDialog agreementDialog = new AgreementDialog(this);
            // Only the agree action sets the flag; the dismiss listener below reads it to choose
            // between recreate and finish.
            agreementDialog.setOnClickListener(() -> SPHelper.putBoolean(this, "key_boo_isAgree", true));
            agreementDialog.setOnDismissListener(d -> {
                if (SPHelper.getBoolean(this, "key_boo_isAgree")) {
                    // recreate rebuilds the activity, so initView runs again from the top with the
                    // flag now true and takes the normal path.
                    recreate();
                } else {
                    finish();
                }
            });
            agreementDialog.show();
            // Returning here leaves mPresenter, handler, the pager and the chat login unset until
            // the recreated instance runs initView.
            return;
        }
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);

        // One-time prompt: both buttons store KEY_boo_isShowPermissionDialog, so the dialog does
        // not come back whichever button is chosen.
        if (!SPHelper.getBoolean(this, SPHelper.KEY_boo_isShowPermissionDialog)) {
            PermissionTipDialog dialog = new PermissionTipDialog(this);
            dialog.setOnClickListener(new PermissionTipDialog.DialogOnClickListener() {
                @Override
                public void onYesClick() {
                    SPHelper.putBoolean(MainActivity.this, SPHelper.KEY_boo_isShowPermissionDialog, true);

                    // 同一时间只能有一个权限请求，后发的会被系统取消，所以未授予的权限合并为一个请求
                    List<String> asks = new ArrayList<>();
                    //请求相机权限
                    if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        asks.add(Manifest.permission.CAMERA);
                    }

                    //请求读取外存权限
                    if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        asks.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    }

                    //请求拨打电话权限
                    if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        asks.add(Manifest.permission.CALL_PHONE);
                    }
                    // The request is skipped when all three permissions are already granted.
                    // Request code 107 labels this batch in the permission result; for example, if
                    // only CAMERA is missing, the array holds one entry.
                    if (!asks.isEmpty()) {
                        ActivityCompat.requestPermissions(MainActivity.this, asks.toArray(new String[0]), 107);
                    }
                }

                @Override
                public void onNoClick() {
                    SPHelper.putBoolean(MainActivity.this, SPHelper.KEY_boo_isShowPermissionDialog, true);
                }
            });
            dialog.show();
        }

        // Created on the thread running initView, so messages posted by the chat listener from its
        // own thread are handled there. It must exist before the listener below is registered.
        handler = new MyHandler(MainActivity.this);

        List<Fragment> pagerFragments = new ArrayList<>();

        // This order fixes the indices setupVp uses: 0 is home, 1 project, 2 news, 3 mine.
        pagerFragments.add(new HomeFragment());
        pagerFragments.add(new ProjectFragment());
        pagerFragments.add(new NewsFragment());
        pagerFragments.add(mineFragment);


        SimpleFragmentPagerAdapter simpleFragmentPagerAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), pagerFragments);
        viewPager.setAdapter(simpleFragmentPagerAdapter);
        // With four pages, a limit of 4 keeps every fragment alive while off screen, so
        // mineFragment is not torn down while another tab is shown.
        viewPager.setOffscreenPageLimit(4);

        mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // The chat login and listener run only when a chat id is stored. Otherwise messageListener
        // stays null, and onResume can register one after a fresh sign-in.
        if (!TextUtils.isEmpty(SPHelper.getString(this, SPHelper.KEY_str_hxId))) {

            // login is asynchronous: groups and conversations load in the callback only on
            // success, while the loadAllConversations call below runs right away without waiting.
            EMClient.getInstance().login(SPHelper.getString(this, SPHelper.KEY_str_hxId), "<chat-password>", new EMCallBack() {//回调
                @Override
                public void onSuccess() {
                    EMClient.getInstance().groupManager().loadAllGroups();
                    EMClient.getInstance().chatManager().loadAllConversations();
                    Log.e("TG", "MainActivity: 登录聊天服务器成功！");
                }

                @Override
                public void onProgress(int progress, String status) {
                    Log.e("TG", "MainActivity: onProgress！");
                }

                @Override
                public void onError(int code, String message) {
                    Log.e("TG", "MainActivity: 登录聊天服务器失败！ - " + message);
                }
            });

            // 加载所有会话
            EMClient.getInstance().chatManager().loadAllConversations();
            // Kept in the field so onDestroy can remove it and onResume can tell that a listener
            // is already registered.
            messageListener = new EMMessageListener() {
                @Override
                public void onMessageReceived(List<EMMessage> messages) {
                    //收消息
                    Log.e("TG", "收到消息: " + messages.size());

                    // Only the last message of a batch supplies the time, text and sender, so a
                    // batch of three yields one bean, built from messages.get(2).
                    if (messages.size() > 0) {
                        // Each batch's bean travels with its own message 101, so a second batch
                        // that arrives before the first is handled does not overwrite it.
                        ChatMsgBean tempBean = new ChatMsgBean();

                        try {
                            // Formats the timestamp as month-day hour:minute. On a ParseException
                            // the bean keeps no time and processing continues.
                            tempBean.setTime(DateUtil.longToString(messages.get(messages.size() - 1).getMsgTime(), "MM-dd HH:mm"));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        String msg = "";
                        // 文本消息：去掉消息体字符串的前缀和末尾引号
                        if (!TextUtils.isEmpty(messages.get(messages.size() - 1).getBody().toString().trim())) {
                            // Drops the first five characters of the trimmed body string; the next
                            // line drops its last character. For example, a 12-character body
                            // leaves 7 characters, then 6.
                            msg = messages.get(messages.size() - 1).getBody().toString().trim().substring(5);
                            msg = msg.substring(0, msg.length() - 1);
                        }

                        tempBean.setMsg(msg);
                        tempBean.setFromId(messages.get(messages.size() - 1).getFrom());
                        // The sender name is a fixed string, not taken from the message; it
                        // becomes the notification title and the channel name.
                        tempBean.setFromName("示例资讯中心");

                        Log.e("TG", "onMessageReceived: " + messages.get(messages.size() - 1).getUserName());

                        // Hands the bean to MyHandler as message 101, with the bean as obj.
                        handler.obtainMessage(101, tempBean).sendToTarget();
                    }
                }
                @Override
                public void onCmdMessageReceived(List<EMMessage> messages) {

                }
                @Override
                public void onMessageRead(List<EMMessage> messages) {

                }
                @Override
                public void onMessageDelivered(List<EMMessage> messages) {
                    //收到已送达回执
                    Log.e("TG", "收到已送达回执: " + messages.size());
                }
                @Override
                public void onMessageRecalled(List<EMMessage> messages) {

                }
                @Override
                public void onMessageChanged(EMMessage message, Object change) {
                    //消息状态变动
                    Log.e("TG", "onMessageChanged: " + message);

                }
            };
            EMClient.getInstance().chatManager().addMessageListener(messageListener);
        }

        // Sends the platform and the installed version name. getVersionDataSuccess passes a reply
        // on to updateVersion with showToast false.
        mPresenter.getVersionData("android", DeviceUtils.getVersionName(this));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // isJustLogin is a one-shot flag. Clearing it first makes the login below run once per
        // sign-in rather than on every resume.
        if (BhFcApplication.isJustLogin) {
            BhFcApplication.isJustLogin = false;
            Log.e("TG", "isJustLogin");

            if (!TextUtils.isEmpty(SPHelper.getString(this, SPHelper.KEY_str_hxId))) {

                // Same login as in initView, for a user who signed in after this screen was
                // created; the callbacks only log or load data.
                EMClient.getInstance().login(SPHelper.getString(this, SPHelper.KEY_str_hxId), "<chat-password>", new EMCallBack() {//回调
                    @Override
                    public void onSuccess() {
                        EMClient.getInstance().groupManager().loadAllGroups();
                        EMClient.getInstance().chatManager().loadAllConversations();
                        Log.e("TG", "MainActivity: 登录聊天服务器成功！");
                    }

                    @Override
                    public void onProgress(int progress, String status) {
                        Log.e("TG", "MainActivity: onProgress！");
                    }

                    @Override
                    public void onError(int code, String message) {
                        Log.e("TG", "MainActivity: 登录聊天服务器失败！ - " + message);
                    }
                });

                // 加载所有会话
                EMClient.getInstance().chatManager().loadAllConversations();
                // This local variable shadows the field; it is registered and stored only if no
                // listener exists yet.
                EMMessageListener messageListener = new EMMessageListener() {
                    @Override
                    public void onMessageReceived(List<EMMessage> messages) {
                        //收消息
                        Log.e("TG", "收到消息: " + messages.size());

                        if (messages.size() > 0) {
                            ChatMsgBean tempBean = new ChatMsgBean();

                            try {
                                tempBean.setTime(DateUtil.longToString(messages.get(messages.size() - 1).getMsgTime(), "MM-dd HH:mm"));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            String msg = "";
                            // 文本消息：去掉消息体字符串的前缀和末尾引号
                            if (!TextUtils.isEmpty(messages.get(messages.size() - 1).getBody().toString().trim())) {
                                msg = messages.get(messages.size() - 1).getBody().toString().trim().substring(5);
                                msg = msg.substring(0, msg.length() - 1);
                            }

                            tempBean.setMsg(msg);
                            tempBean.setFromId(messages.get(messages.size() - 1).getFrom());
                            tempBean.setFromName("示例资讯中心");

                            Log.e("TG", "onMessageReceived: " + messages.get(messages.size() - 1).getUserName());

                            handler.obtainMessage(101, tempBean).sendToTarget();
                        }
                    }
                    @Override
                    public void onCmdMessageReceived(List<EMMessage> messages) {

                    }
                    @Override
                    public void onMessageRead(List<EMMessage> messages) {

                    }
                    @Override
                    public void onMessageDelivered(List<EMMessage> messages) {
                        //收到已送达回执
                        Log.e("TG", "收到已送达回执: " + messages.size());
                    }
                    @Override
                    public void onMessageRecalled(List<EMMessage> messages) {

                    }
                    @Override
                    public void onMessageChanged(EMMessage message, Object change) {
                        //消息状态变动
                        Log.e("TG", "onMessageChanged: " + message);

                    }
                };
                // Keeps a single listener registered: if initView already added one, this new
                // instance is discarded and only the login is repeated.
                if (this.messageListener == null) {
                    EMClient.getInstance().chatManager().addMessageListener(messageListener);
                    this.messageListener = messageListener;
                }
            }
        }
    }

    @OnClick({R.id.ll_home, R.id.ll_project, R.id.ll_demand, R.id.ll_news, R.id.ll_mine})
    public void onViewClicked(View view) {
        // The demand tab opens ReleaseDemandActivity instead of a page, so pager indices skip it:
        // news is page 2 and mine is page 3.
        switch (view.getId()) {
            case R.id.ll_home:
                setupVp(0);
                break;
            case R.id.ll_project:
                setupVp(1);
                break;
            case R.id.ll_demand:
                startActivity(new Intent(this, ReleaseDemandActivity.class));
                break;
            case R.id.ll_news:
                setupVp(2);
                break;
            case R.id.ll_mine:
                setupVp(3);
                break;
            default:
                break;
        }
    }

    /**
     * 检查版本更新
     */
    public void updateVersion(VersionData versionBean, boolean showToast) {
        // A null bean or an empty version string ends the check silently, even when showToast is
        // true.
        if (versionBean == null || TextUtils.isEmpty(versionBean.getVersion()))
            return;

        // 按点号分段逐段比较版本号，段内只取数字，缺的段按 0
        String[] nV = versionBean.getVersion().trim().split("\\.");
        String[] oV = DeviceUtils.getVersionName(this).trim().split("\\.");
        int compare = 0;
        // The loop stops at the first segment that differs. Server "1.10.0" against installed
        // "1.9" gives 1 vs 1, then 10 vs 9, so compare is 1 and the dialog shows. "2.0" against
        // "2.0.0" compares 0 for every segment and falls to the else branch.
        for (int i = 0; compare == 0 && i < Math.max(nV.length, oV.length); i++) {
            // Stripping non-digits turns "3-beta" into "3"; a segment with no digits, or a missing
            // one, counts as 0.
            String n = i < nV.length ? nV[i].replaceAll("\\D", "") : "";
            String o = i < oV.length ? oV[i].replaceAll("\\D", "") : "";
            compare = Long.compare(n.isEmpty() ? 0 : Long.parseLong(n), o.isEmpty() ? 0 : Long.parseLong(o));
        }
        // Only a strictly newer server version offers an upgrade; an equal or older one goes to
        // the else branch.
        if (compare > 0) {

            View view = LayoutInflater.from(MainActivity.this).inflate(R.layout.layout_app_version, null);

            TextView tvVersion = view.findViewById(R.id.tv_version);
            TextView tvCancel = view.findViewById(R.id.tv_cancel);
            TextView tvConfirm = view.findViewById(R.id.tv_confirm);

            tvVersion.setText(String.format("是否升级到%s版本？", versionBean.getVersion()));

            tvConfirm.setOnClickListener(view1 -> {
                // The download starts from versionBean.getDownload(). The callback reports state
                // only by toast, and its progress and finish hooks do nothing.
                mAppUpdater = new AppUpdater(MainActivity.this, versionBean.getDownload())
                        .setUpdateCallback(new UpdateCallback() {
                            @Override
                            public void onDownloading(boolean isDownloading) {
                                if (isDownloading)
                                    showToast("已经在下载中,请勿重复下载。");
                            }

                            @Override
                            public void onStart(String url) {
                                showToast("开始升级");
                            }

                            @Override
                            public void onProgress(long progress, long total, boolean isChange) {
                            }

                            @Override
                            public void onFinish(File file) {
                            }

                            @Override
                            public void onError(Exception e) {
                                showToast("下载失败：" + e.getMessage());
                            }

                            @Override
                            public void onCancel() {
                                showToast("取消下载");
                            }
                        });
                mAppUpdater.start();

                // The dialog closes right after start(), while the updater carries on with the
                // download.
                AppDialog.INSTANCE.dismissDialog();

            });

            tvCancel.setOnClickListener(view1 -> AppDialog.INSTANCE.dismissDialog());

            AppDialog.INSTANCE.showDialog(MainActivity.this, view, false);

        } else {
            // With showToast true the server's message is shown when no upgrade is needed; the
            // automatic check passes false to stay quiet.
            if (showToast)
                showToast(versionBean.getMsg());
        }

    }

    /**
     * Assigned in initView; both chat listeners post message 101 through it.
     */
    private MyHandler handler;
    /**
     * Static, with only a weak reference, so queued messages do not keep a destroyed activity
     * alive. A message whose activity has been collected is dropped.
     */
    private static class MyHandler extends Handler {
        //对activity进行弱引用
        private WeakReference<MainActivity> mAct;
        public MyHandler(MainActivity activity) {
            mAct = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            MainActivity mainActivity = mAct.get();
            super.handleMessage(msg);
            if (mainActivity != null) {

                switch (msg.what) {
                    case 101:

                        // The sound is skipped while BhFcApplication.isChatDetailOn is set, but
                        // the notification and the unread refresh below still run.
                        if (!BhFcApplication.isChatDetailOn) {
                            Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                            Ringtone r = RingtoneManager.getRingtone(mainActivity.getApplicationContext(), notification);
                            r.play();
                        }

                        // The bean the listener built for this message.
                        mainActivity.tempBean = (ChatMsgBean) msg.obj;
                        if (mainActivity.tempBean != null) {
                            mainActivity.sendNotification();

                            if (mainActivity.mineFragment != null)
                                mainActivity.mineFragment.initUnreadCount();

                        }
                        break;
                }
            }
        }
    }

    /**
     * Switches the page and restyles four tabs. The selected tab gets its highlighted drawable and
     * blue #2B7AE7, the others grey #999999. Any index outside 0..3 only reaches setCurrentItem
     * and leaves the tab styles untouched.
     */
    public void setupVp(int index) {
        viewPager.setCurrentItem(index);

        switch (index) {
            case 0:
                ivHome.setImageResource(R.drawable.home);
                tvHome.setTextColor(Color.parseColor("#2B7AE7"));
                ivProject.setImageResource(R.drawable.project);
                tvProject.setTextColor(Color.parseColor("#999999"));
                ivNews.setImageResource(R.drawable.news);
                tvNews.setTextColor(Color.parseColor("#999999"));
                ivMine.setImageResource(R.drawable.mine);
                tvMine.setTextColor(Color.parseColor("#999999"));

                break;
            case 1:
                ivHome.setImageResource(R.drawable.home_nor);
                tvHome.setTextColor(Color.parseColor("#999999"));
                ivProject.setImageResource(R.drawable.project_pre);
                tvProject.setTextColor(Color.parseColor("#2B7AE7"));
                ivNews.setImageResource(R.drawable.news);
                tvNews.setTextColor(Color.parseColor("#999999"));
                ivMine.setImageResource(R.drawable.mine);
                tvMine.setTextColor(Color.parseColor("#999999"));

                break;
            case 2:
                ivHome.setImageResource(R.drawable.home_nor);
                tvHome.setTextColor(Color.parseColor("#999999"));
                ivProject.setImageResource(R.drawable.project);
                tvProject.setTextColor(Color.parseColor("#999999"));
                ivNews.setImageResource(R.drawable.news_pre);
                tvNews.setTextColor(Color.parseColor("#2B7AE7"));
                ivMine.setImageResource(R.drawable.mine);
                tvMine.setTextColor(Color.parseColor("#999999"));

                break;
            case 3:
                ivHome.setImageResource(R.drawable.home_nor);
                tvHome.setTextColor(Color.parseColor("#999999"));
                ivProject.setImageResource(R.drawable.project);
                tvProject.setTextColor(Color.parseColor("#999999"));
                ivNews.setImageResource(R.drawable.news);
                tvNews.setTextColor(Color.parseColor("#999999"));
                ivMine.setImageResource(R.drawable.mine_pre);
                tvMine.setTextColor(Color.parseColor("#2B7AE7"));

                break;
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // Removes the listener before calling super. The field is null when no chat id was stored
        // at creation and no fresh sign-in registered a listener.
        if (messageListener != null) {
            EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        }
        super.onDestroy();
    }

    @Override
    public void getVersionDataSuccess(VersionData versionBean) {
        // Passes false so the automatic check at start shows no toast when the app is already
        // current.
        updateVersion(versionBean, false);
    }

    @Override
    public void getVersionDataFail(String error) {

    }

    @Override
    public void onError(String info) {

    }

    /**
     * 封装的发送Notification的方法
     */
    private void sendNotification() {
        //这里真正发送Notification的
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        NotificationCompat.Builder builder;
        Notification notification;
        // Id in 0..999; Math.random() of 0.4567 gives 456. A fresh id per call lets several
        // messages appear as separate notifications instead of replacing one.
        int notifyId = (int) (Math.random() * 1000);

        //点击启动
        Intent intent = new Intent(MainActivity.this, ChatDetailActivity.class);
        intent.putExtra("str_name", tempBean.getFromName());
        intent.putExtra("str_id", tempBean.getFromId());
        // Request code in 1..1000; 0.4567 gives 457. The system treats PendingIntents that differ
        // only in extras as the same one, so varying the code is what lets each notification carry
        // its own sender extras. FLAG_IMMUTABLE fixes those extras at creation.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) (Math.random() * 1000 + 1), intent,
                PendingIntent.FLAG_IMMUTABLE);

        //适配8.0 创建渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Every message shares channel id "to-do", while the channel name follows the latest
            // sender name.
            String channelId = "to-do";
            String channelName = tempBean.getFromName();
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // Recreating a channel whose id already exists can update its name but not its
            // importance or vibration, so those values hold from the first creation.
            createNotificationChannel(manager, channelId, channelName, importance);
            builder = new NotificationCompat.Builder(getApplicationContext())
                    .setSmallIcon(R.drawable.icon_logo)
                    .setContentTitle(tempBean.getFromName())
                    .setContentText(tempBean.getMsg())
                    .setContentIntent(pendingIntent);
            builder.setChannelId(channelId);
            notification = builder.build();
        } else {
            notification = new NotificationCompat.Builder(getApplicationContext())
                    .setSmallIcon(R.drawable.icon_logo)
                    .setContentTitle(tempBean.getFromName())
                    .setContentText(tempBean.getMsg())
                    .setContentIntent(pendingIntent)
                    .build();
        }

        // These defaults apply on versions before 8.0; from 8.0 on, sound and vibration come from
        // the channel. Auto cancel removes the notification once tapped.
        notification.defaults |= Notification.DEFAULT_SOUND;    //默认为系统提示声音
        notification.defaults |= Notification.DEFAULT_VIBRATE;
        notification.flags |= Notification.FLAG_AUTO_CANCEL;    ///在用户点击通知后 通知会自动消失

        manager.notify(notifyId, notification);
    }

    /**
     * 创建通知渠道
     *
     * @param notificationManager
     * @param channelId
     * @param channelName         渠道名
     * @param importance
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createNotificationChannel(NotificationManager notificationManager, String channelId, String channelName, int importance) {
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        channel.enableVibration(true); //开启震动
        // Vibrate at once for 500 ms (the pattern alternates wait and vibrate times).
        long[] vibrationPattern = {0, 500};
        channel.setVibrationPattern(vibrationPattern);
        notificationManager.createNotificationChannel(channel);
    }

}
