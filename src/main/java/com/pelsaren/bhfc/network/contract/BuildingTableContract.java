/*
 * Links a presenter that requests BuildingTableData for a project string to a view that gets
 * either that data or a failure message.
 */
package com.pelsaren.bhfc.network.contract;

import com.pelsaren.bhfc.model.BuildingTableData;
import com.pelsaren.bhfc.network.BaseView;

/**
 * 楼栋表-契约类
 */
public interface BuildingTableContract {

    interface View extends BaseView {

        void getBuildingTableDataSuccess(BuildingTableData model);

        void getBuildingTableDataFail(String msg);
    }

    interface Presenter {

        void getBuildingTableData(String project);
    }
}
