/*
 * Pairs the home screen's four fetches with their view callbacks. Each Presenter method starts one
 * request, and its outcome comes back through the matching View pair: the Success method receives
 * the parsed bean and the Fail method receives a message string. View extends BaseView, so a
 * presenter can also use the base view's shared hooks.
 */
package com.pelsaren.bhfc.network.contract.main;

import com.pelsaren.bhfc.model.NoticeListData;
import com.pelsaren.bhfc.model.bean.NewsBean;
import com.pelsaren.bhfc.model.bean.main.HomeDataBean;
import com.pelsaren.bhfc.model.bean.main.ProjectDataBean;
import com.pelsaren.bhfc.network.BaseView;

/**
 * 功能：主页
 */
public interface HomeContract {

    interface Presenter {
        void getHomeData();

        void getHomeNewsData();

        /**
         * Only the project fetch takes a token; the home data, news and notice requests take no
         * arguments.
         */
        void getProjectData(String token);

        void getNoticeList();
    }

    interface View extends BaseView {
        void getHomeDataSuccess(HomeDataBean data);

        void getHomeDataFail(String msg);

        void getHomeNewsDataSuccess(NewsBean data);

        void getHomeNewsDataFail(String msg);

        void getProjectDataSuccess(ProjectDataBean data);

        void getProjectDataFail(String msg);

        void getNoticeListSuccess(NoticeListData data);

        void getNoticeListFail(String msg);
    }
}
