package com.pelsaren.bhfc.network;

import com.uber.autodispose.AutoDisposeConverter;

/**
 * Base for every contract View below; presenters report failures through onError or the per-call
 * Fail methods and drive the loading indicator.
 */
public interface BaseView {

    /**
     * 错误信息
     * @param msg
     */
    void onError(String msg);

    /**
     * 显示进度带文字
     * @param msg
     */
    void showLoading(String msg);

    /**
     * 隐藏进度
     */
    void hideLoading();

    /**
     * 自动取消
     * @param <T>
     * @return
     */
    <T> AutoDisposeConverter<T> bindAutoDispose();
}
