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
         * All filters are strings in a fixed order: the area, type, price, number, deco and status
         * ids, then order and sort.
         */
        void getProjectData(
                String token, int page,
                String areaId, String typeId, String priceId, String numberId,
                String decoId, String statusId,
                String order, String sort
        );
    }

    interface View extends BaseView {
        void getProjectDataSuccess(ProjectDataBean data);

        void getProjectDataFail(String msg);
    }
}
