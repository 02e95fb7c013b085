/*
 * Pairs a presenter that requests VersionData for a code and version string with a view that
 * receives the result or a failure message.
 */
package com.pelsaren.bhfc.network.contract;

import com.pelsaren.bhfc.model.VersionData;
import com.pelsaren.bhfc.network.BaseView;

/**
 * 主页面-契约类
 */
public interface MainContract {

    interface View extends BaseView {

        void getVersionDataSuccess(VersionData model);

        void getVersionDataFail(String msg);
    }

    interface Presenter {

        void getVersionData(String code, String version);
    }
}
