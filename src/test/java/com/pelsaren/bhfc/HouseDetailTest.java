/*
 * Tests the house detail screen and the screens it opens: pictures, info, map, building table,
 * share poster, report form and the bottom bar. The helpers are static with default access. login
 * gets a code from the app's API client, reads that code back from TestServer, logs in and stores
 * the token. detail builds HouseDetailActivity for an id and waits for the house name or an error
 * toast. tap clicks and returns the started intent, and follow builds the activity that intent
 * names, so screens are chained step by step. Results are checked against what TestServer.SERVER
 * recorded: collections per user and reports in order.
 */
package com.pelsaren.bhfc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.google.gson.Gson;
import com.pelsaren.bhfc.dao.SPHelper;
import com.pelsaren.bhfc.model.BuildingTableData;
import com.pelsaren.bhfc.model.HouseDetailData;
import com.pelsaren.bhfc.network.NetworkApi;
import com.pelsaren.bhfc.network.NetworkApiService;
import com.pelsaren.bhfc.ui.activity.BuildingTableActivity;
import com.pelsaren.bhfc.ui.activity.HouseDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(AppTestRunner.class)
public class HouseDetailTest {

    @Before
    public void setUp() {
        // Called before each test; the URL it returns is discarded.
        TestServer.SERVER.baseUrl();
    }

    /** Logs a phone number in through LoginApp and stores the token as the login screen does. */
    static int login(String tel) {
        // Each call blocks on the first value emitted. lastCode reads back the code the server
        // issued to this number, so the login uses a valid code.
        NetworkApiService api = NetworkApi.getInstance().getApi();
        api.getPhoneCode(tel, 1).blockingFirst();
        String token = api.loginOfCounselor(tel, TestServer.SERVER.lastCode(tel)).blockingFirst().getData().getToken();
        SPHelper.putString(RuntimeEnvironment.getApplication(), "key_str_token", token);
        // Returns the server's user id for the token; collections and reports are keyed by this
        // id.
        return TestServer.SERVER.tokens.get(token).id;
    }

    static HouseDetailActivity detail(int id) {
        // Clears toasts left by earlier screens, so the wait below ends only on this screen's name
        // or its own toast.
        ShadowToast.reset();
        Intent in = new Intent(RuntimeEnvironment.getApplication(), HouseDetailActivity.class).putExtra("int_id", id);
        HouseDetailActivity a = Robolectric.buildActivity(HouseDetailActivity.class, in).setup().get();
        // For an unknown id such as 999, the wait ends on the toast "楼盘不存在" with the name left
        // empty.
        TestServer.idleUntil(() -> text(a, R.id.tv_house_name).length() > 0 || ShadowToast.getTextOfLatestToast() != null);
        return a;
    }

    static Intent tap(Activity a, View v) {
        v.performClick();
        // Lets pending work run, so a click that first calls the server can start its screen
        // before the intent is read. Returns null if nothing was started.
        TestServer.idleUntil(() -> true);
        return shadowOf(a).getNextStartedActivity();
    }

    static Intent tap(Activity a, int id) {
        return tap(a, a.findViewById(id));
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Intent i) throws Exception {
        // The class is loaded from the intent's component name. The unchecked cast relies on the
        // caller's T matching it.
        Class<T> c = (Class<T>) Class.forName(i.getComponent().getClassName());
        T t = Robolectric.buildActivity(c, i).setup().get();
        TestServer.idleUntil(() -> true);
        return t;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static List<View> rows(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        // Width is exactly 1000 and height is unbounded, then the view is laid out at the measured
        // height, so rows are attached and counted without a window.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        rv.layout(0, 0, 1000, rv.getMeasuredHeight());
        List<View> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(rv.getChildAt(i));
        }
        return out;
    }

    static String texts(View v) {
        // Concatenates the text of every TextView depth first, each followed by "|". A room row
        // with "1F  102" and then "住宅" gives "1F  102|住宅|…", which the building table tests match
        // with startsWith.
        StringBuilder sb = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "|" : "");
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    static int icon(Activity a) {
        // The heart state is read as the resource the drawable came from, lovepre or love_w.
        return shadowOf(((ImageView) a.findViewById(R.id.iv_love)).getDrawable()).getCreatedFromResId();
    }

