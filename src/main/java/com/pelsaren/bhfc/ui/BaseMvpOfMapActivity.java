/*
 * Map-screen counterpart of the MVP base: keeps a presenter, sends loading calls to the posting
 * dialog, and detaches the presenter, when one is set, before BaseOfMapActivity's onDestroy runs.
 */
package com.pelsaren.bhfc.ui;

import com.pelsaren.bhfc.network.BasePresenter;
import com.pelsaren.bhfc.network.BaseView;

/**
 * 地图MVP界面基类：布局、绑定和 presenter 都由子类在 onCreate 中完成，销毁时解绑 presenter
 */
public abstract class BaseMvpOfMapActivity<P extends BasePresenter> extends BaseOfMapActivity implements BaseView {

    protected P mPresenter;

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void showLoading(String msg) {
        showPostingDialog(msg);
    }

    @Override
    public void hideLoading() {
        dismissPostingDialog();
    }
}
