/*
 * Robolectric tests drive the sign-in paths and the "mine" page, plus the screens reached from it
 * (browsing history, collections, personal data, help centre and messages), against the in-process
 * TestServer.SERVER. Each test builds activities with Robolectric and taps views through the
 * Screens helpers. It waits with TestServer.idleUntil for the asynchronous answers, then checks
 * both the screen text and the server's own state: tokens, collections, uploads and SMS codes.
 * Tests that shrink the server's page size put it back to 6 in a finally block, so a failed
 * assertion cannot leak a small page size into later tests.
 */
package com.pelsaren.bhfc;

import static com.pelsaren.bhfc.Screens.adviserSays;
import static com.pelsaren.bhfc.Screens.newPhone;
import static com.pelsaren.bhfc.Screens.row;
import static com.pelsaren.bhfc.Screens.tap;
import static com.pelsaren.bhfc.Screens.text;
import static com.pelsaren.bhfc.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.hyphenate.chat.EMClient;
import com.pelsaren.bhfc.adapter.SimpleFragmentPagerAdapter;
import com.pelsaren.bhfc.dao.SPHelper;
import com.pelsaren.bhfc.model.bean.LoginOfCounselorBean;
import com.pelsaren.bhfc.network.NetworkApi;
import com.pelsaren.bhfc.ui.activity.AgreementActivity;
import com.pelsaren.bhfc.ui.activity.BrowsingHistoryActivity;
import com.pelsaren.bhfc.ui.activity.ChatDetailActivity;
import com.pelsaren.bhfc.ui.activity.ChooseRoleActivity;
import com.pelsaren.bhfc.ui.activity.HelpActivity;
import com.pelsaren.bhfc.ui.activity.HouseDetailActivity;
import com.pelsaren.bhfc.ui.activity.LoginOfCounselorActivity;
import com.pelsaren.bhfc.ui.activity.MainActivity;
import com.pelsaren.bhfc.ui.activity.MyCollectionActivity;
import com.pelsaren.bhfc.ui.activity.MyNewsListActivity;
import com.pelsaren.bhfc.ui.activity.PersonalDataActivity;
import com.pelsaren.bhfc.ui.activity.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import bhfcserver.BackendServer;

@RunWith(AppTestRunner.class)
public class LoginMineTest {
    /**
     * Set fresh in setUp for every test; used for SPHelper reads and writes, the cache directory
     * and system services.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Runs before any activity is built in a test, so each screen starts from whatever
        // Screens.prepare sets up.
        Screens.prepare(app);
    }

    @After
    public void tearDown() {
        // Clears the WeChat profile that wechatUserSignsInFromMinePage feeds in through this
        // property, so a leftover value cannot reach another test; the chat logout ends any chat
        // session a test opened.
        System.clearProperty("bhfc.wechat_user");
        EMClient.getInstance().logout(true);
    }

    /**
     * Consumes the next intent started by from, checks that it targets type, then builds and fully
     * sets up a new activity from that same intent so its extras reach the new screen; a
     * NullPointerException means nothing was started.
     */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /**
     * Works only when the newest dialog's layout contains tv_confirm.
     */
    static void confirmDialog() {
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
    }

