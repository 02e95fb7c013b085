/*
 * Lets a collection screen load a page of MyCollectionData and send collect calls by token and id;
 * the view gets the page, the BaseData<Boolean> result, or failure messages.
 */
package com.pelsaren.bhfc.network.contract;

import com.pelsaren.bhfc.model.BaseData;
import com.pelsaren.bhfc.model.MyCollectionData;
import com.pelsaren.bhfc.network.BaseView;

/**
 * 我的收藏-契约类
 */
public interface MyCollectionContract {

    interface View extends BaseView {

        void getMyCollectionDataSuccess(MyCollectionData model);

        void getMyCollectionDataFail(String msg);

        void collectHouseSuccess(BaseData<Boolean> data);

        void collectHouseFail(String msg);
    }

    interface Presenter {

        void getMyCollectionData(String token, int page);

        void collectHouse(String token, int id);
    }
}
