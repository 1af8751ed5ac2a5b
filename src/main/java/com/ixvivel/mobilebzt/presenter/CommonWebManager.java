/*
 * Single hook that sets up a default view for an integer type.
 */
package com.ixvivel.mobilebzt.presenter;

public interface CommonWebManager {

    void initDefaultView(int type);
}
