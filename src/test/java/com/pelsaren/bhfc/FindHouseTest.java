/*
 * Exercises the find-house screens reached from MainActivity against the seeded server: the
 * Project tab list with paging, filters, sort, pull-to-refresh and search; the map with its
 * markers and card; famous merchants; and the VR lists. List contents are read by binding every
 * adapter position into a new holder, so the checks do not depend on what the RecyclerView has
 * laid out. shows waits for an expected list, and follow checks the intent the last tap started,
 * optionally with its extras, then builds that screen. The last tests feed adapters and the map
 * directly to check that a reused or refilled row drops nested lists.
 */
package com.pelsaren.bhfc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.pelsaren.bhfc.adapter.HomeProjectRvAdapter;
import com.pelsaren.bhfc.adapter.SimpleFragmentPagerAdapter;
import com.pelsaren.bhfc.adapter.VrKfsListRvAdapter;
import com.pelsaren.bhfc.adapter.VrListOfLpRvAdapter;
import com.pelsaren.bhfc.model.VrKfsData;
import com.pelsaren.bhfc.model.VrListOfLpData;
import com.pelsaren.bhfc.model.bean.HouseBean;
import com.pelsaren.bhfc.model.bean.main.ProjectDataBean;
import com.pelsaren.bhfc.ui.activity.FamousHouseDetailActivity;
import com.pelsaren.bhfc.ui.activity.FamousHouseListActivity;
import com.pelsaren.bhfc.ui.activity.HouseDetailActivity;
import com.pelsaren.bhfc.ui.activity.MainActivity;
import com.pelsaren.bhfc.ui.activity.MapFindHouseActivity;
import com.pelsaren.bhfc.ui.activity.VideoPlayActivity;
import com.pelsaren.bhfc.ui.activity.VrKfsListActivity;
import com.pelsaren.bhfc.ui.activity.VrListOfLpActivity;
import com.pelsaren.bhfc.ui.fragment.main.ProjectFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Issue 10: Project tab, map search, famous merchants, VR (seed: 7 projects, 6 a page). */
@RunWith(AppTestRunner.class)
public class FindHouseTest {
    /**
     * A fresh main screen is built for each test.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        Screens.prepare(RuntimeEnvironment.getApplication());
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The project names the list's rows show (each row bound by the screen's own adapter). */
    private static List<String> names(RecyclerView rv) {
        // Creates and binds a holder for every position with its own view type, so rows outside
        // the visible area are read as well; none of these holders is attached to rv.
        List<String> out = new ArrayList<>();
        RecyclerView.Adapter a = rv.getAdapter();
        for (int i = 0; i < a.getItemCount(); i++) {
            RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(i));
            a.bindViewHolder(h, i);
            out.add(Screens.text(h.itemView, R.id.tv_house_name));
        }
        return out;
    }

    private static void shows(RecyclerView rv, String... want) {
        try {
            // If the wait ends without a match, its AssertionError is replaced by an assertEquals
            // failure that prints both lists.
            TestServer.idleUntil(() -> names(rv).equals(Arrays.asList(want)));
        } catch (AssertionError e) {
            assertEquals(Arrays.asList(want), names(rv));
        }
    }

    /** Checks the screen started by the last tap and opens it. */
    private static Activity follow(Activity from, Class<? extends Activity> screen, String extras) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), i.getComponent().getClassName());
        if (extras != null) {
            // Compares the Bundle's text with the server's base URL replaced by {base}, so the
            // expected string does not depend on the server address.
            assertEquals(extras, i.getExtras().toString().replace(TestServer.SERVER.baseUrl(), "{base}"));
        }
        return Robolectric.buildActivity(screen, i).setup().get();
    }

    private View project() {
        // Taps the Project tab and returns the view of the ProjectFragment that the fragment
        // manager then holds.
        Screens.tap(main.findViewById(R.id.ll_project));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProjectFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no Project tab");
    }

    /**
     * Opens a filter panel by tapping its header, then taps the given row of that panel's list.
     */
    private static void choose(View screen, int tab, int list, int position) {
        Screens.tap(screen.findViewById(tab));
        Screens.tap(Screens.row(screen.findViewById(list), position));
    }

    @Test
    public void projectTabPagesNarrowsRefreshesSearchesAndOpensDetail() {
        View p = project();
        RecyclerView rv = p.findViewById(R.id.recycler_view);
        shows(rv, "滨江华府", "锦绣园", "高新未来城", "南湖壹号", "西城雅居", "东方明珠苑");
        // Brought to the last row before the upward pull asks for page 2.
        rv.scrollToPosition(5);
        TestServer.idleUntil(() -> true);
        // Makes the next loupan/index request, the one for page 2, fail.
        TestServer.SERVER.failNext("loupan/index");
        // A negative distance pulls up to load more; a positive one pulls down to refresh.
        Screens.pull(p.findViewById(R.id.refresh_layout), -200);
        // 第 2 页失败后再上拉（请求未结束时的上拉不算），仍得到第 2 页
        TestServer.idleUntil(() -> {
            // Each check that still finds no page 2 pulls again, since pulls made while a request
            // is pending are not counted.
            if (names(rv).size() > 6) {
                return true;
            }
            Screens.pull(p.findViewById(R.id.refresh_layout), -200);
            return false;
        });
        shows(rv, "滨江华府", "锦绣园", "高新未来城", "南湖壹号", "西城雅居", "东方明珠苑", "翠湖花园");
        // 区域：南湖区，确定后才查询；排序：价格由低到高
        choose(p, R.id.ll_qy, R.id.rv_qy, 3);
        Screens.tap(p.findViewById(R.id.tv_qy_yes));
        shows(rv, "南湖壹号", "翠湖花园");
        // Sort row 2, price low to high, reverses the two remaining houses.
        choose(p, R.id.ll_sort, R.id.rv_sort, 2);
        shows(rv, "翠湖花园", "南湖壹号");
        // 下拉：清空筛选，重新加载第 1 页
        Screens.pull(p.findViewById(R.id.refresh_layout), 200);
        shows(rv, "滨江华府", "锦绣园", "高新未来城", "南湖壹号", "西城雅居", "东方明珠苑");
        EditText search = p.findViewById(R.id.et_search);
        search.setText("华府");
        // Enter runs the search on the field's text.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        shows(rv, "滨江华府");
        Screens.tap(Screens.row(rv, 0));
        // Tapping a row opens the detail with that project's id.
        follow(main, HouseDetailActivity.class, "Bundle[{int_id=1}]");
    }

    @Test
    public void projectFiltersCombineOnePanelAtATimeAndPriceNeedsABound() {
        View p = project();
        RecyclerView rv = p.findViewById(R.id.recycler_view);
        shows(rv, "滨江华府", "锦绣园", "高新未来城", "南湖壹号", "西城雅居", "东方明珠苑");
        Screens.tap(p.findViewById(R.id.ll_hx));
        // Opening the area panel closes the room-type panel, and tapping its header again closes
        // it too.
        Screens.tap(p.findViewById(R.id.ll_mj));
        assertEquals(View.GONE, p.findViewById(R.id.ll_hx_list).getVisibility());
        assertEquals(View.VISIBLE, p.findViewById(R.id.ll_mj_list).getVisibility());
        Screens.tap(p.findViewById(R.id.ll_mj));
        assertEquals(View.GONE, p.findViewById(R.id.ll_mj_list).getVisibility());
        choose(p, R.id.ll_hx, R.id.rv_hx, 2); // 二室
        shows(rv, "锦绣园", "高新未来城", "西城雅居", "东方明珠苑");
        assertEquals(View.GONE, p.findViewById(R.id.ll_hx_list).getVisibility());
        choose(p, R.id.ll_mj, R.id.rv_mj, 2); // 60-90㎡
        shows(rv, "锦绣园", "西城雅居", "东方明珠苑");
        choose(p, R.id.ll_sort, R.id.rv_sort, 1); // 价格由高到低
        // Sorting keeps the room-type and area filters applied.
        shows(rv, "锦绣园", "东方明珠苑", "西城雅居");
        choose(p, R.id.ll_jg, R.id.rv_price, 2); // 1-1.5万
        shows(rv, "东方明珠苑");
        // 自填单价（元）：两项都空被拒；只填最高价则下限不限
        Screens.tap(p.findViewById(R.id.ll_jg));
        // Confirming with both price fields empty is refused with a toast.
        Screens.tap(p.findViewById(R.id.tv_jg_yes));
        assertEquals("请输入最低或最高单价", Screens.toast());
        ((EditText) p.findViewById(R.id.et_jg_max)).setText("17000");
        // With only the maximum filled, the lower bound is open and replaces the 1-1.5万 choice, so
        // three houses return.
        Screens.tap(p.findViewById(R.id.tv_jg_yes));
        shows(rv, "锦绣园", "东方明珠苑", "西城雅居");
    }

    /**
     * Takes the pixel at x 2, a third of the way down the marker's bitmap, as its colour.
     */
    private static int colour(View marker) {
        Bitmap b = ((BitmapDrawable) ((ImageView) marker).getDrawable()).getBitmap();
        return b.getPixel(2, b.getHeight() / 3);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void mapMarkersShowCardMarkTheTappedOneAndFilter() {
        Screens.tap(main.findViewById(R.id.ll_map));
        Activity map = follow(main, MapFindHouseActivity.class, null);
        ViewGroup markers = map.findViewById(R.id.map_view);
        // Seven markers, one per seeded project.
        TestServer.idleUntil(() -> markers.getChildCount() == 7);
        View card = map.findViewById(R.id.ll_bottom);
        assertEquals(View.GONE, card.getVisibility());
        // Tapping marker 2 and then marker 0 leaves only 0 marked, which the colour checks below
        // confirm.
        Screens.tap(markers.getChildAt(2));
        Screens.tap(markers.getChildAt(0));
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("滨江华府|23800元/㎡|滨江新区江岸路88号|在售", String.join("|", Screens.text(card, R.id.tv_house_name),
                Screens.text(card, R.id.tv_price), Screens.text(card, R.id.tv_address), Screens.text(card, R.id.tv_house_status)));
        // The card lists the tapped project's three tags and two house types.
        assertEquals(3, ((RecyclerView) card.findViewById(R.id.rv_tag)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) card.findViewById(R.id.rv_house_type)).getAdapter().getItemCount());
        assertEquals(0xFFDD3131, colour(markers.getChildAt(0)));
        assertEquals(0xFF2B7AE7, colour(markers.getChildAt(2)));
        Screens.tap(map.findViewById(R.id.tv_look_detail));
        follow(map, HouseDetailActivity.class, "Bundle[{int_id=1}]");

        // 筛选：只填最低单价 20000 元 → 滨江华府、南湖壹号；再选三室 → 滨江华府
        Screens.tap(map.findViewById(R.id.ll_jg));
        Screens.tap(map.findViewById(R.id.tv_jg_yes));
        // As on the Project tab, an empty price range is refused.
        assertEquals("请输入最低或最高单价", Screens.toast());
        ((EditText) map.findViewById(R.id.et_jg_min)).setText("20000");
        Screens.tap(map.findViewById(R.id.tv_jg_yes));
        // Applying a filter replaces the markers and hides the card.
        TestServer.idleUntil(() -> markers.getChildCount() == 2);
        assertEquals(View.GONE, card.getVisibility());
        choose(map.getWindow().getDecorView(), R.id.ll_hx, R.id.rv_hx, 3);
        TestServer.idleUntil(() -> markers.getChildCount() == 1);
        Screens.tap(markers.getChildAt(0));
        assertEquals("滨江华府", Screens.text(card, R.id.tv_house_name));
    }

    @Test
    public void famousMerchantsListTheirHousesAndOpenDetail() {
        Screens.tap(main.findViewById(R.id.ll_famous_brand_pavilion));
        Activity list = follow(main, FamousHouseListActivity.class, null);
        RecyclerView merchants = list.findViewById(R.id.recycler_view);
        // The seed has two merchants.
        TestServer.idleUntil(() -> merchants.getAdapter().getItemCount() == 2);
        View second = Screens.row(merchants, 1);
        assertEquals("华远置业 共2个项目 >", Screens.text(second, R.id.tv_title) + " " + Screens.text(second, R.id.tv_number));
        Screens.tap(Screens.row(merchants, 0));
        // The merchant's id, Chinese title and English title are passed as extras.
        Activity detail = follow(list, FamousHouseDetailActivity.class,
                "Bundle[{int_id=1, str_entitle=ANJU PROPERTY, str_title=安居地产}]");
        assertEquals("名品馆 • 安居地产", Screens.text(detail.getWindow().getDecorView(), R.id.tv_title));
        RecyclerView houses = detail.findViewById(R.id.recycler_view);
        // Merchant 1 lists three houses, and the third opens project 7.
        shows(houses, "滨江华府", "锦绣园", "翠湖花园");
        Screens.tap(Screens.row(houses, 2));
        follow(detail, HouseDetailActivity.class, "Bundle[{int_id=7}]");
        // 不存在的商家：显示服务器的说明
        Robolectric.buildActivity(FamousHouseDetailActivity.class,
                new Intent().putExtra("int_id", 99)).setup();
        // An unknown merchant id shows the message the server returns.
        TestServer.idleUntil(() -> "商家不存在".equals(Screens.toast()));
    }

    @Test
    public void aNewFirstPageCanLoadMoreAfterAnEmptyResult() {
        View p = project();
        RecyclerView rv = p.findViewById(R.id.recycler_view);
        shows(rv, "滨江华府", "锦绣园", "高新未来城", "南湖壹号", "西城雅居", "东方明珠苑");
        // 搜不到：第 1 页为空，上拉进入"没有更多"；再搜全部，新的第 1 页之后仍能上拉
        EditText search = p.findViewById(R.id.et_search);
        search.setText("无此楼盘");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // The search matches nothing, so the first page is empty.
        shows(rv);
        search.setText("");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // An empty search returns the full first page again.
        shows(rv, "滨江华府", "锦绣园", "高新未来城", "南湖壹号", "西城雅居", "东方明珠苑");
        rv.scrollToPosition(5);
        TestServer.idleUntil(() -> true);
        // Loading more still works after the empty result.
        Screens.pull(p.findViewById(R.id.refresh_layout), -200);
        shows(rv, "滨江华府", "锦绣园", "高新未来城", "南湖壹号", "西城雅居", "东方明珠苑", "翠湖花园");
    }

    @Test
    public void famousMerchantLoadMoreAppendsTheNextPage() {
        // Pages of two make a second page of this merchant's three houses; finally restores the
        // seed's six a page for later tests.
        TestServer.SERVER.setPageSize(2);
        try {
            Activity detail = Robolectric.buildActivity(FamousHouseDetailActivity.class,
                    new Intent().putExtra("int_id", 1)).setup().get();
            RecyclerView houses = detail.findViewById(R.id.recycler_view);
            shows(houses, "滨江华府", "锦绣园");
            // Brought to the last row before the upward pull loads page 2.
            houses.scrollToPosition(1);
            TestServer.idleUntil(() -> true);
            Screens.pull(detail.findViewById(R.id.refresh_layout), -200);
            shows(houses, "滨江华府", "锦绣园", "翠湖花园");
        } finally {
            TestServer.SERVER.setPageSize(6);
        }
    }

    @Test
    public void vrTabsOpenDetailVrListAndVideos() {
        Screens.tap(main.findViewById(R.id.ll_vr));
        Activity vr = follow(main, VrKfsListActivity.class, null);
        ViewPager pager = vr.findViewById(R.id.view_pager);
        TestServer.idleUntil(() -> pager.getAdapter() != null);
        SimpleFragmentPagerAdapter tabs = (SimpleFragmentPagerAdapter) pager.getAdapter();
        // Two tabs, each a list fragment.
        assertEquals(2, tabs.getCount());
        shows(tabs.getItem(1).getView().findViewById(R.id.recycler_view), "西城雅居", "翠湖花园");
        RecyclerView rv = tabs.getItem(0).getView().findViewById(R.id.recycler_view);
        shows(rv, "滨江华府", "锦绣园", "高新未来城");
        View row = Screens.row(rv, 0);
        // The name opens the detail, the image plays the video, and the rest of the row opens the
        // project's VR list.
        Screens.tap(row.findViewById(R.id.tv_house_name));
        follow(vr, HouseDetailActivity.class, "Bundle[{int_id=1}]");
        Screens.tap(row.findViewById(R.id.iv));
        follow(vr, VideoPlayActivity.class, "Bundle[{str_url={base}files/vr.mp4, str_title=128㎡三室样板间}]");
        Screens.tap(row);
        Activity lp = follow(vr, VrListOfLpActivity.class, "Bundle[{int_id=1, str_name=滨江华府}]");
        RecyclerView videos = lp.findViewById(R.id.recycler_view);
        TestServer.idleUntil(() -> videos.getAdapter().getItemCount() == 2);
        View second = Screens.row(videos, 1);
        assertEquals("156㎡四室样板间 23800元/㎡", Screens.text(second, R.id.tv_name) + " " + Screens.text(second, R.id.tv_price));
        Screens.tap(second.findViewById(R.id.iv));
        Activity play = follow(lp, VideoPlayActivity.class, "Bundle[{str_url={base}files/vr.mp4, str_title=156㎡四室样板间}]");
        assertEquals("156㎡四室样板间", Screens.text(play.getWindow().getDecorView(), R.id.tv_action_bar_title));
    }

    @Test
    public void aPanelRowTappedBeforeTheRefreshAnswersIsIgnored() {
        View p = project();
        RecyclerView rv = p.findViewById(R.id.recycler_view);
        shows(rv, "滨江华府", "锦绣园", "高新未来城", "南湖壹号", "西城雅居", "东方明珠苑");
        Screens.tap(p.findViewById(R.id.ll_hx));
        // The row view is taken before the refresh clears the options.
        View twoRooms = Screens.row(p.findViewById(R.id.rv_hx), 2);
        // 下拉清空了选项；应答到达前点面板里的旧行，不崩溃；应答到后选项重新可选
        Screens.pull(p.findViewById(R.id.refresh_layout), 200);
        // The stale row is clicked before the reply arrives and must neither crash nor apply a
        // filter.
        twoRooms.performClick();
        // Options come back once the refresh answers, and row 2 then filters as usual.
        TestServer.idleUntil(() -> ((RecyclerView) p.findViewById(R.id.rv_hx)).getAdapter().getItemCount() > 2);
        Screens.tap(Screens.row(p.findViewById(R.id.rv_hx), 2));
        shows(rv, "锦绣园", "高新未来城", "西城雅居", "东方明珠苑");
    }

    /** How many nested entries a row shows after it is bound to item 0 and then reused for item 1. */
    private int nestedAfterReuse(RecyclerView.Adapter a, int nested) {
        // A standalone list gives the holder a parent without any screen.
        RecyclerView list = new RecyclerView(main);
        list.setLayoutManager(new LinearLayoutManager(main));
        RecyclerView.ViewHolder h = a.createViewHolder(list, 0);
        a.bindViewHolder(h, 0);
        // Item 0 must first show its two nested entries, so the rebind below has something to
        // clear.
        assertEquals(2, ((RecyclerView) h.itemView.findViewById(nested)).getAdapter().getItemCount());
        a.bindViewHolder(h, 1);
        RecyclerView.Adapter shown = ((RecyclerView) h.itemView.findViewById(nested)).getAdapter();
        // A nested list without an adapter counts as empty.
        return shown == null ? 0 : shown.getItemCount();
    }

    @Test
    public void aReusedRowShowsNoHouseTypesOrTagsOfTheItemBefore() {
        Gson gson = new Gson();
        // In each adapter item 0 has two nested values and item 1 has none or an empty list, so
        // each reused row must show 0.
        assertEquals(0, nestedAfterReuse(new VrKfsListRvAdapter(Arrays.asList(
                gson.fromJson("{\"name\": \"滨江华府\", \"type_str\": [\"三室\", \"四室\"]}", VrKfsData.ListBean.class),
                gson.fromJson("{\"name\": \"锦绣园\"}", VrKfsData.ListBean.class))), R.id.rv_house_type));
        assertEquals(0, nestedAfterReuse(new VrListOfLpRvAdapter(Arrays.asList(
                gson.fromJson("{\"name\": \"128㎡三室样板间\", \"type\": [\"三室\", \"四室\"]}", VrListOfLpData.VrVideoListBean.class),
                gson.fromJson("{\"name\": \"45㎡一室样板间\", \"type\": []}", VrListOfLpData.VrVideoListBean.class))), R.id.rv_house_type));
        assertEquals(0, nestedAfterReuse(new HomeProjectRvAdapter(Arrays.asList(
                gson.fromJson("{\"name\": \"滨江华府\", \"tag\": [\"江景房\", \"地铁沿线\"]}", HouseBean.class),
                gson.fromJson("{\"name\": \"锦绣园\"}", HouseBean.class))), R.id.rv_tag));
    }

    @Test
    public void mapCardEmptiesTypeAndTagRowsOfAHouseWithout() {
        MapFindHouseActivity map = Robolectric.buildActivity(MapFindHouseActivity.class).setup().get();
        ViewGroup markers = map.findViewById(R.id.map_view);
        TestServer.idleUntil(() -> markers.getChildCount() == 7);
        // Feeds two projects straight into the map screen, replacing the seeded markers; the
        // second has no type_str or tag.
        map.getProjectDataSuccess(new Gson().fromJson("{\"list\": [{\"id\": 1, \"name\": \"滨江华府\", \"latitude\": 30.25,"
                + " \"longitude\": 120.21, \"type_str\": [\"三室\"], \"tag\": [\"江景房\"]},"
                + " {\"id\": 8, \"name\": \"新盘\", \"latitude\": 30.26, \"longitude\": 120.22}]}", ProjectDataBean.class));
        Screens.tap(markers.getChildAt(0));
        View card = map.findViewById(R.id.ll_bottom);
        RecyclerView tags = card.findViewById(R.id.rv_tag), types = card.findViewById(R.id.rv_house_type);
        assertEquals(1, tags.getAdapter().getItemCount());
        Screens.tap(markers.getChildAt(1));
        assertEquals("新盘", Screens.text(card, R.id.tv_house_name));
        // After the tap on the second marker the card's tag and type lists must be empty, with a
        // missing adapter counting as empty.
        assertEquals(0, tags.getAdapter() == null ? 0 : tags.getAdapter().getItemCount());
        assertEquals(0, types.getAdapter() == null ? 0 : types.getAdapter().getItemCount());
    }
}
