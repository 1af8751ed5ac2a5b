/*
 * Supplies RxJava schedulers: io for work, the Android main thread for results, computation on
 * request, and a transformer that applies the io/main pair.
 */
package com.ixvivel.mobilebzt.net.schedulers;

import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 线程调度：订阅在 io 线程，结果回到主线程
 */
public class SchedulerProvider implements BaseSchedulerProvider {

    /**
     * volatile makes the double-checked lazy creation publish a fully built instance to other
     * threads.
     */
    private static volatile SchedulerProvider instance;

    private SchedulerProvider() {
    }

    public static SchedulerProvider getInstance() {
        if (instance == null) {
            synchronized (SchedulerProvider.class) {
                if (instance == null) {
                    instance = new SchedulerProvider();
                }
            }
        }
        return instance;
    }

    @Override
    public Scheduler computation() {
        return Schedulers.computation();
    }

    @Override
    public Scheduler io() {
        return Schedulers.io();
    }

    @Override
    public Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }

    @Override
    public <T> ObservableTransformer<T, T> applySchedulers() {
        // Meant for compose(): subscribeOn moves upstream work to io, and observeOn delivers items
        // on the main thread.
        return observable -> observable.subscribeOn(io()).observeOn(ui());
    }
}
