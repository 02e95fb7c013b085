/*
 * Robolectric tests of the main screen, run against the in-process backend that TestServer starts.
 * The first two tests cover first start: the consent dialog, whose links open agreement pages
 * filled from the server, then the permission tip and the permissions it requests. The remaining
 * tests cover the bottom tabs and the startup version check, and skip both dialogs by saving their
 * flags first. State is shared through SPHelper preferences and through the one server object,
 * whose reported version is set per test and put back in a finally block. Results of background
 * calls reach the main looper, so each step waits with TestServer.idleUntil before asserting.
 */
package com.pelsaren.bhfc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pelsaren.bhfc.dao.SPHelper;
import com.pelsaren.bhfc.ui.activity.AgreementActivity;
import com.pelsaren.bhfc.ui.activity.MainActivity;
import com.pelsaren.bhfc.ui.activity.ReleaseDemandActivity;
import com.pelsaren.bhfc.widget.AgreementDialog;
import com.pelsaren.bhfc.widget.PermissionTipDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(AppTestRunner.class)
public class MainScreenTest {
    /**
     * ARGB label colours compared with getCurrentTextColor: BLUE for the selected tab, GREY for
     * every other tab.
     */
    private static final int BLUE = 0xFF2B7AE7, GREY = 0xFF999999;
    private Application app;

