/*
 * Turns raw AppBarLayout offsets into a three-state signal. Every offset is forwarded to
 * setOffsetChanged first, and a state is reported only when it differs from the last one reported.
 */
package com.ixvivel.mobilebzt.common;

import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBarLayout 折叠状态监听：每次偏移都回调 setOffsetChanged；展开、折叠、中间三种状态变化时回调 onStateChanged。
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starts at IDLE, so a first callback in a middle position reports nothing, while a first
     * callback at offset 0 reports EXPANDED.
     */
    private State mCurrentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        setOffsetChanged(appBarLayout, verticalOffset);
        State state;
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (state != mCurrentState) {
            mCurrentState = state;
            onStateChanged(appBarLayout, state);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);

    public abstract void setOffsetChanged(AppBarLayout appBarLayout, int offset);
}
