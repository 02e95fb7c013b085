/*
 * Declares the news list request: getNewsList takes a category id, and the result arrives as
 * a news bean on success or as a message on failure.
 */
package com.pelsaren.bhfc.network.contract.main;

import com.pelsaren.bhfc.model.bean.NewsBean;
import com.pelsaren.bhfc.network.BaseView;

/**
 * 功能：资讯列表
 */
public interface NewsContract {

    interface Presenter {
        void getNewsList(int catid);
    }

    interface View extends BaseView {
        void getNewsListSuccess(NewsBean data);

        void getNewsListFail(String msg);
    }
}
