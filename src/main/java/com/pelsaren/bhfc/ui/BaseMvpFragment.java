/*
 * Fragment base for MVP screens: holds the subclass's presenter, sends loading calls to the
 * posting dialog, detaches the presenter on destroy, and gives presenters an AutoDispose converter
 * for their subscriptions.
 */
package com.pelsaren.bhfc.ui;

import androidx.lifecycle.Lifecycle;

import com.pelsaren.bhfc.network.BasePresenter;
import com.pelsaren.bhfc.network.BaseView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

/**
 * MVP Fragment基类：子类在 initView 中创建并绑定 mPresenter，销毁时解绑
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends BaseFragment implements BaseView {

    protected P mPresenter;

    @Override
    public void onDestroy() {
        // 订阅已在 ON_DESTROY 事件时取消，此后再解绑不会有回调落到空的 mView 上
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

    /**
     * 与 BaseActivity 相同：订阅在 Fragment 到达 ON_DESTROY 时取消
     */
    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Scoped to the Fragment's own lifecycle rather than its view's, so subscriptions outlive
        // onDestroyView and end only at ON_DESTROY.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }
}
