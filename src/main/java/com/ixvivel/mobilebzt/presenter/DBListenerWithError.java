/*
 * Adds an argument-free failure notice to the typed success callback.
 */
package com.ixvivel.mobilebzt.presenter;

public interface DBListenerWithError<T> extends DBListener<T> {

    void onFailed();
}
