/*
 * Vertical NestedScrollView that lets children swiped sideways keep their touches. During
 * interception it records the down point, and once a move is mostly sideways and beyond touch slop
 * it declines to intercept.
 */
package com.ixvivel.mobilebzt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

public class ScrollConflictNestedScrollView extends NestedScrollView {

    private float downX, downY;
    private boolean isBannerNeedHandle = false;
    private final int touchSlop ;

    public ScrollConflictNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Device-scaled minimum distance in pixels before a move counts as a drag.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public ScrollConflictNestedScrollView(Context context) {
        this(context, null);
    }

    public ScrollConflictNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The action is not masked, so pointer-down and pointer-up events from extra fingers match
        // no case and go straight to super.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                isBannerNeedHandle = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);

                // E.g. with touchSlop 24, a move of dx 30, dy 10 returns false and the child keeps
                // the gesture; dx 20, or dx 30 with dy 40, falls through to super, which may start
                // a vertical scroll.
                if (dx > dy && dx > touchSlop) {
                    isBannerNeedHandle = true; // 横向滑动，是 banner 想处理的
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
                isBannerNeedHandle = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                isBannerNeedHandle = false;
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (isBannerNeedHandle) {
            return super.dispatchTouchEvent(ev); // 不拦截
        }
        return super.dispatchTouchEvent(ev); // 正常走 NestedScrollView 的逻辑
    }

}
