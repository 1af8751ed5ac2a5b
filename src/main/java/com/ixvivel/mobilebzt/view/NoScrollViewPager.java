/*
 * Lets the caller turn off swipe paging. While the flag is false, both touch hooks return false
 * without asking ViewPager, so drags are neither intercepted nor handled.
 */
package com.ixvivel.mobilebzt.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可关闭手势滑动的 ViewPager：setScrollble(false) 后不响应左右滑动，setCurrentItem 仍可切换
 */
public class NoScrollViewPager extends ViewPager {
    private boolean scrollble = true;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollble(boolean scrollble) {
        this.scrollble = scrollble;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With the flag false, the base method is not called at all, and the touch goes on to the
        // children.
        return scrollble && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollble && super.onTouchEvent(ev);
    }
}
