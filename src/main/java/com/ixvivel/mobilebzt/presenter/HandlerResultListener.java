/*
 * Pair of argument-free callbacks that signal an operation's success or failure.
 */
package com.ixvivel.mobilebzt.presenter;

public interface HandlerResultListener {

    void OnSuccess();

    void OnFailed();
}