    static Intent tapSpan(Activity a, String phrase) {
        // Finds the clickable span whose text equals the phrase and calls its onClick directly,
        // since clicking the TextView would not pick a span.
        TextView tip = a.findViewById(R.id.tv_bottom_tip);
        Spanned s = (Spanned) tip.getText();
        for (ClickableSpan span : s.getSpans(0, s.length(), ClickableSpan.class)) {
            if (s.subSequence(s.getSpanStart(span), s.getSpanEnd(span)).toString().equals(phrase)) {
                span.onClick(tip);
            }
        }
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void detailShowsProjectAndHeartFollowsServer() {
        HouseDetailActivity a = detail(1);
        assertEquals("滨江华府", text(a, R.id.tv_house_name));
        assertEquals("在售", text(a, R.id.tv_house_status));
        assertEquals("23800元/㎡", text(a, R.id.tv_house_price));
        assertEquals("滨江新区江岸路88号", text(a, R.id.tv_address));
        String all = texts(a.getWindow().getDecorView());
        for (String s : new String[]{"江景房", "品牌地产", "滨江华府3号楼取得预售许可", "四室两厅", "效果图", "实景图",
                "一线江景", "深耕本地二十年", "地铁2号线江岸路站"}) {
            assertTrue(s, all.contains(s));
        }
        // The map view on the detail page holds two children.
        assertEquals(2, ((ViewGroup) a.findViewById(R.id.map_view)).getChildCount());
        tap(a, R.id.iv_love);
        // Before any login, the heart only shows "请先登录".
        TestServer.idleUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));

