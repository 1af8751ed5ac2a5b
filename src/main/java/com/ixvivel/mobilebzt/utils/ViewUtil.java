/*
 * Turns a TextView's text changes into debounced callbacks: RxBinding emits an event per edit,
 * debounce keeps only the last event of each burst, and the listener receives that event on the
 * Android main thread.
 */
package com.ixvivel.mobilebzt.utils;

import android.widget.TextView;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class ViewUtil {
    /**
     * time is the quiet period in milliseconds; with 500, typing "a" and then "b" 200 ms apart
     * delivers only the "b" event, 500 ms after it.
     */
    public static void rxTextEvent(TextView textView, long time, OnRxEventChangeListener listener) {
        RxTextView.textChangeEvents(textView)
                .debounce(time, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TextViewTextChangeEvent>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TextViewTextChangeEvent textViewTextChangeEvent) {
                        // A null listener is allowed; debounced events are then dropped.
                        if (listener != null) {
                            listener.onChanged(textViewTextChangeEvent);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    public interface OnRxEventChangeListener {
        void onChanged(TextViewTextChangeEvent textViewTextChangeEvent);
    }


}
