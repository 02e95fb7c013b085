package com.pelsaren.bhfc;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.RingtoneManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelsaren.bhfc.dao.SPHelper;
import com.pelsaren.bhfc.model.bean.LoginOfCounselorBean;
import com.pelsaren.bhfc.network.NetworkApi;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Random;

/** Small helpers shared by the screen tests (taps, list rows, toasts, a logged-in user, the adviser's side of a chat). */
final class Screens {
    private Screens() {
    }

    /** Consent and permission tip already answered; the device has a notification sound (the chat screens play it). */
    static void prepare(Context app) {
        TestServer.SERVER.baseUrl();
        SPHelper.putBoolean(app, "key_boo_isAgree", true);
        SPHelper.putBoolean(app, "key_boo_isShowPermissionDialog", true);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)),
                new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    /** A tap, then the main looper runs (ButterKnife takes the next click only after that). */
    static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger drag on a refresh layout: dy > 0 pulls down (refresh), dy < 0 pulls up (load more). */
    static void pull(View layout, float dy) {
        drag(layout, dy, true);
    }

    /** The same drag, with the finger lifted at the end only when release is set. */
    static void drag(View layout, float dy, boolean release) {
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < (release ? 4 : 3); i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, actions[i], x, y + dy * Math.min(i, 2) / 2, 0));
        }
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

    /** Logs a fresh phone in through the app's API and stores token and chat id as the login screen does. */
    static LoginOfCounselorBean login(Context app) {
        String tel = newPhone();
        NetworkApi.getInstance().getApi().getPhoneCode(tel, 1).blockingFirst();
        LoginOfCounselorBean b = NetworkApi.getInstance().getApi()
                .loginOfCounselor(tel, TestServer.SERVER.lastCode(tel)).blockingFirst().getData();
        SPHelper.putString(app, "key_str_token", b.getToken());
        SPHelper.putString(app, "key_str_hxId", b.getUser_info().getWachat_userid());
        return b;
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
}
