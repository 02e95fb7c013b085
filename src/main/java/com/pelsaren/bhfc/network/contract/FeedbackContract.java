/*
 * Covers two requests: loading feedback options as a NameValBean list and posting a feedback entry
 * for an id and token; the view gets a success and fail callback for each, and the post reports
 * the raw BaseData.
 */
package com.pelsaren.bhfc.network.contract;

import com.pelsaren.bhfc.model.BaseData;
import com.pelsaren.bhfc.model.bean.NameValBean;
import com.pelsaren.bhfc.network.BaseView;

import java.util.List;

/**
 * 意见反馈-契约类
 */
public interface FeedbackContract {

    interface View extends BaseView {

        void getFeedbackParamDataSuccess(List<NameValBean> data);

        void getFeedbackParamDataFail(String msg);

        void postFeedbackSuccess(BaseData data);

        void postFeedbackFail(String msg);
    }

    interface Presenter {

        void getFeedbackParamData();

        /**
         * The API also takes flag, which the presenter supplies.
         */
        void postFeedback(String id, String publicmsg, String msg, String token);
    }
}
