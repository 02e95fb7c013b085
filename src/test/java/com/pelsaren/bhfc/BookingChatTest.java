/*
 * Drives the booking, adviser-list and chat screens end to end against the test backend in
 * TestServer.SERVER, checking both what the screens show and what the server recorded. Each test
 * starts from Screens.prepare on the Robolectric application and ends by logging the EMClient
 * session out. Asynchronous work is awaited with TestServer.idleUntil on a condition rather than a
 * fixed wait. Server-side lists such as bookings and messages are sized before an action, so the
 * new entry is found at that index even when earlier tests added entries. Chat tests log in first,
 * and most set up a MainActivity before messages arrive.
 */
package com.pelsaren.bhfc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.pelsaren.bhfc.Screens.adviserSays;
import static com.pelsaren.bhfc.Screens.newPhone;
import static com.pelsaren.bhfc.Screens.row;
import static com.pelsaren.bhfc.Screens.tap;
import static com.pelsaren.bhfc.Screens.text;
import static com.pelsaren.bhfc.Screens.toast;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.pelsaren.bhfc.dao.SPHelper;
import com.pelsaren.bhfc.ui.activity.ChatDetailActivity;
import com.pelsaren.bhfc.ui.activity.HouseDetailActivity;
import com.pelsaren.bhfc.ui.activity.MainActivity;
import com.pelsaren.bhfc.ui.activity.MyNewsListActivity;
import com.pelsaren.bhfc.ui.activity.YyKfActivity;
import com.pelsaren.bhfc.ui.activity.ZyGwListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.time.LocalDate;
import java.util.Map;

import bhfcserver.BackendServer;

/**
 * AppTestRunner keeps the bhfcserver classes, BackendServer among them, out of each test's
 * sandbox, so the same server and its recorded state serve every test in this class.
 */
@RunWith(AppTestRunner.class)
public class BookingChatTest {
    private Application app;

    @Before
    public void setUp() {
        // Each test gets its own Robolectric application; prepare is run on it before any screen
        // is built.
        app = RuntimeEnvironment.getApplication();
        Screens.prepare(app);
    }

    @After
    public void tearDown() {
        // Ends any chat session a test opened, so the next test starts signed out of EMClient.
        EMClient.getInstance().logout(true);
    }

    String login() {
        // Returns the logged-in user's chat id. Tests use it as the recipient of adviser messages
        // and to check the sender of sent ones.
        return Screens.login(app).getUser_info().getWachat_userid();
    }

    @Test
    public void bookingFromHouseDetail() {
        // int_id selects the project; id 3 is the one whose name is checked on the booking screen
        // below.
        HouseDetailActivity detail = Robolectric.buildActivity(HouseDetailActivity.class,
                new Intent().putExtra("int_id", 3)).setup().get();
        // Waits for the detail request to answer, which fills tv_house_name, before tapping the
        // booking button.
        TestServer.idleUntil(() -> !text(detail.getWindow().getDecorView(), R.id.tv_house_name).isEmpty());
        detail.findViewById(R.id.ll_bottom_yy).performClick();
        // The tap only records the started intent; the booking screen is then built from that
        // intent by hand.
        Intent next = shadowOf(detail).getNextStartedActivity();
        YyKfActivity a = Robolectric.buildActivity(YyKfActivity.class, next).setup().get();
        TextView name = a.findViewById(R.id.tv_house_name);
        TestServer.idleUntil(() -> name.getText().length() > 0);
        assertEquals("高新未来城", name.getText().toString());
        RecyclerView dates = a.findViewById(R.id.rv_date);
        // The date list has eight rows. Row 2 is the one later recorded as tomorrow's date, and
        // time row 1 is the one recorded as 上午.
        assertEquals(8, dates.getAdapter().getItemCount());
        row(dates, 2).performClick();
        row(a.findViewById(R.id.rv_time), 1).performClick();
        String tel = newPhone();
        ((EditText) a.findViewById(R.id.et_name)).setText("陈先生");
        ((EditText) a.findViewById(R.id.et_phone)).setText(tel);
        TextView getCode = a.findViewById(R.id.tv_get_code);
        getCode.performClick();
        // The button text ending in " s" means the countdown began after the code request, so
        // lastCode then holds the code sent to this number.
        TestServer.idleUntil(() -> getCode.getText().toString().endsWith(" s"));
        ((EditText) a.findViewById(R.id.et_sms)).setText(TestServer.SERVER.lastCode(tel));
        int before = TestServer.SERVER.bookings.size();
        a.findViewById(R.id.tv_submit).performClick();
        // A successful submit finishes the screen, so waiting for isFinishing means the booking
        // reached the server.
        TestServer.idleUntil(a::isFinishing);
        Map<String, Object> b = TestServer.SERVER.bookings.get(before);
        // The booking carries the project id from the detail intent, passed on through the booking
        // button's intent.
        assertEquals(3, b.get("loupan_id"));
        assertEquals(LocalDate.now().plusDays(1).toString(), b.get("kanfang_date"));
        assertEquals("上午", b.get("kanfang_time"));
        assertEquals("陈先生", b.get("name"));
        assertEquals(tel, b.get("tel"));
        assertTrue(toast().startsWith("预约成功"));
    }

