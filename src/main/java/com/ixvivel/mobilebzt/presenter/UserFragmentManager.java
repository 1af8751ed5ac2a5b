/*
 * Single argument-free hook that asks a user screen to refresh its views.
 */
package com.ixvivel.mobilebzt.presenter;

public interface UserFragmentManager {

    void updateView();
}
