/*
 * Generic callback that delivers one typed result on success.
 */
package com.ixvivel.mobilebzt.presenter;

public interface DBListener<T> {

    void onSuccess(T response);
}
