/*
 * Defines the contract for the "mine" page. The presenter loads profile data and logs out, both
 * with a token. It also fetches the about-us HTML page with a token and checks version data. Each
 * request reports back through its own Success or Fail callback on the View.
 */
package com.pelsaren.bhfc.network.contract.main;

import com.pelsaren.bhfc.model.BaseData;
import com.pelsaren.bhfc.model.HtmlData;
import com.pelsaren.bhfc.model.MineData;
import com.pelsaren.bhfc.model.VersionData;
import com.pelsaren.bhfc.network.BaseView;

/**
 * 功能：我的页面
 */
public interface MineContract {

    interface Presenter {
        void getMineData(String token);

        void logOut(String token);

        void getAboutUs(String token);

        void getVersionData(String code, String version);
    }

    interface View extends BaseView {
        void getMineDataSuccess(MineData data);

        void getMineDataFail(String msg);

        void logOutSuccess(BaseData data);

        void logOutFail(String msg);

        void getAboutUsDataSuccess(HtmlData data);

        void getAboutUsFail(String msg);

        void getVersionDataSuccess(VersionData data);

        void getVersionDataFail(String msg);
    }
}