    @Before
    public void setUp() {
        // Touching TestServer.SERVER runs TestServer's static setup, so the server is running and
        // bhfc.base_url is set before any activity is built.
        TestServer.SERVER.baseUrl();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * setup() takes the activity through create, start and resume, so dialogs shown at startup
     * already exist when this returns.
     */
    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static Dialog showing() {
        Dialog d = ShadowDialog.getLatestDialog();
        // getLatestDialog can still return a dialog that has been dismissed, so a closed dialog
        // gives null here and the instanceof checks fail.
        return d != null && d.isShowing() ? d : null;
    }

    /** The activity a dialog was made for (after the consent the main screen is recreated). */
    private static Activity owner(Dialog d) {
        // Unwraps the dialog's context one level, which assumes the context is a single wrapper
        // around the activity.
        return (Activity) ((ContextWrapper) d.getContext()).getBaseContext();
    }

    private static void tap(Dialog d, int id) {
        d.findViewById(id).performClick();
        // A condition that is always true idles the main looper once, so work posted by the click
        // runs before the caller asserts.
        TestServer.idleUntil(() -> true);
    }

    private void agreed() {
        // With both flags saved as true, neither the consent dialog nor the permission tip appears
        // on start; the first test checks this on its second start.
        SPHelper.putBoolean(app, "key_boo_isAgree", true);
        SPHelper.putBoolean(app, "key_boo_isShowPermissionDialog", true);
    }

    @Test
    public void firstStartConsentLinksThenPermissionTip() {
        MainActivity main = start();
        Dialog consent = showing();
        assertTrue(consent instanceof AgreementDialog);
        // 两个链接打开协议页，内容来自服务器
        TextView tip = consent.findViewById(R.id.tv_tip);
        Spanned text = (Spanned) tip.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        // Each row holds the link title, the agreement id expected in the int_id extra, and a
        // phrase the loaded page must contain.
        String[][] links = {{"用户协议", "59", "欢迎使用本平台"}, {"隐私保护政策", "80", "仅在提供服务所必需"}};
        assertEquals(2, spans.length);
        // spans[i] is paired with links[i], so getSpans must return the spans in the same order as
        // the rows.
        for (int i = 0; i < 2; i++) {
            String want = links[i][2];
            // The clickable range includes the 《》 marks around the title.
            assertEquals("《" + links[i][0] + "》", text.subSequence(text.getSpanStart(spans[i]), text.getSpanEnd(spans[i])).toString());
            spans[i].onClick(tip);
            // Under Robolectric the click only records the intent, so the test builds
            // AgreementActivity from that intent itself.
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(Integer.parseInt(links[i][1]), intent.getIntExtra("int_id", 0));
            AgreementActivity page = Robolectric.buildActivity(AgreementActivity.class, intent).setup().get();
            TextView content = page.findViewById(R.id.tv_content);
            // The page text is loaded from the server, so the test waits for the phrase, up to
            // idleUntil's 8 second limit.
            TestServer.idleUntil(() -> content.getText().toString().contains(want));
            assertEquals(links[i][0], ((TextView) page.findViewById(R.id.tv_action_bar_title)).getText().toString());
        }

        // 同意：保存同意，重建后出权限说明；好的：保存标志并一次请求三项权限
        tap(consent, R.id.tv_confirm);
        assertTrue(SPHelper.getBoolean(app, "key_boo_isAgree"));
        assertFalse(consent.isShowing());
        // After the consent the screen is recreated, so the latest showing dialog is the
        // permission tip on the new activity.
        Dialog permission = showing();
        assertTrue(permission instanceof PermissionTipDialog);
        tap(permission, R.id.tv_yes);
        assertTrue(SPHelper.getBoolean(app, "key_boo_isShowPermissionDialog"));
        // assertArrayEquals checks order, so the request must list CAMERA, READ_EXTERNAL_STORAGE
        // and CALL_PHONE in this order.
        assertArrayEquals(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE},
                shadowOf(owner(permission)).getLastRequestedPermission().requestedPermissions);

        // 再次启动：两个弹窗都不再出现
        int shown = ShadowDialog.getShownDialogs().size();
        start();
        // Any dialog shown on the second start would make the list of shown dialogs longer.
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void declineConsentAndPermissionChoices() {
        // 不同意：不保存并退出
        MainActivity main = start();
        tap(showing(), R.id.tv_cancel);
        assertTrue(main.isFinishing());
        assertFalse(SPHelper.getBoolean(app, "key_boo_isAgree"));

        // 暂不：也保存标志，不请求权限
        SPHelper.putBoolean(app, "key_boo_isAgree", true);
        start();
        Dialog permission = showing();
        assertTrue(permission instanceof PermissionTipDialog);
        tap(permission, R.id.tv_no);
        assertFalse(permission.isShowing());
        assertTrue(SPHelper.getBoolean(app, "key_boo_isShowPermissionDialog"));
        // Null means no permission request was made on the activity that owns the tip.
        assertNull(shadowOf(owner(permission)).getLastRequestedPermission());

        // 已授予的权限不再请求
        SPHelper.putBoolean(app, "key_boo_isShowPermissionDialog", false);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE);
        start();
        permission = showing();
        tap(permission, R.id.tv_yes);
        // CAMERA and CALL_PHONE are already granted, so only READ_EXTERNAL_STORAGE is left in the
        // request.
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                shadowOf(owner(permission)).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void tabsSwitchPagerIconsAndColours() {
        agreed();
        MainActivity main = start();
        ViewPager pager = main.findViewById(R.id.view_pager);
        int[] tabs = {R.id.ll_project, R.id.ll_news, R.id.ll_mine, R.id.ll_home};
        // Pager index expected after each tap. Home is tapped last, so the pager ends on 0, which
        // the ll_demand check relies on.
        int[] pages = {1, 2, 3, 0};
        int[] icons = {R.id.iv_project, R.id.iv_news, R.id.iv_mine, R.id.iv_home};
        int[] labels = {R.id.tv_project, R.id.tv_news, R.id.tv_mine, R.id.tv_home};
        // The home tab's selected icon is R.drawable.home and its unselected icon is home_nor; the
        // other tabs use the _pre drawables when selected.
        int[] on = {R.drawable.project_pre, R.drawable.news_pre, R.drawable.mine_pre, R.drawable.home};
        int[] off = {R.drawable.project, R.drawable.news, R.drawable.mine, R.drawable.home_nor};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            TestServer.idleUntil(() -> true);
            assertEquals(pages[i], pager.getCurrentItem());
            for (int j = 0; j < tabs.length; j++) {
                ImageView icon = main.findViewById(icons[j]);
                // getCreatedFromResId tells which drawable resource the icon was loaded from.
                assertEquals(i == j ? on[j] : off[j], shadowOf(icon.getDrawable()).getCreatedFromResId());
                assertEquals(i == j ? BLUE : GREY, ((TextView) main.findViewById(labels[j])).getCurrentTextColor());
            }
        }
        // 发布需求不是分页：打开发布页，分页不动
        main.findViewById(R.id.ll_demand).performClick();
        assertEquals(ReleaseDemandActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void newerVersionAsksThenDownloadsOrCancels() throws Exception {
        agreed();
        // The server reports a newer version. The finally block puts 1.0.0 back because SERVER is
        // one object for the whole JVM.
        TestServer.SERVER.setVersion("1.0.1");
        try {
            start();
            TestServer.idleUntil(() -> showing() != null);
            Dialog dialog = showing();
            assertEquals("是否升级到1.0.1版本？", ((TextView) dialog.findViewById(R.id.tv_version)).getText().toString());
            tap(dialog, R.id.tv_confirm);
            assertEquals("开始升级", ShadowToast.getTextOfLatestToast());
            assertFalse(dialog.isShowing());
            byte[] apk;
            // The download is expected to match the test resource /files/update.apk byte for byte.
            try (InputStream in = getClass().getResourceAsStream("/files/update.apk")) {
                apk = in.readAllBytes();
            }
            File file = new File(app.getCacheDir(), "update.apk");
            // The test first waits until the file in the cache has the full length, then compares
            // its contents.
            TestServer.idleUntil(() -> file.length() == apk.length);
            assertArrayEquals(apk, Files.readAllBytes(file.toPath()));

            // Clearing toasts means the null check below sees only toasts from the second start.
            ShadowToast.reset();
            start();
            TestServer.idleUntil(() -> showing() != null);
            dialog = showing();
            tap(dialog, R.id.tv_cancel);
            assertFalse(dialog.isShowing());
            assertNull(ShadowToast.getLatestToast());
        } finally {
            TestServer.SERVER.setVersion("1.0.0");
        }
    }

    @Test
    public void versionsWithOtherPartCountsCompareByPart() {
        agreed();
        // Part by part, [1,1] against [1,0,0] is equal at the first part and 1 > 0 at the second,
        // so 1.1 counts as newer.
        TestServer.SERVER.setVersion("1.1");
        try {
            start();
            TestServer.idleUntil(() -> showing() != null);
            assertEquals("是否升级到1.1版本？", ((TextView) showing().findViewById(R.id.tv_version)).getText().toString());
        } finally {
            TestServer.SERVER.setVersion("1.0.0");
        }
    }

    @Test
    public void sameVersionShowsNothing() {
        agreed();
        // The server's version is 1.0.0 here, so the startup check shows no upgrade dialog.
        MainActivity main = start();
        // 我的-检查更新走同一个比较；它的提示到达时启动时的检查早已返回
        main.findViewById(R.id.ll_mine).performClick();
        TestServer.idleUntil(() -> true);
        main.findViewById(R.id.tv_check_version).performClick();
        TestServer.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
        // Neither the startup check nor the manual check leaves an upgrade dialog open.
        assertNull(showing());
    }
}
