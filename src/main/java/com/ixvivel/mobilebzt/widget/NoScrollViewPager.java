/*
 * Pager that ignores touch so page changes come only from code, and jumps without animation.
 */
package com.ixvivel.mobilebzt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager with swiping turned off. Pages change only through setCurrentItem.
 */
public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepting leaves every touch to the page's own children and no drag can start
        // here.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Touches reaching the pager itself are not consumed, so they go back to its parent.
        return false;
    }

    @Override
    public void setCurrentItem(int item) {
        // No slide animation between pages.
        super.setCurrentItem(item, false);
    }
}
