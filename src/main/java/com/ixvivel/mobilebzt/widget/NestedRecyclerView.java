/*
 * RecyclerView that asks its ancestors not to intercept the touch stream each time it handles a
 * touch event, so an enclosing scroll container does not take over its gesture. Nested scrolling
 * is enabled in the constructor.
 */
package com.ixvivel.mobilebzt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.recyclerview.widget.RecyclerView;

public class NestedRecyclerView extends RecyclerView implements NestedScrollingChild {
    private final NestedScrollingChildHelper mChildHelper;

    public NestedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mChildHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Repeated on every event, because ViewGroup clears the disallow request when a new
        // gesture starts.
        requestDisallowInterceptTouchEvent(true);
        return super.onTouchEvent(ev);
    }
}
