/*
 * Activity base for MVP screens: holds the presenter a subclass sets, sends showLoading and
 * hideLoading to the posting dialog, and detaches the presenter on destroy before BaseActivity's
 * own teardown runs.
 */
package com.pelsaren.bhfc.ui;

import com.pelsaren.bhfc.network.BasePresenter;
import com.pelsaren.bhfc.network.BaseView;

/**
 * MVP界面基类：子类在 initView 中创建并绑定 mPresenter，销毁时解绑
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity implements BaseView {

    protected P mPresenter;

    @Override
    protected void onDestroy() {
        // 有的界面不创建presenter（如 AgreementActivity 带内容时），所以判空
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
