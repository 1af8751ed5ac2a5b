/*
 * View-model base for local database work on AppDataBase that subscribes every operation on the io
 * scheduler. dbCompletable runs writes and only logs the outcome. dbQuery streams Flowable results
 * into a LiveData and, optionally, a listener. handleDB delivers an Observable's results through
 * the scheduler transform to a DBListener. Query and handleDB subscriptions go into a shared
 * CompositeDisposable that OnDestroy clears and sets to null, so they stop when the owning
 * lifecycle is destroyed.
 */
package com.ixvivel.mobilebzt.base;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.ixvivel.mobilebzt.db.AppDataBase;
import com.ixvivel.mobilebzt.net.schedulers.SchedulerProvider;
import com.ixvivel.mobilebzt.presenter.DBListener;
import com.ixvivel.mobilebzt.presenter.DBListenerWithError;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public abstract class DataBaseViewModel extends BaseViewModel {
    protected AppDataBase db = AppDataBase.getInstance();
    /**
     * Tracks handleDB and dbQuery subscriptions. It is cleared and dropped on the owner's destroy.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    /**
     * The Disposable from onSubscribe is ignored, so the write is not tracked and continues after
     * the owner is destroyed; success and failure are only logged.
     */
    protected void  dbCompletable(Completable completable){
        completable.subscribeOn(Schedulers.io())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onComplete() {
                        Log.e("database", "update_onComplete");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("database", "error" + e.getMessage());
                    }
                });
    }

    /**
     * Returns the LiveData it was given, so callers can observe it in one expression. Values
     * arrive through postValue, so rapid emissions may collapse into the latest one. A null
     * liveData just drops results.
     */
    protected <T> MutableLiveData<T> dbQuery(Flowable<T> flowable, MutableLiveData<T> liveData) {
        flowable.subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<T>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        // Demand is effectively unbounded. The Subscription is tracked, so the
                        // query ends when the owner is destroyed.
                        track(Disposables.fromSubscription(s));
                        s.request(Integer.MAX_VALUE);
                    }

                    @Override
                    public void onNext(T t) {
                        if (liveData != null) {
                            liveData.postValue(t);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        Log.e("DB ERROR ", t.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        return liveData;
    }

    /**
     * Each result goes first to listener.onSuccess, without switching to the main thread, and then
     * to the LiveData. An error calls onFailed with no details. The listener must be non-null.
     */
    protected <T> MutableLiveData<T> dbQuery(Flowable<T> flowable, MutableLiveData<T> liveData, DBListenerWithError<T> listener) {
        flowable.subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<T>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        track(Disposables.fromSubscription(s));
                        s.request(Integer.MAX_VALUE);
                    }

                    @Override
                    public void onNext(T t) {
                        listener.onSuccess(t);
                        if (liveData != null) {
                            liveData.postValue(t);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        listener.onFailed();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        return liveData;
    }


    /**
     * The SchedulerProvider transform is applied before subscribeOn(io). Errors are printed, and
     * they reach onFailed only when the listener is also a DBListenerWithError.
     */
    protected <T> void handleDB(Observable<T> observable, DBListener<T> listener) {
        Disposable disposable = observable.compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribeOn(Schedulers.io())
                .subscribe(o -> listener.onSuccess(o), e -> {
                    e.printStackTrace();
                    if (listener instanceof DBListenerWithError) {
                        ((DBListenerWithError) listener).onFailed();
                    }
                });
        track(disposable);
    }

    /**
     * Once OnDestroy has run, the tracker is null and later subscriptions are simply not tracked.
     * Reading the field into a local means it is read only once.
     */
    private void track(Disposable d) {
        CompositeDisposable tracker = disposable;
        if (tracker != null) {
            tracker.add(d);
        }
    }

    @Override
    protected void OnDestroy() {
        super.OnDestroy();
        if (this.disposable != null) {
            // clear disposes every tracked subscription, which ends running queries and pending
            // handleDB calls.
            this.disposable.clear();
            this.disposable = null;
        }
    }


}
