/*
 * Reports a click on a piece of text, identified by a string key.
 */
package com.ixvivel.mobilebzt.presenter;

public interface TextClickCallback {

    void OnClick(String key);
}