    /** A pull up at the end of the list (the user's load-more gesture). */
    static void pullUp(View layout, RecyclerView rv) {
        row(rv, 0);
        // All four events share down time t and are 10 ms apart. At x=20, y goes 300 → 250 → 100 →
        // 100, a 200 px upward drag that ends in ACTION_UP.
        long t = SystemClock.uptimeMillis();
        int[] ys = {300, 250, 100, 100};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 4; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, actions[i], 20, ys[i], 0));
        }
    }

    /**
     * Maps the locally stored token to the server's user record; gives null once the server has
     * dropped that token, as after logout.
     */
    BackendServer.User user() {
        return TestServer.SERVER.tokens.get(SPHelper.getToken(app));
    }

    @Test
    public void wechatUserSignsInFromMinePage() throws Exception {
        // Empty token and chat id make the main screen start logged out, so the mine tab shows
        // 登录/注册.
        SPHelper.putString(app, "key_str_token", "");
        SPHelper.putString(app, "key_str_hxId", "");
        ActivityController<MainActivity> mc = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mc.get();
        View page = main.getWindow().getDecorView();
        tap(main.findViewById(R.id.ll_mine));
        assertEquals("登录/注册", text(page, R.id.tv_name));
        tap(main.findViewById(R.id.ll_user));
        // Main is paused and stopped while the role chooser is on top, which is the state it must
        // come back from later.
        mc.pause().stop();
        ChooseRoleActivity role = follow(main, ChooseRoleActivity.class);
        tap(role.findViewById(R.id.ll_average_user));
        // The first profile has no openid: the expected result is the missing-authorization toast,
        // and the role screen stays open.
        System.setProperty("bhfc.wechat_user", "{\"nickname\":\"无授权\"}");
        tap(role.findViewById(R.id.tv_next));
        TestServer.idleUntil(() -> "微信授权信息缺失".equals(toast()));
        // A random openid gives the shared server a WeChat user it has not stored from an earlier
        // run or test.
        String openid = "o_" + new Random().nextInt(1000000000);
        System.setProperty("bhfc.wechat_user", "{\"openid\":\"" + openid + "\",\"unionid\":\"u" + openid
                + "\",\"userID\":\"wx1\",\"nickname\":\"小王\",\"icon\":\"\"}");
        tap(role.findViewById(R.id.tv_next));
        TestServer.idleUntil(role::isFinishing);
        BackendServer.User u = user();
        assertEquals(openid, u.openid);
        assertEquals("小王", u.nickname);
        // The chat id saved locally must be the same one the server gave this user.
        assertEquals(u.chat, SPHelper.getString(app, "key_str_hxId"));
        // MainActivity is singleTask: the login brings the running main screen back
        Intent back = shadowOf(role).getNextStartedActivity();
        // Reading the manifest launch mode backs up reusing the existing main instance through
        // newIntent instead of building a new one.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app.getPackageManager().getActivityInfo(back.getComponent(), 0).launchMode);
        // newIntent followed by restart and resume is how the stopped singleTask main screen
        // receives the login intent.
        mc.newIntent(back).restart().resume();
        TestServer.idleUntil(() -> "小王".equals(text(page, R.id.tv_name)));
        // back from another screen; then one message gives one notification (the chat login is done once)
        mc.pause().resume();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Clearing notifications first means the count below holds only what this one message
        // produced.
        nm.cancelAll();
        adviserSays("13800000002", u.chat, "欢迎咨询");
        TestServer.idleUntil(() -> fromActivity(nm, main) > 0);
        // The wait stops at the first notification; asserting exactly 1 afterwards catches a
        // second notification that a repeated chat login would post.
        assertEquals(1, fromActivity(nm, main));
    }

    /**
     * Counts posted notifications whose content PendingIntent was made with activity a as its
     * context. For example, with three notifications of which one was made from main, the result
     * is 1.
     */
    static int fromActivity(NotificationManager nm, Activity a) {
        int n = 0;
        for (Notification notification : shadowOf(nm).getAllNotifications()) {
            n += shadowOf(notification.contentIntent).getSavedContext() == a ? 1 : 0;
        }
        return n;
    }

    @Test
    public void counselorSignsInWithSmsCode() {
        ChooseRoleActivity role = Robolectric.buildActivity(ChooseRoleActivity.class).setup().get();
        // Tapping next without choosing the ordinary-user row leads to the counselor login.
        tap(role.findViewById(R.id.tv_next));
        LoginOfCounselorActivity a = follow(role, LoginOfCounselorActivity.class);
        // Validation order: the phone is checked before the code, so an empty form gives the phone
        // toast first.
        tap(a.findViewById(R.id.tv_login));
        assertEquals("请输入手机号", toast());
        String tel = newPhone();
        ((EditText) a.findViewById(R.id.et_tel)).setText(tel);
        tap(a.findViewById(R.id.tv_login));
        assertEquals("请输入验证码", toast());
        TextView getCode = a.findViewById(R.id.tv_get_code);
        tap(getCode);
        // The countdown text ending in " s" shows that the code request returned, so the server
        // has a code for tel that lastCode can read.
        TestServer.idleUntil(() -> getCode.getText().toString().endsWith(" s"));
        ((EditText) a.findViewById(R.id.et_code)).setText(TestServer.SERVER.lastCode(tel) + "9");
        tap(a.findViewById(R.id.tv_login));
        TestServer.idleUntil(() -> "验证码错误".equals(toast()));
        assertFalse(a.isFinishing());
        ((EditText) a.findViewById(R.id.et_code)).setText(TestServer.SERVER.lastCode(tel));
        tap(a.findViewById(R.id.tv_login));
        TestServer.idleUntil(a::isFinishing);
        assertEquals(tel, user().tel);
        // For a counselor, the chat id saved locally is the phone number itself.
        assertEquals(tel, SPHelper.getString(app, "key_str_hxId"));
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void minePageProfileAboutVersionLogout() throws IOException {
        // The token is kept to prove later that logout removed it on the server.
        LoginOfCounselorBean me = Screens.login(app);
        String token = me.getToken();
        ActivityController<MainActivity> mc = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mc.get();
        View page = main.getWindow().getDecorView();
        tap(main.findViewById(R.id.ll_mine));
        TestServer.idleUntil(() -> text(page, R.id.tv_name).equals(user().nickname));
        // A message from an adviser to this user's chat id should raise the unread badge on the
        // mine page to 1.
        adviserSays("13800000003", me.getUser_info().getWachat_userid(), "您好");
        TestServer.idleUntil(() -> text(page, R.id.tv_unread).equals("1"));
        tap(main.findViewById(R.id.tv_about_us));
        // Opening about-us is asynchronous, so the wait comes before follow consumes the intent.
        TestServer.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        AgreementActivity about = follow(main, AgreementActivity.class);
        assertEquals("关于我们", text(about.getWindow().getDecorView(), R.id.tv_action_bar_title));
        assertTrue(text(about.getWindow().getDecorView(), R.id.tv_content).startsWith("本平台提供新房信息"));
        tap(main.findViewById(R.id.tv_check_version));
        TestServer.idleUntil(() -> "当前已是最新版本".equals(toast()));
        tap(main.findViewById(R.id.tv_logout));
        TestServer.idleUntil(() -> text(page, R.id.tv_name).equals("登录/注册"));
        // Logout must drop the token on the server as well as clear it locally and hide the logout
        // row.
        assertFalse(TestServer.SERVER.tokens.containsKey(token));
        assertEquals("", SPHelper.getToken(app));
        assertEquals(View.GONE, main.findViewById(R.id.tv_logout).getVisibility());
        // Pause and resume rerun the page's resume logic; the unread badge must stay hidden once
        // logged out.
        mc.pause().resume();
        assertEquals(View.GONE, main.findViewById(R.id.tv_unread).getVisibility());
        tap(main.findViewById(R.id.tv_collection));
        // While logged out, a tap on collections sends the user to the role chooser instead of the
        // list.
        assertEquals(ChooseRoleActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void browsingHistoryPagesAndOpensDetail() {
        String token = Screens.login(app).getToken();
        // Fetching details for houses 1–6 through the API records six history entries. The detail
        // screen for house 7 records a seventh, and the wait on its name makes sure that request
        // finished before the history opens.
        for (int id = 1; id <= 6; id++) {
            NetworkApi.getInstance().getApi().getHouseDetailData(token, id).blockingFirst();
        }
        HouseDetailActivity detail = Robolectric.buildActivity(HouseDetailActivity.class,
                new Intent().putExtra("int_id", 7)).setup().get();
        TestServer.idleUntil(() -> !text(detail.getWindow().getDecorView(), R.id.tv_house_name).isEmpty());
        BrowsingHistoryActivity a = Robolectric.buildActivity(BrowsingHistoryActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        // With the default page size of 6, the first page holds 6 of the 7 entries and the first
        // pull-up adds the last one.
        TestServer.idleUntil(() -> rv.getAdapter().getItemCount() == 6);
        assertEquals("翠湖花园", text(row(rv, 0), R.id.tv_house_name));
        assertEquals("锦绣园", text(row(rv, 5), R.id.tv_house_name));
        pullUp(a.findViewById(R.id.refresh_layout), rv);
        TestServer.idleUntil(() -> rv.getAdapter().getItemCount() == 7);
        assertEquals("滨江华府", text(row(rv, 6), R.id.tv_house_name));
        pullUp(a.findViewById(R.id.refresh_layout), rv);
        // An always-true condition just runs pending work once; the count staying at 7 shows the
        // second pull-up added no further page.
        TestServer.idleUntil(() -> true);
        assertEquals(7, rv.getAdapter().getItemCount());
        tap(row(rv, 0));
        assertEquals(7, shadowOf(a).getNextStartedActivity().getIntExtra("int_id", 0));
    }

    @Test
    public void collectionsListAndUncollect() {
        String token = Screens.login(app).getToken();
        // House 2 is collected through the API and house 4 through the heart on its detail screen,
        // giving the server two collections for this user.
        NetworkApi.getInstance().getApi().collectHouse(token, 2).blockingFirst();
        HouseDetailActivity detail = Robolectric.buildActivity(HouseDetailActivity.class,
                new Intent().putExtra("int_id", 4)).setup().get();
        TestServer.idleUntil(() -> !text(detail.getWindow().getDecorView(), R.id.tv_house_name).isEmpty());
        tap(detail.findViewById(R.id.iv_love));
        TestServer.idleUntil(() -> TestServer.SERVER.collections.get(user().id).size() == 2);
        MyCollectionActivity a = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        TestServer.idleUntil(() -> rv.getAdapter().getItemCount() == 2);
        // Row 0 is house 4: removing it leaves exactly [2] on the server, so the newer collection
        // is listed first.
        assertEquals("南湖壹号", text(row(rv, 0), R.id.tv_house_name));
        assertEquals("锦绣园", text(row(rv, 1), R.id.tv_house_name));
        // The first long press is cancelled and must leave the list unchanged; only the second,
        // confirmed one uncollects.
        row(rv, 0).performLongClick();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel));
        row(rv, 0).performLongClick();
        confirmDialog();
        TestServer.idleUntil(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals(List.of(2), TestServer.SERVER.collections.get(user().id));
        assertEquals("锦绣园", text(row(rv, 0), R.id.tv_house_name));
    }

    @Test
    public void personalDataSavedAndShownOnMine() throws IOException {
        Screens.login(app);
        PersonalDataActivity a = Robolectric.buildActivity(PersonalDataActivity.class).setup().get();
        View page = a.getWindow().getDecorView();
        // The profile loads asynchronously; an empty nickname means it has not arrived yet.
        TestServer.idleUntil(() -> !text(page, R.id.tv_nickname).isEmpty());
        assertEquals(user().nickname, text(page, R.id.tv_nickname));
        assertEquals("未设置", text(page, R.id.tv_sex));
        tap(a.findViewById(R.id.ll_nickname));
        // Confirming with an empty field shows 请输入 and leaves the dialog open, so the same dialog
        // then gets the new name.
        confirmDialog();
        assertEquals("请输入", toast());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edit_text)).setText("老李");
        confirmDialog();
        assertEquals("老李", text(page, R.id.tv_nickname));
        tap(a.findViewById(R.id.ll_sex));
        // Item 1 of the sex list shows 女 and is saved on the server as sex 2.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("女", text(page, R.id.tv_sex));
        File png = new File(app.getCacheDir(), "me.png");
        // A real 8×8 PNG in the cache gives the picker result a file that can be uploaded.
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        tap(a.findViewById(R.id.ll_avatar));
        // The upload count is read before the result is delivered, so the wait below sees exactly
        // the new upload.
        int uploads = TestServer.SERVER.uploads.size();
        // Answers the activity's pending startActivityForResult as if the user had picked the PNG.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(png)));
        TestServer.idleUntil(() -> TestServer.SERVER.uploads.size() > uploads);
        // the server keeps the file before it answers: give the answer time to reach the screen
        long answered = System.currentTimeMillis() + 500;
        // Waits 500 ms of wall-clock time while idling the app.
        TestServer.idleUntil(() -> System.currentTimeMillis() > answered);
        tap(a.findViewById(R.id.tv_save));
        TestServer.idleUntil(a::isFinishing);
        BackendServer.User u = user();
        assertEquals("老李", u.nickname);
        assertEquals(2, u.sex);
        assertTrue(u.headimgurl.contains("/uploads/img"));
        // A fresh main screen must read the saved nickname back from the server.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.ll_mine));
        TestServer.idleUntil(() -> "老李".equals(text(main.getWindow().getDecorView(), R.id.tv_name)));
    }

    static RecyclerView list(Fragment f) {
        // Gives null until the fragment's view exists, so the polling conditions can check it
        // without throwing.
        return f.getView() == null ? null : f.getView().findViewById(R.id.recycler_view);
    }

    @Test
    public void helpCenterTabsAndArticles() {
        HelpActivity a = Robolectric.buildActivity(HelpActivity.class).setup().get();
        ViewPager pager = a.findViewById(R.id.view_pager);
        // The pager's adapter is set only after an asynchronous load, so the wait comes before the
        // cast.
        TestServer.idleUntil(() -> pager.getAdapter() != null);
        SimpleFragmentPagerAdapter pages = (SimpleFragmentPagerAdapter) pager.getAdapter();
        assertEquals(3, pages.getCount());
        TestServer.idleUntil(() -> list(pages.getItem(2)) != null && list(pages.getItem(2)).getAdapter().getItemCount() == 1
                && list(pages.getItem(0)).getAdapter().getItemCount() == 2);
        assertEquals("如何修改个人资料", text(row(list(pages.getItem(2)), 0), R.id.tv));
        ArrayList<View> tabs = new ArrayList<>();
        // The tab is found by its visible text inside the indicator.
        a.findViewById(R.id.magic_indicator).findViewsWithText(tabs, "贷款须知", View.FIND_VIEWS_WITH_TEXT);
        tap(tabs.get(0));
        assertEquals(1, pager.getCurrentItem());
        RecyclerView loans = list(pages.getItem(1));
        TestServer.idleUntil(() -> loans.getAdapter().getItemCount() == 2);
        tap(row(loans, 1));
        WebActivity web = follow(a, WebActivity.class);
        assertEquals("组合贷款说明", text(web.getWindow().getDecorView(), R.id.tv_action_bar_title));
        // The second article of the loans tab opens the help page with id 4.
        assertTrue(web.getIntent().getStringExtra("str_url").endsWith("index/help_page?id=4"));
    }

    @Test
    public void myMessagesShowConversations() throws IOException {
        String me = Screens.login(app).getUser_info().getWachat_userid();
        Robolectric.buildActivity(MainActivity.class).setup();
        ActivityController<ChatDetailActivity> chat = Robolectric.buildActivity(ChatDetailActivity.class,
                new Intent(app, ChatDetailActivity.class).putExtra("str_id", "13800000002").putExtra("str_name", "王强")).setup();
        ((EditText) chat.get().findViewById(R.id.edit_text)).setText("请问有三居吗");
        tap(chat.get().findViewById(R.id.tv_send));
        // Waits until the sent message is shown, so the conversation exists before the chat screen
        // is destroyed.
        TestServer.idleUntil(() -> ((RecyclerView) chat.get().findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 1);
        chat.pause().stop().destroy();
        adviserSays("13800000001", me, "本周末有优惠");
        // One unread message means the adviser's text reached this user's chat client.
        TestServer.idleUntil(() -> EMClient.getInstance().chatManager().getUnreadMessageCount() == 1);
        ActivityController<MyNewsListActivity> c = Robolectric.buildActivity(MyNewsListActivity.class).setup();
        MyNewsListActivity a = c.get();
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        // Both conversations are listed as soon as the screen is set up, before their peer names
        // arrive.
        assertEquals(2, rv.getAdapter().getItemCount());
        // each row names the peer from easemob/get_easemob_info, not by the chat id
        TestServer.idleUntil(() -> text(row(rv, 1), R.id.tv_name).equals("张丽"));
        View read = row(rv, 0), unread = row(rv, 1);
        assertEquals("王强", text(read, R.id.tv_name));
        assertEquals("请问有三居吗", text(read, R.id.tv_msg));
        assertEquals(View.INVISIBLE, read.findViewById(R.id.view_red).getVisibility());
        assertEquals("本周末有优惠", text(unread, R.id.tv_msg));
        assertEquals(View.VISIBLE, unread.findViewById(R.id.view_red).getVisibility());
        tap(unread);
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals("13800000001", open.getStringExtra("str_id"));
        // Opening and closing the conversation marks it read; resuming the list must then hide the
        // red dot.
        Robolectric.buildActivity(ChatDetailActivity.class, open).setup().pause().stop().destroy();
        c.pause().resume();
        assertEquals(View.INVISIBLE, row(rv, 1).findViewById(R.id.view_red).getVisibility());
    }

    @Test
    public void helpLoadMoreAfterAFailureShowsTheNextPage() {
        // With one item per page, each help tab first shows one article and needs a load-more for
        // the second.
        TestServer.SERVER.setPageSize(1);
        try {
            HelpActivity a = Robolectric.buildActivity(HelpActivity.class).setup().get();
            ViewPager pager = a.findViewById(R.id.view_pager);
            TestServer.idleUntil(() -> pager.getAdapter() != null);
            SimpleFragmentPagerAdapter pages = (SimpleFragmentPagerAdapter) pager.getAdapter();
            TestServer.idleUntil(() -> list(pages.getItem(0)) != null && list(pages.getItem(0)).getAdapter().getItemCount() == 1
                    && list(pages.getItem(1)) != null && list(pages.getItem(1)).getAdapter().getItemCount() == 1
                    && list(pages.getItem(2)) != null && list(pages.getItem(2)).getAdapter().getItemCount() == 1);
            RecyclerView buying = list(pages.getItem(0));
            View refresh = pages.getItem(0).getView().findViewById(R.id.refresh_layout);
            // 第 2 页的请求失败；再上拉时仍请求第 2 页
            TestServer.SERVER.failNext("index/help");
            Screens.pull(refresh, -200);
            TestServer.idleUntil(() -> "网络请求失败".equals(toast()));
            // The second pull comes after the failure toast, so it is the retry of page 2.
            Screens.pull(refresh, -200);
            TestServer.idleUntil(() -> buying.getAdapter().getItemCount() == 2);
            assertEquals("如何预约看房", text(row(buying, 1), R.id.tv));
        } finally {
            // Restores the default page size even when an assertion fails.
            TestServer.SERVER.setPageSize(6);
        }
    }

    @Test
    public void browsingHistoryLoadMoreRetriesAFailedPage() {
        // Two items per page with three history entries gives a first page of 2 and a second page
        // of 1.
        TestServer.SERVER.setPageSize(2);
        try {
            String token = Screens.login(app).getToken();
            for (int id = 1; id <= 3; id++) {
                NetworkApi.getInstance().getApi().getHouseDetailData(token, id).blockingFirst();
            }
            BrowsingHistoryActivity a = Robolectric.buildActivity(BrowsingHistoryActivity.class).setup().get();
            RecyclerView rv = a.findViewById(R.id.recycler_view);
            TestServer.idleUntil(() -> rv.getAdapter().getItemCount() == 2);
            // Only the next request to user/index fails, so the retry after it can succeed.
            TestServer.SERVER.failNext("user/index");
            pullUp(a.findViewById(R.id.refresh_layout), rv);
            TestServer.idleUntil(() -> "网络请求失败".equals(toast()));
            // 再上拉：仍请求失败的第 2 页
            pullUp(a.findViewById(R.id.refresh_layout), rv);
            TestServer.idleUntil(() -> rv.getAdapter().getItemCount() == 3);
            assertEquals("滨江华府", text(row(rv, 2), R.id.tv_house_name));
        } finally {
            // Restores the default page size even when an assertion fails.
            TestServer.SERVER.setPageSize(6);
        }
    }
}
