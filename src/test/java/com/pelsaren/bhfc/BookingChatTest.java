package com.pelsaren.bhfc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
import com.pelsaren.bhfc.model.bean.LoginOfCounselorBean;
import com.pelsaren.bhfc.network.NetworkApi;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Map;
import java.util.Random;

import bhfcserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class BookingChatTest {
    private Application app;

    @Before
    public void setUp() {
        TestServer.SERVER.baseUrl();
        app = RuntimeEnvironment.getApplication();
        SPHelper.putBoolean(app, "key_boo_isAgree", true);
        SPHelper.putBoolean(app, "key_boo_isShowPermissionDialog", true);
    }

    @After
    public void tearDown() {
        EMClient.getInstance().logout(true);
    }

    static View row(RecyclerView rv, int pos) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String newPhone() {
        return "139" + (10000000 + new Random().nextInt(90000000));
    }

    /** Logs a fresh phone in through the app's API and stores token and chat id as the login screen does; answers the chat id. */
    String login() {
        String tel = newPhone();
        NetworkApi.getInstance().getApi().getPhoneCode(tel, 1).blockingFirst();
        LoginOfCounselorBean b = NetworkApi.getInstance().getApi()
                .loginOfCounselor(tel, TestServer.SERVER.lastCode(tel)).blockingFirst().getData();
        SPHelper.putString(app, "key_str_token", b.getToken());
        SPHelper.putString(app, "key_str_hxId", b.getUser_info().getWachat_userid());
        return b.getUser_info().getWachat_userid();
    }

    /** The adviser's side: posts a message to the chat relay. */
    static void adviserSays(String from, String to, String text) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(TestServer.SERVER.baseUrl() + "chat/send").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("from=" + from + "&to=" + to + "&text=" + URLEncoder.encode(text, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        c.getInputStream().close();
    }

    @Test
    public void bookingFromHouseDetail() {
        HouseDetailActivity detail = Robolectric.buildActivity(HouseDetailActivity.class,
                new Intent().putExtra("int_id", 3)).setup().get();
        TestServer.idleUntil(() -> true);
        detail.findViewById(R.id.ll_bottom_yy).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        YyKfActivity a = Robolectric.buildActivity(YyKfActivity.class, next).setup().get();
        TextView name = a.findViewById(R.id.tv_house_name);
        TestServer.idleUntil(() -> name.getText().length() > 0);
        assertEquals("高新未来城", name.getText().toString());
        RecyclerView dates = a.findViewById(R.id.rv_date);
        assertEquals(8, dates.getAdapter().getItemCount());
        row(dates, 2).performClick();
        row(a.findViewById(R.id.rv_time), 1).performClick();
        ((EditText) a.findViewById(R.id.et_name)).setText("陈先生");
        ((EditText) a.findViewById(R.id.et_phone)).setText("13911112222");
        TextView getCode = a.findViewById(R.id.tv_get_code);
        getCode.performClick();
        TestServer.idleUntil(() -> getCode.getText().toString().endsWith(" s"));
        ((EditText) a.findViewById(R.id.et_sms)).setText(TestServer.SERVER.lastCode("13911112222"));
        int before = TestServer.SERVER.bookings.size();
        a.findViewById(R.id.tv_submit).performClick();
        TestServer.idleUntil(a::isFinishing);
        Map<String, Object> b = TestServer.SERVER.bookings.get(before);
        assertEquals(3, b.get("loupan_id"));
        assertEquals("上午", b.get("kanfang_time"));
        assertEquals("陈先生", b.get("name"));
        assertEquals("13911112222", b.get("tel"));
        assertTrue(toast().startsWith("预约成功"));
    }
}
