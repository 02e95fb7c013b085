/*
 * Drives the app's home screen and its news screens under Robolectric, checking what each list
 * shows and which screen each tap starts. setUp stores two preference flags and builds
 * MainActivity, so each test starts from a ready home screen. Tests then wait on
 * TestServer.idleUntil until server-filled views are attached before asserting anything. Helpers
 * read row texts, tap a row and take the intent it started, play a pull-down gesture, count
 * adapter reloads, and search nested fragment managers for the news list of a given type. Started
 * intents come off the activity shadow's queue one at a time, so each tap is read right after it
 * happens.
 */
package com.pelsaren.bhfc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pelsaren.bhfc.dao.SPHelper;
import com.pelsaren.bhfc.ui.activity.FamousHouseDetailActivity;
import com.pelsaren.bhfc.ui.activity.FamousHouseListActivity;
import com.pelsaren.bhfc.ui.activity.HouseDetailActivity;
import com.pelsaren.bhfc.ui.activity.LatestOffersListActivity;
import com.pelsaren.bhfc.ui.activity.MainActivity;
import com.pelsaren.bhfc.ui.activity.MapFindHouseActivity;
import com.pelsaren.bhfc.ui.activity.NewsDetailActivity;
import com.pelsaren.bhfc.ui.activity.NewsListActivity;
import com.pelsaren.bhfc.ui.activity.NoticeListActivity;
import com.pelsaren.bhfc.ui.activity.ReleaseDemandActivity;
import com.pelsaren.bhfc.ui.activity.VrKfsListActivity;
import com.pelsaren.bhfc.ui.fragment.NewsListFragment;
import com.pelsaren.bhfc.widget.RollingView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(AppTestRunner.class)
public class HomeNewsTest {
    /**
     * Titles of the three policy rows in server order; compared against both the home policy list
     * and the type 14 news list.
     */
    private static final String[] POLICY = {"住房公积金贷款政策调整通知", "商品房预售资金监管办法发布", "人才购房补贴实施细则"};
    /**
     * Titles of the three offer rows, the type 19 list.
     */
    private static final String[] OFFERS = {"滨江华府端午特惠 享95折", "西城雅居首付10万起", "锦绣园现房限时优惠"};
    /**
     * A fresh MainActivity is built in setUp for every test.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        // Called before any activity is built; the URL it returns is discarded.
        TestServer.SERVER.baseUrl();
        Application app = RuntimeEnvironment.getApplication();
        // Both flags are stored before MainActivity is built, so they are already in place when it
        // starts.
        SPHelper.putBoolean(app, "key_boo_isAgree", true);
        SPHelper.putBoolean(app, "key_boo_isShowPermissionDialog", true);
        // setup() takes the activity through create, start, resume and visible before the test
        // touches it.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * findViewHolderForAdapterPosition returns null for positions that aren't laid out, so callers
     * first wait until every row is attached, for example getChildCount() == 3.
     */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(id)).getText().toString());
        }
        return out;
    }

    /**
     * Returns the next intent the host started after the click, or null if the click started
     * nothing.
     */
    private static Intent tapRow(Activity host, RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(host).getNextStartedActivity();
    }

    /** A finger pulls the list down from its top. */
    private static void pull(View layout) {
        // All four events share one timestamp. The finger goes down at y 5, moves to 100 and then
        // 200 at x 50, and lifts at 200, a pull of 195 pixels.
        long t = SystemClock.uptimeMillis();
        int[][] moves = {{MotionEvent.ACTION_DOWN, 5}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_MOVE, 200}, {MotionEvent.ACTION_UP, 200}};
        for (int[] m : moves) {
            // Each event is dispatched to the layout itself, so its touch handling sees the whole
            // gesture from down to up.
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, m[0], 50, m[1], 0));
        }
    }

    /** Counts the list's reloads (notifyDataSetChanged). */
    private static int[] loads(RecyclerView list) {
        // A one-element array lets the anonymous observer raise a count that the caller reads
        // later.
        int[] count = new int[1];
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                count[0]++;
            }
        });
        return count;
    }

    /**
     * Searches depth first. Each fragment is matched by its "int_type" argument, and if it doesn't
     * match, its child fragment manager is searched. Returns null if nothing matches at any depth.
     */
    private static NewsListFragment newsList(FragmentManager fm, int type) {
        for (Fragment f : fm.getFragments()) {
            NewsListFragment found = f instanceof NewsListFragment && f.getArguments().getInt("int_type") == type
                    ? (NewsListFragment) f : newsList(f.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Checks the home screen's four server-filled blocks, then checks that a pull reloads each
     * block once.
     */
    @Test
    public void homeShowsAdsNoticesProjectsPolicyAndReloads() {
        RecyclerView projects = main.findViewById(R.id.rv_project);
        RecyclerView policy = main.findViewById(R.id.rv_policy);
        RollingView ticker = main.findViewById(R.id.rolling_view);
        // The banner's first child is taken as its ViewPager.
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        // Waits for six project rows, three policy rows, three ticker items and a banner adapter.
        TestServer.idleUntil(() -> projects.getChildCount() == 6 && policy.getChildCount() == 3
                && ticker.getChildCount() == 3 && banner.getAdapter() != null);

        // 广告：txt 非空的打开名牌详情，空的不响应
        assertEquals(3, banner.getAdapter().getCount());
        // Page 0 is ad id 1. Its intent carries the id, the title and the English title.
        banner.getChildAt(0).performClick();
        Intent famous = shadowOf(main).getNextStartedActivity();
        assertEquals(FamousHouseDetailActivity.class.getName(), famous.getComponent().getClassName());
        assertEquals(1, famous.getIntExtra("int_id", 0));
        assertEquals("安居地产", famous.getStringExtra("str_title"));
        assertEquals("品质人居 匠心营造", famous.getStringExtra("str_entitle"));
        // Jumps to the last page without animation. The loop then clicks every page the pager
        // holds and drains the intent queue after each click, so a page that starts nothing adds
        // no id.
        banner.setCurrentItem(2, false);
        TestServer.idleUntil(() -> true);
        List<Integer> opened = new ArrayList<>();
        for (int i = 0; i < banner.getChildCount(); i++) {
            banner.getChildAt(i).performClick();
            for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
                opened.add(next.getIntExtra("int_id", 0));
            }
        }
        assertEquals(List.of(2), opened);

        // 公告滚动：最新的在前，3 秒后滚到下一条
        assertEquals("端午节售楼处营业时间调整", ((TextView) ((ViewGroup) ticker.getChildAt(0)).getChildAt(0)).getText().toString());
        // Moving the main looper forward 3000 ms advances the ticker from child 0 to child 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(1, ticker.getDisplayedChild());

        // 热门楼盘与政策法规
        assertEquals(List.of("滨江华府", "锦绣园", "高新未来城", "南湖壹号", "西城雅居", "东方明珠苑"), texts(projects, R.id.tv_house_name));
        // Position 2 is the third project, id 3.
        Intent house = tapRow(main, projects, 2);
        assertEquals(HouseDetailActivity.class.getName(), house.getComponent().getClassName());
        assertEquals(3, house.getIntExtra("int_id", 0));
        assertEquals(List.of(POLICY), texts(policy, R.id.tv_title));
        // Policy position 1 carries news id 102.
        Intent news = tapRow(main, policy, 1);
        assertEquals(NewsDetailActivity.class.getName(), news.getComponent().getClassName());
        assertEquals(102, news.getIntExtra("int_id", 0));

        // 下拉：四块都重新加载
        PagerAdapter oldAds = banner.getAdapter();
        View oldNotice = ticker.getChildAt(0);
        // Observers are registered before the pull, so only the reload it triggers is counted, and
        // each list must reload exactly once.
        int[] projectLoads = loads(projects), policyLoads = loads(policy);
        pull(main.findViewById(R.id.swipe_layout));
        TestServer.idleUntil(() -> banner.getAdapter() != oldAds && ticker.getChildAt(0) != oldNotice
                && projectLoads[0] == 1 && policyLoads[0] == 1);
    }

    /**
     * Search, project information and "more projects" switch the main pager to page 1. The other
     * entries start their own activities.
     */
    @Test
    public void homeEntriesOpenTheirScreens() {
        ViewPager pager = main.findViewById(R.id.view_pager);
        for (int id : new int[]{R.id.tv_search, R.id.ll_project_information, R.id.tv_project_more}) {
            main.findViewById(id).performClick();
            TestServer.idleUntil(() -> true);
            assertEquals(1, pager.getCurrentItem());
            // setupVp(0) returns to the home page before the next entry is tried.
            main.setupVp(0);
        }
        // Each row holds the view id, the expected activity, the expected "int_type" (0 where the
        // intent has none, getIntExtra's default) and the expected "str_name" (null where absent).
        Object[][] entries = {
                {R.id.ll_preferential, LatestOffersListActivity.class, 19, "最新优惠"},
                {R.id.ll_policy, LatestOffersListActivity.class, 14, "政策法规"},
                {R.id.ll_famous_brand_pavilion, FamousHouseListActivity.class, 0, null},
                {R.id.ll_map, MapFindHouseActivity.class, 0, null},
                {R.id.ll_vr, VrKfsListActivity.class, 0, null},
                {R.id.ll_more, NewsListActivity.class, 0, null},
                {R.id.iv_bottom, ReleaseDemandActivity.class, 0, null},
                {R.id.tv_gg_detail, NoticeListActivity.class, 0, null}};
        for (Object[] e : entries) {
            main.findViewById((Integer) e[0]).performClick();
            TestServer.idleUntil(() -> true);
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) e[1]).getName(), next.getComponent().getClassName());
            assertEquals(e[2], next.getIntExtra("int_type", 0));
            assertEquals(e[3], next.getStringExtra("str_name"));
        }
        // None of the activity entries changed the main pager's page.
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void newsTabListsCategoriesAndOpensDetail() {
        // The news tab's fragments appear asynchronously, so the wait for the type 19 fragment
        // comes before the type 14 list is looked up.
        main.findViewById(R.id.ll_news).performClick();
        TestServer.idleUntil(() -> newsList(main.getSupportFragmentManager(), 19) != null);
        RecyclerView policy = newsList(main.getSupportFragmentManager(), 14).getView().findViewById(R.id.recycler_view);
        TestServer.idleUntil(() -> policy.getChildCount() == 3);
        assertEquals(List.of(POLICY), texts(policy, R.id.tv_title));
        // The third policy item has an empty type, and its label is hidden (GONE).
        assertEquals(List.of("公积金", "预售", ""), texts(policy, R.id.tv_type));
        assertEquals(View.GONE, policy.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_type).getVisibility());

        // 切到“最新优惠”标签，点一条打开详情
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.magic_indicator)).getChildAt(0);
        assertEquals("最新优惠", ((TextView) tabs.getChildAt(1)).getText().toString());
        tabs.getChildAt(1).performClick();
        assertEquals(1, ((ViewPager) main.findViewById(R.id.vp_news)).getCurrentItem());
        RecyclerView offers = newsList(main.getSupportFragmentManager(), 19).getView().findViewById(R.id.recycler_view);
        TestServer.idleUntil(() -> offers.getChildCount() == 3);
        assertEquals(List.of(OFFERS), texts(offers, R.id.tv_title));
        // The first offer carries id 201. That intent is used to build NewsDetailActivity
        // directly, because a started intent launches nothing by itself here.
        Intent intent = tapRow(main, offers, 0);
        assertEquals(201, intent.getIntExtra("int_id", 0));
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
        TextView title = detail.findViewById(R.id.tv_title);
        // The title is filled only after the detail arrives from the server.
        TestServer.idleUntil(() -> title.length() > 0);
        assertEquals(OFFERS[0], title.getText().toString());
        assertEquals("2024-05-22", ((TextView) detail.findViewById(R.id.tv_time)).getText().toString());
        assertEquals("端午期间认购滨江华府享95折优惠。", ((TextView) detail.findViewById(R.id.htv_content)).getText().toString().trim());

        // 下拉重新加载
        int[] offerLoads = loads(offers);
        // The list's parent is the layout that takes the pull gesture.
        pull((View) offers.getParent());
        TestServer.idleUntil(() -> offerLoads[0] == 1);

        // 不存在的新闻：提示服务器的信息
        Intent missing = new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class).putExtra("int_id", 999);
        Robolectric.buildActivity(NewsDetailActivity.class, missing).setup();
        TestServer.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("资讯不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newsAndOffersScreensFromHome() {
        // NewsListActivity is built without extras and shows both news lists.
        FragmentActivity more = Robolectric.buildActivity(NewsListActivity.class).setup().get();
        assertEquals("更多新闻", ((TextView) more.findViewById(R.id.tv_action_bar_title)).getText().toString());
        TestServer.idleUntil(() -> newsList(more.getSupportFragmentManager(), 19) != null);
        // The type 14 list is found only after the wait above showed the type 19 fragment exists.
        RecyclerView first = newsList(more.getSupportFragmentManager(), 14).getView().findViewById(R.id.recycler_view);
        TestServer.idleUntil(() -> first.getChildCount() == 3);

        // The type and the title reach LatestOffersListActivity only through these extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LatestOffersListActivity.class)
                .putExtra("int_type", 19).putExtra("str_name", "最新优惠");
        FragmentActivity offers = Robolectric.buildActivity(LatestOffersListActivity.class, intent).setup().get();
        assertEquals("最新优惠", ((TextView) offers.findViewById(R.id.tv_action_bar_title)).getText().toString());
        RecyclerView list = offers.findViewById(R.id.recycler_view);
        TestServer.idleUntil(() -> list.getChildCount() == 3);
        assertEquals(List.of(OFFERS), texts(list, R.id.tv_title));
        // Position 2 in the offers list carries id 203.
        assertEquals(203, tapRow(offers, list, 2).getIntExtra("int_id", 0));
    }

    @Test
    public void noticeListShowsThumbTitleDateAndHits() {
        // The intent from the home "details" link is used to build the notice list.
        main.findViewById(R.id.tv_gg_detail).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        NoticeListActivity notices = Robolectric.buildActivity(NoticeListActivity.class, intent).setup().get();
        assertEquals("公告", ((TextView) notices.findViewById(R.id.tv_action_bar_title)).getText().toString());
        RecyclerView list = notices.findViewById(R.id.recycler_view);
        TestServer.idleUntil(() -> list.getChildCount() == 3);
        assertEquals(List.of("端午节售楼处营业时间调整", "平台新增VR看房功能", "谨防虚假房源信息"), texts(list, R.id.tv_title));
        assertEquals(List.of("2024-06-05", "2024-05-28", "2024-05-10"), texts(list, R.id.tv_date));
        assertEquals(List.of("120", "98", "76"), texts(list, R.id.tv_hits));
        // The first row's thumbnail has a drawable once it is loaded.
        assertNotNull(((ImageView) list.getChildAt(0).findViewById(R.id.iv)).getDrawable());
    }
}
