/*
 * Tests the release-demand form: picking a room type, a region and a price range dragged on a
 * two-thumb bar, requesting an SMS code, and submitting. Results are checked against the toasts
 * shown and against TestServer.SERVER.demands. It reuses the rows, tap, text and login helpers of
 * HouseDetailTest.
 */
package com.pelsaren.bhfc;

import static com.pelsaren.bhfc.HouseDetailTest.rows;
import static com.pelsaren.bhfc.HouseDetailTest.tap;
import static com.pelsaren.bhfc.HouseDetailTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.pelsaren.bhfc.ui.activity.ReleaseDemandActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

@RunWith(AppTestRunner.class)
public class DemandTest {

    @Before
    public void setUp() {
        TestServer.SERVER.baseUrl();
    }

    private static ReleaseDemandActivity open() {
        ReleaseDemandActivity a = Robolectric.buildActivity(ReleaseDemandActivity.class).setup().get();
        // The form is ready once the room-type rows have loaded from the server.
        TestServer.idleUntil(() -> rows(a, R.id.rv_hx).size() > 0);
        return a;
    }

    /**
     * Sends down, move and up with one timestamp along the bar's vertical middle. The x values are
     * in the bar's own coordinates, so 0 is its left edge and getWidth() its right edge.
     */
    private static void drag(View bar, float from, float to) {
        long t = SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, to, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, to, y, 0));
    }

    private static void type(ReleaseDemandActivity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    private static String submit(ReleaseDemandActivity a) {
        // Clearing toasts first makes the wait below end only on a toast raised by this submit.
        ShadowToast.reset();
        tap(a, R.id.tv_release);
        TestServer.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void postsDemandWithChosenValues() {
        int user = HouseDetailTest.login("13722000001");
        ReleaseDemandActivity a = open();
        assertEquals("一室", ((TextView) rows(a, R.id.rv_hx).get(0)).getText().toString());
        assertEquals(5, ((Spinner) a.findViewById(R.id.sp_qy)).getAdapter().getCount());
        View bar = a.findViewById(R.id.double_slide);
        // The left thumb moves from the left edge to 20% of the width and the right thumb from the
        // right edge to 60%. The resulting bounds are read back from tv_price rather than
        // computed, and only have to differ from the full 25~500 range.
        drag(bar, 0, bar.getWidth() * 0.2f);
        drag(bar, bar.getWidth(), bar.getWidth() * 0.6f);
        String[] range = text(a, R.id.tv_price).replace("万元", "").split("~");
        assertFalse(text(a, R.id.tv_price).equals("25~500万元"));
        tap(a, rows(a, R.id.rv_hx).get(2));
        ((Spinner) a.findViewById(R.id.sp_qy)).setSelection(3);
        type(a, R.id.et_tel, "13722000002");
        tap(a, R.id.tv_get_code);
        // "60 s" shows that the countdown started after the code request.
        TestServer.idleUntil(() -> text(a, R.id.tv_get_code).equals("60 s"));
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_code, TestServer.SERVER.lastCode("13722000002"));
        int before = TestServer.SERVER.demands.size();
        assertEquals("发布成功，我们会尽快与您联系", submit(a));
        assertTrue(a.isFinishing());
        // The record must match exactly: the price bounds shown after dragging, the chosen room
        // type and region, the phone, and the user id that login returned.
        assertEquals(Map.of("huxin", "三室", "name", "用户0001", "price_min", Integer.parseInt(range[0]),
                "price_max", Integer.parseInt(range[1]), "quyu", "4", "tel", "13722000002", "user", user),
                TestServer.SERVER.demands.get(before));
    }

    @Test
    public void refusesMissingFieldsAndWrongCode() {
        ReleaseDemandActivity a = open();
        assertEquals("请先选择户型", submit(a));
        tap(a, rows(a, R.id.rv_hx).get(0));
        assertEquals("请先输入手机号码", submit(a));
        tap(a, R.id.tv_get_code);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_tel, "1372200");
        tap(a, R.id.tv_get_code);
        TestServer.idleUntil(() -> "请输入正确的手机号".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("获取验证码", text(a, R.id.tv_get_code));
        type(a, R.id.et_tel, "13722000003");
        assertEquals("请先输入验证码", submit(a));

        // 倒计时中再点不再要码，60 秒后恢复
        tap(a, R.id.tv_get_code);
        TestServer.idleUntil(() -> text(a, R.id.tv_get_code).equals("60 s"));
        String code = TestServer.SERVER.lastCode("13722000003");
        tap(a, R.id.tv_get_code);
        // The stored code is unchanged, so the tap during the countdown requested no new code.
        assertEquals(code, TestServer.SERVER.codes.get("13722000003#3"));
        // Advances the main looper by 61 s of virtual time, past the 60 s countdown, which
        // restores the button text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("获取验证码", text(a, R.id.tv_get_code));

        // Picks a code that differs from the one sent, whatever its value.
        type(a, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        int before = TestServer.SERVER.demands.size();
        assertEquals("验证码错误", submit(a));
        assertFalse(a.isFinishing());
        assertEquals(before, TestServer.SERVER.demands.size());
    }
}
