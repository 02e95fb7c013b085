/*
 * Serves two loads for the map screen, filtered ProjectDataBean results and the MapHouseBean list,
 * each with its own success and fail callback on the view.
 */
package com.pelsaren.bhfc.network.contract;

import com.pelsaren.bhfc.model.bean.MapHouseBean;
import com.pelsaren.bhfc.model.bean.main.ProjectDataBean;
import com.pelsaren.bhfc.network.BaseView;

import java.util.List;

/**
 * 地图找房-契约类
 */
public interface MapFindHouseContract {

    interface View extends BaseView {

        void getProjectDataSuccess(ProjectDataBean model);

        void getProjectDataFail(String msg);

        void getMapHouseListSuccess(List<MapHouseBean> data);

        void getMapHouseListFail(String msg);
    }

    interface Presenter {

        /**
         * Has the same seven parameters as NetworkApiService.getProjectDataOfMap, though that
         * method names quyu country and the area bounds min_mianji and max_mianji.
         */
        void getProjectData(String token, String quyu, String huxin, String minPrice, String maxPrice,
                            String minArea, String maxArea);

        void getMapHouseList();
    }
}
