/*
 * Keeps a reference to its view between attachView and detachView. mView is null before attach and
 * after detach, so isViewAttached must be checked before using it in late callbacks.
 */
package com.pelsaren.bhfc.network;

/**
 * Presenter基类：持有View，页面销毁时解绑
 */
public abstract class BasePresenter<V extends BaseView> {
    protected V mView;

    public void attachView(V view) {
        this.mView = view;
    }

    public void detachView() {
        this.mView = null;
    }

    public boolean isViewAttached() {
        return mView != null;
    }
}