    @Test
    public void bookingRefusesMissingInputAndWrongCode() {
        YyKfActivity a = Robolectric.buildActivity(YyKfActivity.class,
                new Intent().putExtra("int_id", 5)).setup().get();
        RecyclerView dates = a.findViewById(R.id.rv_date);
        TestServer.idleUntil(() -> dates.getAdapter() != null);
        // An empty phone is refused at once on get-code, so the toast is read without waiting.
        tap(a.findViewById(R.id.tv_get_code));
        assertEquals("请输入手机号", toast());
        View submit = a.findViewById(R.id.tv_submit);
        // Submit refuses on the first missing field, in the order time, phone, code, name; the
        // test fills one field at a time to walk that chain.
        tap(submit);
        assertEquals("请先选择时间", toast());
        row(dates, 3).performClick();
        row(a.findViewById(R.id.rv_time), 0).performClick();
        tap(submit);
        assertEquals("请先输入手机号码", toast());
        ((EditText) a.findViewById(R.id.et_phone)).setText("123");
        tap(a.findViewById(R.id.tv_get_code));
        // Unlike the empty-phone case, this refusal arrives asynchronously, so it is awaited
        // instead of read at once.
        TestServer.idleUntil(() -> "请输入正确的手机号".equals(toast()));
        ((EditText) a.findViewById(R.id.et_phone)).setText(newPhone());
        tap(submit);
        assertEquals("请先输入验证码", toast());
        ((EditText) a.findViewById(R.id.et_sms)).setText("000000");
        tap(submit);
        assertEquals("请先输入姓名", toast());
        ((EditText) a.findViewById(R.id.et_name)).setText("刘女士");
        int before = TestServer.SERVER.bookings.size();
        tap(submit);
        // With the wrong code the server refuses, no booking is stored and the screen stays open.
        TestServer.idleUntil(() -> "验证码错误".equals(toast()));
        assertEquals(before, TestServer.SERVER.bookings.size());
        assertFalse(a.isFinishing());
    }

