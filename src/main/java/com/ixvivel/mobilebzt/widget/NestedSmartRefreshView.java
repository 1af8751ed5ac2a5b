/*
 * SmartRefreshLayout that asks its ancestors not to intercept the touch stream each time it
 * handles a touch event, so an enclosing scroll container does not take over the pull gesture.
 * Nested scrolling is enabled in the constructor.
 */
package com.ixvivel.mobilebzt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NestedSmartRefreshView extends SmartRefreshLayout implements NestedScrollingChild {
    private final NestedScrollingChildHelper mChildHelper;

    public NestedSmartRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mChildHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Applies only to events this layout handles itself, before passing them to
        // SmartRefreshLayout.
        requestDisallowInterceptTouchEvent(true);
        return super.onTouchEvent(ev);
    }
}
