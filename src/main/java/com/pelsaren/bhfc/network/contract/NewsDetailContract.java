/*
 * Pairs a presenter that requests NewsDetailData by integer id with a view that receives the
 * detail or a failure message.
 */
package com.pelsaren.bhfc.network.contract;

import com.pelsaren.bhfc.model.NewsDetailData;
import com.pelsaren.bhfc.network.BaseView;

/**
 * 新闻详情-契约类
 */
public interface NewsDetailContract {

    interface View extends BaseView {

        void getNewsDetailSuccess(NewsDetailData data);

        void getNewsDetailFail(String msg);
    }

    interface Presenter {

        void getNewsDetail(int id);
    }
}
