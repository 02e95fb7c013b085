/*
 * Home screen fragment that links a presenter to a banner, a rolling notice ticker and two short
 * preview lists, then sends four independent requests whose callbacks fill each section. initView
 * attaches the presenter before any request, so every later callback has a view to report to. The
 * same four requests run once at start and again on each pull-to-refresh. Success callbacks copy a
 * capped slice of each response into the very lists the adapters were built on and then notify the
 * adapter, so those list instances are refilled in place and never replaced. Clicks either switch
 * MainActivity's pager or start another activity with extras.
 */
package com.pelsaren.bhfc.ui.fragment.main;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.adapter.HouseRvAdapter;
import com.pelsaren.bhfc.adapter.NewsListRvAdapter;
import com.pelsaren.bhfc.dao.SPHelper;
import com.pelsaren.bhfc.model.NoticeListData;
import com.pelsaren.bhfc.model.bean.HomeNoticeBean;
import com.pelsaren.bhfc.model.bean.HouseBean;
import com.pelsaren.bhfc.model.bean.NewsBean;
import com.pelsaren.bhfc.model.bean.main.HomeDataBean;
import com.pelsaren.bhfc.model.bean.main.ProjectDataBean;
import com.pelsaren.bhfc.network.contract.main.HomeContract;
import com.pelsaren.bhfc.network.presenter.main.HomePresenter;
import com.pelsaren.bhfc.ui.BaseMvpFragment;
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
import com.pelsaren.bhfc.utils.GlideUtil;
import com.pelsaren.bhfc.widget.RollingView;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class HomeFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {
    /**
     * The view fields below are assigned by HomeFragment_ViewBinding and set back to null by its
     * unbind, so they hold views only between those two points.
     */
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rolling_view)
    RollingView rollingView;
    @BindView(R.id.swipe_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_project)
    RecyclerView rvProject;
    @BindView(R.id.rv_policy)
    RecyclerView rvPolicy;

    private HouseRvAdapter projectRvAdapter; //热门楼盘列表适配器
    private NewsListRvAdapter policyRvAdapter; //政策法规列表适配器

    /**
     * Backs projectRvAdapter; getProjectDataSuccess clears and refills it in place and it is never
     * reassigned, because the adapter keeps a reference to this same list.
     */
    private List<HouseBean> projectBeanList = new ArrayList<>(); //热门楼盘数据集
    /**
     * Backs policyRvAdapter; refilled in place by getHomeNewsDataSuccess for the same reason as
     * projectBeanList.
     */
    private List<NewsBean.ListBean> policyBeanList = new ArrayList<>(); //政策法规数据集
    private ArrayList<HomeNoticeBean> noticeBeanList = new ArrayList<>();
    /**
     * Holds notice titles only, extracted from the notice response and handed to rollingView as
     * its rolling text.
     */
    private List<String> ggBeanList = new ArrayList<>();


    @Override
    protected void initView(View view) {
        // The presenter must exist and be attached before the requests at the end of this method,
        // so their results reach this fragment.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        initRollingView();
        // Only pull-down refresh is used, because each home list is a fixed-size preview with no
        // paging.
        refreshLayout.setEnableLoadMore(false);
        // A refresh repeats all four requests. The home, project and news callbacks each call
        // finishRefresh, so the spinner stops when the first of them answers. The notice callbacks
        // never call it.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getHomeData(); //获取首页数据
                mPresenter.getProjectData(SPHelper.getToken(_mActivity)); //获取首页项目信息
                mPresenter.getHomeNewsData(); //获取首页政策法规
                mPresenter.getNoticeList(); //获取公告列表
            }
        });

        projectRvAdapter = new HouseRvAdapter(projectBeanList);
        rvProject.setLayoutManager(new LinearLayoutManager(_mActivity));
        projectRvAdapter.setOnItemClickListener((adapter, view1, position) -> { //楼盘列表点击事件
            Intent intent = new Intent(_mActivity, HouseDetailActivity.class);
            // The position indexes projectBeanList directly, which matches the rows because the
            // adapter draws from this same list.
            intent.putExtra("int_id", projectBeanList.get(position).getId());
            startActivity(intent);
        });
        rvProject.setAdapter(projectRvAdapter);

        policyRvAdapter = new NewsListRvAdapter(policyBeanList);
        rvPolicy.setLayoutManager(new LinearLayoutManager(_mActivity));
        policyRvAdapter.setOnItemClickListener((adapter, view1, position) -> { //新闻列表点击事件
            Intent intent = new Intent(_mActivity, NewsDetailActivity.class);
            // The detail screen receives the item's cid under the key int_id.
            intent.putExtra("int_id", policyBeanList.get(position).getCid());
            startActivity(intent);
        });
        rvPolicy.setAdapter(policyRvAdapter);

        // First load, using the same calls as the refresh listener. It runs after both adapters
        // exist, so success callbacks always have an adapter to notify.
        mPresenter.getHomeData(); //获取首页数据
        mPresenter.getProjectData(SPHelper.getToken(_mActivity)); //获取首页项目信息
        mPresenter.getHomeNewsData(); //获取首页政策法规
        mPresenter.getNoticeList(); //获取公告列表
    }

    private void initRollingView() {
        // setNestedScrollingEnabled is only available from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { //api>=21版本使用
            rollingView.setNestedScrollingEnabled(false);
        }
        rollingView.setPageSize(1);
        rollingView.setOnItemClickListener(new RollingView.onItemClickListener() {
            @Override
            public void onItemClick(TextView textView) {

            }
        });
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rolling follows visibility: it is resumed here and paused in onPause.
        rollingView.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        rollingView.pause();
    }

    @Override
    public void getHomeDataSuccess(HomeDataBean homeBean) {
        refreshLayout.finishRefresh();
        // The banner is only built when the ad list is non-empty. A null or empty list leaves
        // whatever banner was shown before.
        if (homeBean.getAd() != null && homeBean.getAd().size() > 0) {
            initBanner(homeBean.getAd());
        }
    }

    @Override
    public void getHomeDataFail(String msg) {
        refreshLayout.finishRefresh();
    }

    @Override
    public void getProjectDataSuccess(ProjectDataBean bean) {
        refreshLayout.finishRefresh();
        if (bean.getList() != null && bean.getList().size() > 0) {
            projectBeanList.clear();
            // Keeps at most the first 6 projects. For example, 10 returned copies indices 0 to 5,
            // and 3 returned copies all 3. A null or empty list skips the clear, so the previous
            // items stay on screen.
            if (bean.getList().size() < 6) {
                projectBeanList.addAll(bean.getList());
            } else {
                for (int i = 0; i < 6; i++) {
                    projectBeanList.add(bean.getList().get(i));
                }
            }
            projectRvAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getProjectDataFail(String msg) {
        refreshLayout.finishRefresh();
    }

    @Override
    public void getHomeNewsDataSuccess(NewsBean bean) {
        refreshLayout.finishRefresh();
        if (bean.getList() != null && bean.getList().size() > 0) {
            policyBeanList.clear();
            // Same capping as the project list but at 4. For example, 7 returned copies indices 0
            // to 3, and 2 returned copies both.
            if (bean.getList().size() < 4) {
                policyBeanList.addAll(bean.getList());
            } else {
                for (int i = 0; i < 4; i++) {
                    policyBeanList.add(bean.getList().get(i));
                }
            }
            policyRvAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getHomeNewsDataFail(String msg) {
        refreshLayout.finishRefresh();
    }

    @Override
    public void getNoticeListFail(String msg) {

    }

    @Override
    public void getNoticeListSuccess(NoticeListData bean) {
        // A null or empty list returns early and leaves the ticker's current text. Otherwise every
        // title is kept, with no cap.
        if (bean.getList() != null && bean.getList().size() > 0) {
            ggBeanList.clear();
            for (int i = 0; i < bean.getList().size(); i++) {
                ggBeanList.add(bean.getList().get(i).getTitle());
            }
        } else {
            return;
        }
        if (rollingView != null && ggBeanList != null && ggBeanList.size() > 0) {
            rollingView.setRollingText(ggBeanList);
            // resume is called after the new text is set, matching onResume, so rolling continues
            // with the new titles.
            rollingView.resume();
        }
    }


    @Override
    public void onError(String msg) {

    }

    private void initBanner(final List<HomeDataBean.AdBean> bannerBeanList) {
        // Each AdBean is both the slide data and the path argument that GlideImage receives and
        // casts back. Slides change every 6000 ms.
        banner.setImages(bannerBeanList).setDelayTime(6000).setBannerStyle(6).setImageLoader(new GlideImage()).setOnBannerListener(position -> {
            Log.e("TG","bannerBeanList.get(position): " + bannerBeanList.get(position));
            // A non-empty txt is parsed as the integer id for the detail screen; name and suggest
            // become its two titles. A slide with an empty txt does nothing on click.
            if (!bannerBeanList.get(position).getTxt().equals("")) {
                Intent intent = new Intent(_mActivity, FamousHouseDetailActivity.class);
                intent.putExtra("int_id", Integer.parseInt(bannerBeanList.get(position).getTxt()));
                intent.putExtra("str_title", bannerBeanList.get(position).getName());
                intent.putExtra("str_entitle", bannerBeanList.get(position).getSuggest());
                startActivity(intent);
            }
        }).start();
    }

    @OnClick({R.id.tv_search, R.id.ll_project_information, R.id.ll_preferential, R.id.ll_famous_brand_pavilion, R.id.ll_map, R.id.ll_policy, R.id.ll_credit, R.id.ll_vr, R.id.ll_more, R.id.tv_project_more, R.id.iv_project_more, R.id.tv_policy_more, R.id.iv_policy_more, R.id.iv_bottom, R.id.tv_gg_detail})
    public void onViewClicked(View view) {
        // Several ids share one branch by falling through. Any bound id with no case here reaches
        // default and does nothing.
        switch (view.getId()) {
            case R.id.tv_search: //点击搜索 切换到找房子fragment
            case R.id.ll_project_information: //项目信息 切换到找房子fragment
            case R.id.tv_project_more: //更多项目信息 切换到找房子fragment
            case R.id.iv_project_more: //更多图标 切换到找房子fragment
                // Passes pager index 1 to MainActivity.setupVp. The cast requires this fragment to
                // be hosted by MainActivity.
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).setupVp(1);
                }
                break;
            case R.id.ll_preferential: //最新优惠
                Intent preferentialIntent = new Intent(_mActivity, LatestOffersListActivity.class);
                // This branch and the policy branch open the same LatestOffersListActivity. Only
                // int_type and str_name differ: 19 here and 14 for policy.
                preferentialIntent.putExtra("int_type", 19);
                preferentialIntent.putExtra("str_name", "最新优惠");
                startActivity(preferentialIntent);
                break;
            case R.id.ll_famous_brand_pavilion: //名牌馆
                startActivity(new Intent(_mActivity, FamousHouseListActivity.class));
                break;
            case R.id.ll_map: //找房地图
                startActivity(new Intent(_mActivity, MapFindHouseActivity.class));
                break;
            case R.id.ll_policy: //政策法规
            case R.id.tv_policy_more: //查看更多政策法规
            case R.id.iv_policy_more: //查看更多政策法规
                Intent policyIntent = new Intent(_mActivity, LatestOffersListActivity.class);
                policyIntent.putExtra("int_type", 14);
                policyIntent.putExtra("str_name", "政策法规");
                startActivity(policyIntent);
                break;
            case R.id.ll_vr: //VR看房
                startActivity(new Intent(_mActivity, VrKfsListActivity.class));
                break;
            case R.id.ll_more: //更多新闻
                startActivity(new Intent(_mActivity, NewsListActivity.class));
                break;
            case R.id.iv_bottom: //底部加入房源
                startActivity(new Intent(_mActivity, ReleaseDemandActivity.class));
                break;
            case R.id.tv_gg_detail: //公告详情
                Intent noticeIntent = new Intent(_mActivity, NoticeListActivity.class);
                noticeIntent.putExtra("par_list", noticeBeanList);
                startActivity(noticeIntent);
                break;
            default:
                break;
        }
    }

    /**
     * Receives each AdBean as path and loads its big image stretched to fill the view. Any
     * exception, including a path of another type, is caught, so the failing slide is simply left
     * without an image.
     */
    private class GlideImage extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            try {
                HomeDataBean.AdBean imageBean = (HomeDataBean.AdBean) path;
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                GlideUtil.loadImageZwt(context, imageView, imageBean.getBig());
            } catch (Exception exception) {

            }
        }
    }
}