    @Test
    public void advisersOfProjectDialAndChat() {
        HouseDetailActivity detail = Robolectric.buildActivity(HouseDetailActivity.class,
                new Intent().putExtra("int_id", 1)).setup().get();
        TestServer.idleUntil(() -> !text(detail.getWindow().getDecorView(), R.id.tv_house_name).isEmpty());
        detail.findViewById(R.id.ll_bottom_zy).performClick();
        ZyGwListActivity a = Robolectric.buildActivity(ZyGwListActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        // Waits for the adviser list of project 1 to arrive before reading rows.
        TestServer.idleUntil(() -> rv.getAdapter().getItemCount() > 0);
        assertEquals("滨江华府", text(a.getWindow().getDecorView(), R.id.tv_action_bar_title));
        // Project 1 has two advisers; the second one is shown as offline.
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("王强", text(row(rv, 1), R.id.tv_name));
        assertEquals("离线", text(row(rv, 1), R.id.tv_status));
        // The phone icon starts an ACTION_DIAL intent with the adviser's number, which only opens
        // the dialler.
        row(rv, 1).findViewById(R.id.iv_tel).performClick();
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000002", dial.getDataString());
        // The message icon opens the chat, passing the adviser's id and name as the str_id and
        // str_name extras.
        row(rv, 0).findViewById(R.id.iv_msg).performClick();
        Intent chat = shadowOf(a).getNextStartedActivity();
        assertEquals(ChatDetailActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("13800000001", chat.getStringExtra("str_id"));
        assertEquals("张丽", chat.getStringExtra("str_name"));
    }

    @Test
    public void chatSendsAndReceives() throws IOException {
        String me = login();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The main screen goes to the background while the chat is in front, and is brought back
        // at the end to check the unread badge.
        main.pause().stop();
        Intent open = new Intent(app, ChatDetailActivity.class).putExtra("str_id", "13800000003").putExtra("str_name", "顾问");
        ActivityController<ChatDetailActivity> c = Robolectric.buildActivity(ChatDetailActivity.class, open).setup();
        ChatDetailActivity a = c.get();
        TextView title = a.findViewById(R.id.tv_action_bar_title);
        // The title ends up as the name the server gives for this id, not the str_name extra
        // passed in the intent.
        TestServer.idleUntil(() -> title.getText().toString().equals("李娜"));
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        ((EditText) a.findViewById(R.id.edit_text)).setText("周六能看房吗");
        a.findViewById(R.id.tv_send).performClick();
        // typed before the send is confirmed: the row still shows what was sent
        ((EditText) a.findViewById(R.id.edit_text)).setText("还有车位吗");
        // A row appears only after the send is confirmed, and it still shows the first text
        // despite the later edit.
        TestServer.idleUntil(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("周六能看房吗", text(row(rv, 0), R.id.tv_content_right));
        assertEquals(View.VISIBLE, row(rv, 0).findViewById(R.id.rl_right).getVisibility());
        // The last message the server holds is the one just sent.
        BackendServer.Message sent = TestServer.SERVER.messages.get(TestServer.SERVER.messages.size() - 1);
        assertEquals(me, sent.from);
        assertEquals("13800000003", sent.to);
        assertEquals("周六能看房吗", sent.text);
        // Pushes a reply from the adviser to this user through the server, as if sent from the
        // other side.
        adviserSays("13800000003", me, "可以，上午十点见");
        TestServer.idleUntil(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("可以，上午十点见", text(row(rv, 1), R.id.tv_content_left));
        assertEquals(View.VISIBLE, row(rv, 1).findViewById(R.id.ll_left).getVisibility());
        // Destroying the chat and resuming main lets the badge be checked after the reply was seen
        // in the open chat.
        c.pause().stop().destroy();
        main.restart().resume();
        // the reply was read in the open chat: no unread count on the Mine page
        assertEquals(View.GONE, main.get().findViewById(R.id.tv_unread).getVisibility());
        // The new screen shows both messages without any wait, so they come from what is already
        // stored on the device.
        ChatDetailActivity again = Robolectric.buildActivity(ChatDetailActivity.class, open).setup().get();
        RecyclerView rv2 = again.findViewById(R.id.recycler_view);
        assertEquals(2, rv2.getAdapter().getItemCount());
        assertEquals("周六能看房吗", text(row(rv2, 0), R.id.tv_content_right));
        assertEquals("可以，上午十点见", text(row(rv2, 1), R.id.tv_content_left));
    }

    @Test
    public void incomingMessageNotifiesAndCounts() throws IOException {
        String me = login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        adviserSays("13800000004", me, "新楼盘开盘了");
        // Waits until the incoming message raises a notification.
        TestServer.idleUntil(() -> !shadowOf(nm).getAllNotifications().isEmpty());
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("新楼盘开盘了", n.extras.getString(Notification.EXTRA_TEXT));
        // The notification's content intent opens the chat with the sender's id.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(ChatDetailActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("13800000004", tap.getStringExtra("str_id"));
        main.findViewById(R.id.ll_mine).performClick();
        // The Mine page is built on the first tap, so tv_unread stays null until it exists.
        TestServer.idleUntil(() -> main.findViewById(R.id.tv_unread) != null);
        TextView unread = main.findViewById(R.id.tv_unread);
        assertEquals("1", unread.getText().toString());
        assertEquals(View.VISIBLE, unread.getVisibility());
        main.findViewById(R.id.ll_my_news).performClick();
        MyNewsListActivity news = Robolectric.buildActivity(MyNewsListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        View r = row(news.findViewById(R.id.recycler_view), 0);
        assertEquals("新楼盘开盘了", text(r, R.id.tv_msg));
        // The red dot marks the conversation as unread; tapping its row opens the chat with that
        // sender.
        assertEquals(View.VISIBLE, r.findViewById(R.id.view_red).getVisibility());
        r.performClick();
        assertEquals("13800000004", shadowOf(news).getNextStartedActivity().getStringExtra("str_id"));
    }

    @Test
    public void firstChatPullDownEndsAndTheNextPullIsTaken() {
        login();
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent open = new Intent(app, ChatDetailActivity.class).putExtra("str_id", "13800000002").putExtra("str_name", "王强");
        ChatDetailActivity a = Robolectric.buildActivity(ChatDetailActivity.class, open).setup().get();
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        ((EditText) a.findViewById(R.id.edit_text)).setText("在吗");
        tap(a.findViewById(R.id.tv_send));
        TestServer.idleUntil(() -> rv.getAdapter().getItemCount() == 1);
        View layout = a.findViewById(R.id.refresh_layout);
        // A downward pull of 200 starts a refresh on the chat list.
        Screens.pull(layout, 200);
        // a second drag moves the list with the finger: the first refresh has ended
        Screens.drag(layout, 200, false);
        assertTrue(rv.getTranslationY() > 0);
    }

    @Test
    public void aNewLoginAfterLogoutNotifiesOncePerMessage() throws IOException {
        login();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        tap(main.get().findViewById(R.id.ll_mine));
        tap(main.get().findViewById(R.id.tv_logout));
        // An empty token shows the logout has completed before logging in again.
        TestServer.idleUntil(() -> SPHelper.getToken(app).isEmpty());
        String me = login();
        // Set before resuming, so MainActivity resumes in the just-logged-in state.
        BhFcApplication.isJustLogin = true;
        main.pause().resume();
        // After a logout and a new login, one message must still give exactly one notification.
        notifiesOnce("13800000001", me, "欢迎回来");
    }

    /** The adviser's message raises one notification, and no second one follows. */
    void notifiesOnce(String from, String to, String text) throws IOException {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        adviserSays(from, to, text);
        TestServer.idleUntil(() -> !shadowOf(nm).getAllNotifications().isEmpty());
        // Keeps idling for 500 ms of wall time after the first notification, so any later
        // notification for the same message has time to arrive before the count is taken.
        long end = System.currentTimeMillis() + 500;
        TestServer.idleUntil(() -> System.currentTimeMillis() > end);
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
    }

    @Test
    public void aRecreatedMainScreenNotifiesOncePerMessage() throws IOException {
        String me = login();
        // A first main screen runs through to destroyed before a second is created; one message
        // must still raise one notification.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        Robolectric.buildActivity(MainActivity.class).setup();
        notifiesOnce("13800000002", me, "房源有更新");
    }

    @Test
    public void pullDownAfterAFailedSendRepeatsNoMessage() throws IOException {
        String me = login();
        Robolectric.buildActivity(MainActivity.class).setup();
        adviserSays("13800000001", me, "您好");
        adviserSays("13800000001", me, "周末有活动");
        // Waits until both adviser messages are in the local conversation, so the chat screen
        // opens with them.
        TestServer.idleUntil(() -> EMClient.getInstance().chatManager().getConversation("13800000001") != null
                && EMClient.getInstance().chatManager().getConversation("13800000001").getAllMsgCount() == 2);
        Intent open = new Intent(app, ChatDetailActivity.class).putExtra("str_id", "13800000001").putExtra("str_name", "张丽");
        ChatDetailActivity a = Robolectric.buildActivity(ChatDetailActivity.class, open).setup().get();
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        // Both messages show as soon as the screen is set up.
        assertEquals(2, rv.getAdapter().getItemCount());
        // Makes the next chat/send request fail, so the send below ends with the 发送失败 toast.
        TestServer.SERVER.failNext("chat/send");
        ((EditText) a.findViewById(R.id.edit_text)).setText("好的");
        tap(a.findViewById(R.id.tv_send));
        TestServer.idleUntil(() -> "发送失败".equals(toast()));
        // the unsent text stays in the conversation, so the pull pages older messages: there are none
        Screens.pull(a.findViewById(R.id.refresh_layout), 200);
        assertEquals(2, rv.getAdapter().getItemCount());
        // The oldest message stays at the top, so the pull added no copies above it.
        assertEquals("您好", text(row(rv, 0), R.id.tv_content_left));
    }
}
