/*
 * Generic one-method callback that hands a typed result back on success.
 */
package com.ixvivel.mobilebzt.presenter;

public interface DataBaseListener<T> {

    void OnSuccess(T response);
}
