/*
 * Gives a reusable Flowable transformer that subscribes upstream on the io scheduler and delivers
 * its items on the Android main thread.
 */
package com.pelsaren.bhfc.network;

import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 线程调度：io线程请求，主线程回调
 */
public class RxScheduler {

    public static <T> FlowableTransformer<T, T> Flo_io_main() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
