/*
 * Single argument-free callback that a dialog can invoke.
 */
package com.ixvivel.mobilebzt.presenter;

public interface DialogListener {

    void handleMessage();
}
