/*
 * Declares the filtered, paged project list request and the two view callbacks that receive its
 * bean or its error message.
 */
package com.pelsaren.bhfc.network.contract.main;

import com.pelsaren.bhfc.model.bean.main.ProjectDataBean;
import com.pelsaren.bhfc.network.BaseView;

/**
 * 功能：项目
 */
public interface ProjectContract {

    interface Presenter {
        /**
         * All filters are strings in a fixed order: region, house type, price range and area range,
         * then order and the search title.
         */
        void getProjectData(
                String token, int page,
                String quyu, String huxin, String minPrice, String maxPrice,
                String minArea, String maxArea,
                String order, String title
        );
    }

    interface View extends BaseView {
        void getProjectDataSuccess(ProjectDataBean data);

        void getProjectDataFail(String msg);
    }
}