        // The already open activity uses the token stored by login. A newly built detail(1) shows
        // the filled heart, so the state comes from the server's collection record.
        int user = login("13711000001");
        tap(a, R.id.iv_love);
        TestServer.idleUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.drawable.lovepre, icon(a));
        assertEquals(List.of(1), TestServer.SERVER.collections.get(user));
        assertEquals(R.drawable.lovepre, icon(detail(1)));
        // A second tap removes the collection, and the user's list becomes empty.
        tap(a, R.id.iv_love);
        TestServer.idleUntil(() -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.drawable.love_w, icon(a));
        assertEquals(List.of(), TestServer.SERVER.collections.get(user));
    }

    @Test
    public void picturesInfoDynamicsAndMapOpenOnTheProject() throws Exception {
        HouseDetailActivity a = detail(1);
        // Tapping the second floor-plan row passes all plan URLs (house2 and then house1), and the
        // viewer opens at index 1.
        Intent look = tap(a, rows(a, R.id.rv_hx).get(1));
        assertEquals(List.of(TestServer.SERVER.baseUrl() + "files/house2.png", TestServer.SERVER.baseUrl() + "files/house1.png"),
                look.getStringArrayListExtra("image_urls"));
        // the viewer opens at the tapped (second) floor plan
        ViewPager pager = follow(look).findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // The second project-image row passes only its own image.
        look = tap(a, rows(a, R.id.rv_lp_img).get(1));
        assertEquals(List.of(TestServer.SERVER.baseUrl() + "files/house2.png"), look.getStringArrayListExtra("image_urls"));

        Activity info = follow(tap(a, R.id.ll_other));
        assertEquals("滨江华府", text(info, R.id.tv_action_bar_title));
        assertTrue(text(info, R.id.tv_content).contains("售楼电话：4008001001"));
        assertTrue(texts(follow(tap(a, R.id.ll_lp_dt)).getWindow().getDecorView()).contains("3号楼已取得预售许可证"));

        Activity map = follow(tap(a, R.id.ll_address));
        assertEquals("滨江华府", text(map, R.id.tv_house_name));
        assertEquals("滨江新区江岸路88号", text(map, R.id.tv_address));
        assertEquals(1, ((ViewGroup) map.findViewById(R.id.map_view)).getChildCount());
        // Without the map app, the navigation button starts nothing and shows a toast.
        assertNull(tap(map, R.id.ll_bottom));
        assertEquals("您尚未安装高德地图", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buildingTableTapRefillsLevelsBelow() throws Exception {
        // The first building, first unit and first floor are selected on load: 2 buildings, 2
        // units and 3 floors, with floor 1's rooms below.
        Activity t = follow(tap(detail(1), R.id.ll_lpb));
        TestServer.idleUntil(() -> rows(t, R.id.rv_ld).size() == 2);
        assertEquals(2, rows(t, R.id.rv_dy).size());
        assertEquals(3, rows(t, R.id.rv_lc).size());
        assertTrue(texts(rows(t, R.id.rv_bottom).get(1)).startsWith("1F  102|住宅|四室两厅  |  156.12平米|23800元/平"));
        // Tapping floor 3 refills only the rooms. Tapping unit 2 resets to its floor 1. Tapping
        // building 2 refills units, floors and rooms (1, 2 and 1).
        tap(t, rows(t, R.id.rv_lc).get(2));
        assertTrue(texts(rows(t, R.id.rv_bottom).get(0)).startsWith("3F  301|"));
        tap(t, rows(t, R.id.rv_dy).get(1));
        assertEquals(3, rows(t, R.id.rv_lc).size());
        assertTrue(texts(rows(t, R.id.rv_bottom).get(0)).startsWith("1F  101|"));
        tap(t, rows(t, R.id.rv_ld).get(1));
        assertEquals(1, rows(t, R.id.rv_dy).size());
        assertEquals(2, rows(t, R.id.rv_lc).size());
        assertEquals(1, rows(t, R.id.rv_bottom).size());

        // 无单元的楼栋隐藏单元行；楼盘名查不到时显示服务器的话
        Activity none = follow(tap(detail(2), R.id.ll_lpb));
        TestServer.idleUntil(() -> rows(none, R.id.rv_bottom).size() == 2);
        // Project 2's building has no units, so the unit row is hidden while its rooms still show.
        assertEquals(View.GONE, none.findViewById(R.id.ll_dy).getVisibility());
        // t serves only as the context. The project name matches nothing, and the server's message
        // appears in tv_tip.
        Activity unknown = follow(new Intent(t, BuildingTableActivity.class).putExtra("str_projectName", "无此楼盘"));
        TestServer.idleUntil(() -> text(unknown, R.id.tv_tip).equals("未找到该楼盘"));
    }

    @Test
    public void shareHandsPosterOnAndSaveWritesPicture() throws Exception {
        Activity share = follow(tap(detail(1), R.id.iv_share));
        // Cleared so the assertion sees only the image from this tap.
        OnekeyShare.lastSharedImage = null;
        tap(share, R.id.tv_share);
        View poster = share.findViewById(R.id.ll_image);
        // The shared bitmap has the poster view's width.
        assertEquals(poster.getWidth(), OnekeyShare.lastSharedImage.getWidth());

        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        tap(share, R.id.tv_save);
        // Without the write permission, saving shows a toast and the Pictures folder stays empty
        // or absent.
        assertEquals("没有访问您设备上文件的权限", ShadowToast.getTextOfLatestToast());
        assertTrue(!pictures.exists() || pictures.list().length == 0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(share, R.id.tv_save);
        assertEquals("保存到相册成功", ShadowToast.getTextOfLatestToast());
        // After the permission is granted, exactly one non-empty .jpg is written.
        assertEquals(1, pictures.listFiles().length);
        assertTrue(pictures.listFiles()[0].getName().endsWith(".jpg") && pictures.listFiles()[0].length() > 0);
    }

    @Test
    public void reportSendsChosenReasonsNoteAndToken() throws Exception {
        int user = login("13711000002");
        // The report span on project 3 passes the house id as the string "3".
        Intent in = tapSpan(detail(3), "反馈与举报");
        assertEquals("3", in.getStringExtra("str_houseId"));
        Activity f = follow(in);
        TestServer.idleUntil(() -> rows(f, R.id.rv_reason).size() == 5);
        tap(f, R.id.tv_submit);
        // The reason is checked before the note.
        assertEquals("请先选择原因", ShadowToast.getTextOfLatestToast());
        // Rows 1 and 4 are chosen. The server receives their names joined by a comma in row order,
        // "价格不实,其他".
        tap(f, rows(f, R.id.rv_reason).get(1));
        tap(f, rows(f, R.id.rv_reason).get(4));
        tap(f, R.id.tv_submit);
        assertEquals("请先输入说明", ShadowToast.getTextOfLatestToast());
        ((EditText) f.findViewById(R.id.edit_text)).setText("售楼处报价高出两千");
        // The report count is read before submitting, so the new report is found by index.
        int before = TestServer.SERVER.reports.size();
        tap(f, R.id.tv_submit);
        TestServer.idleUntil(f::isFinishing);
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        // "user" is the id from login, which shows the stored token reached the server with the
        // report.
        assertEquals(Map.of("id", "3", "publicmsg", "价格不实,其他", "msg", "售楼处报价高出两千", "user", user),
                TestServer.SERVER.reports.get(before));
    }

    @Test
    public void bottomBarDialsAndOpensScreens() throws Exception {
        HouseDetailActivity a = detail(1);
        Intent dial = tap(a, R.id.ll_bottom_tel);
        // Dial uses ACTION_DIAL with the project's sales number, not a direct call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008001001", dial.getDataString());
        // Both entries open the consultant list with the house id and the project name.
        for (int id : new int[]{R.id.ll_bottom_zy, R.id.ll_online_consulting}) {
            Intent zy = tap(a, id);
            assertEquals(".ui.activity.ZyGwListActivity", zy.getComponent().getShortClassName());
            assertEquals(1, zy.getIntExtra("int_houseId", 0));
            assertEquals("滨江华府", zy.getStringExtra("str_projectName"));
        }
        Intent yy = tap(a, R.id.ll_bottom_yy);
        assertEquals(".ui.activity.YyKfActivity", yy.getComponent().getShortClassName());
        assertEquals(1, yy.getIntExtra("int_id", 0));
        assertEquals(".ui.activity.CalculatorActivity", tap(a, R.id.ll_calculator).getComponent().getShortClassName());
        Activity law = follow(tapSpan(a, "《法律与免责声明》"));
        TestServer.idleUntil(() -> text(law, R.id.tv_content).length() > 0);
        assertEquals("法律与免责声明", text(law, R.id.tv_action_bar_title));

        // 无电话的楼盘只提示；不存在的楼盘显示服务器的话，各入口都不动
        assertNull(tap(detail(4), R.id.ll_bottom_tel));
        assertEquals("暂无电话", ShadowToast.getTextOfLatestToast());
        HouseDetailActivity missing = detail(999);
        assertEquals("楼盘不存在", ShadowToast.getTextOfLatestToast());
        // After a failed load, none of these entries starts a screen.
        for (int id : new int[]{R.id.iv_share, R.id.ll_other, R.id.ll_address, R.id.ll_lpb, R.id.ll_bottom_tel, R.id.ll_bottom_zy}) {
            assertNull(tap(missing, id));
        }
    }

    @Test
    public void detailWithoutInfoBlockStillShowsAndShares() {
        HouseDetailActivity a = detail(999);
        // An empty HouseDetailData passed to the success callback still lets the share entry open,
        // with no thumbnail extra.
        a.getHouseDetailDataSuccess(new HouseDetailData());
        Intent share = tap(a, R.id.iv_share);
        assertEquals(".ui.activity.ShareActivity", share.getComponent().getShortClassName());
        assertNull(share.getStringExtra("str_shareThumb"));
    }

    @Test
    public void buildingTableEmptiesLevelsWithoutEntries() throws Exception {
        // One room object is used twice on floor 1 of unit 1 in building 1. Floor 2 has no rooms,
        // unit 2 has no floors, and building 2's only unit has no floors.
        String room = "{\"BLDROOMID\": 1, \"ROOMNO\": 101, \"ISCANSALE\": \"预售许可\", \"DESIGNUSAGE\": \"住宅\", \"BUILDUNIT\": \"1单元\","
                + " \"FLOORON\": 1, \"PART\": \"101\", \"TYPE\": \"三室两厅\", \"BUILDAREA\": 128.36, \"SELLUNITPRICE\": 23800, \"SELLTOTALPRICES\": 3054968}";
        String json = "{\"buildings\": [{\"BUILDNO\": \"1号楼\", \"units\": ["
                + "{\"BUILDUNIT\": \"1单元\", \"floors\": [{\"FLOORON\": 1, \"rooms\": [" + room + ", " + room + "]}, {\"FLOORON\": 2, \"rooms\": []}]},"
                + " {\"BUILDUNIT\": \"2单元\", \"floors\": []}]},"
                + " {\"BUILDNO\": \"2号楼\", \"units\": [{\"BUILDUNIT\": \"1单元\", \"floors\": []}]}]}";
        // Opened under an unknown name, then filled by calling the success callback directly with
        // the data above.
        BuildingTableActivity t = follow(new Intent(RuntimeEnvironment.getApplication(), BuildingTableActivity.class)
                .putExtra("str_projectName", "无此楼盘"));
        t.getBuildingTableDataSuccess(new Gson().fromJson(json, BuildingTableData.class));
        // On load, unit 1 of building 1 shows its 2 floors and floor 1's 2 rooms.
        assertEquals(2, rows(t, R.id.rv_lc).size());
        assertEquals(2, rows(t, R.id.rv_bottom).size());
        // 无房间的楼层、无楼层的单元、首单元无楼层的楼栋：下面各级清空
        tap(t, rows(t, R.id.rv_lc).get(1));
        assertEquals(0, rows(t, R.id.rv_bottom).size());
        tap(t, rows(t, R.id.rv_lc).get(0));
        assertEquals(2, rows(t, R.id.rv_bottom).size());
        // Unit index 1 has no floors, so both lower lists empty.
        tap(t, rows(t, R.id.rv_dy).get(1));
        assertEquals(0, rows(t, R.id.rv_lc).size());
        assertEquals(0, rows(t, R.id.rv_bottom).size());
        tap(t, rows(t, R.id.rv_dy).get(0));
        assertEquals(2, rows(t, R.id.rv_bottom).size());
        // Building index 1's first unit has no floors, so floors and rooms both empty.
        tap(t, rows(t, R.id.rv_ld).get(1));
        assertEquals(0, rows(t, R.id.rv_lc).size());
        assertEquals(0, rows(t, R.id.rv_bottom).size());
    }
}
