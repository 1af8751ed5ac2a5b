/*
 * Uses ViewDragHelper to drag the content and the delete button together horizontally, within the
 * width of the delete button. On release the row settles open or closed, and isOpen decides where
 * onLayout puts the children, so a relayout keeps the row's state. The shared SwipeLayoutManager
 * holds the open row; while another row is open, a touch on this one only closes that one. Until
 * two children are found, touch and layout behave as in FrameLayout.
 */
package com.ixvivel.mobilebzt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.ixvivel.mobilebzt.R;

/**
 * List row that slides left to show its delete button. The button is the child with the id
 * ll_delete (or else the last child); the other child is the row's content. Only one row is open
 * at a time, see SwipeLayoutManager.
 */
public class SwipeLayout extends FrameLayout {
    private ViewDragHelper dragHelper;
    private View contentView;
    private View deleteView;
    /**
     * When false, no child can be captured and touches go to FrameLayout.
     */
    private boolean isCanSwipe = true;
    /**
     * Target state, set before the slide starts; onLayout places the children from it.
     */
    private boolean isOpen;
    private float downX;
    private float downY;
    /**
     * Set when a touch closed another row, so the rest of that gesture cannot drag this one; the
     * next ACTION_DOWN resets it.
     */
    private boolean isClosingOther;

    public SwipeLayout(Context context) {
        super(context);
        init();
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                return isCanSwipe && (child == contentView || child == deleteView);
            }

            @Override
            public int getViewHorizontalDragRange(@NonNull View child) {
                // A positive range lets ViewDragHelper take horizontal moves that start over
                // clickable children as drags.
                return deleteWidth();
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                int width = deleteWidth();
                if (child == contentView) {
                    // Example: delete width 200 keeps the content's left in [-200, 0]; a drag to
                    // -250 stops at -200.
                    return Math.max(-width, Math.min(0, left));
                }
                // With a view width of 1080 and delete width 200, the button's left stays in [880,
                // 1080], right next to the content.
                return Math.max(getWidth() - width, Math.min(getWidth(), left));
            }

            @Override
            public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
                // The two children move together.
                if (changedView == contentView) {
                    // Moving the partner by the same dx keeps the two children touching edge to
                    // edge.
                    deleteView.offsetLeftAndRight(dx);
                } else {
                    contentView.offsetLeftAndRight(dx);
                }
                invalidate();
            }

            @Override
            public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                // A leftward fling opens and a rightward one closes; with no velocity, width 200
                // opens from left -120 (below -100) and closes from -80.
                if (xvel < 0 || (xvel == 0 && contentView.getLeft() < -deleteWidth() / 2)) {
                    open();
                } else {
                    close();
                }
            }
        });
    }

    /**
     * Rows that are not the user's own (or may not be deleted) keep still and are closed.
     */
    public void setIsCanSwipe(boolean isCanSwipe) {
        this.isCanSwipe = isCanSwipe;
        // A displaced row snaps closed at once, without animation.
        if (!isCanSwipe && contentView != null && contentView.getLeft() != 0) {
            layoutClosed();
            if (isOpen) {
                isOpen = false;
                // Clears the manager's record, whichever row it held.
                SwipeLayoutManager.getInstance().clearCurrentLayout();
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findChildren();
    }

    private void findChildren() {
        // With fewer than two children both views stay null.
        if (getChildCount() < 2) {
            return;
        }
        deleteView = findViewById(R.id.ll_delete);
        // An ll_delete that is not a direct child is ignored and the last child is used instead.
        if (deleteView == null || deleteView.getParent() != this) {
            deleteView = getChildAt(getChildCount() - 1);
        }
        // The content is the first child unless the first child is the delete view.
        contentView = getChildAt(0) == deleteView ? getChildAt(1) : getChildAt(0);
    }

    private int deleteWidth() {
        return deleteView == null ? 0 : deleteView.getMeasuredWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Covers rows whose children were added in code, where onFinishInflate found none.
        if (contentView == null) {
            findChildren();
        }
        if (contentView == null) {
            return;
        }
        // Runs after FrameLayout's layout and overrides it, so any relayout snaps the row to
        // isOpen's position.
        if (isOpen) {
            int width = deleteWidth();
            contentView.layout(-width, 0, contentView.getMeasuredWidth() - width, contentView.getMeasuredHeight());
            deleteView.layout(getWidth() - width, 0, getWidth(), deleteView.getMeasuredHeight());
        } else {
            layoutClosed();
        }
    }

    private void layoutClosed() {
        contentView.layout(0, 0, contentView.getMeasuredWidth(), contentView.getMeasuredHeight());
        deleteView.layout(getWidth(), 0, getWidth() + deleteWidth(), deleteView.getMeasuredHeight());
    }

    public void open() {
        isOpen = true;
        // Replaces any row the manager held without closing it.
        SwipeLayoutManager.getInstance().setSwipeLayout(this);
        // smoothSlideViewTo returns false when the view is already there; computeScroll drives the
        // slide otherwise.
        if (dragHelper.smoothSlideViewTo(contentView, -deleteWidth(), 0)) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            requestLayout();
        }
    }

    public void close() {
        isOpen = false;
        // Runs even when the row has no children, so the manager never keeps a row that cannot be
        // shown open.
        SwipeLayoutManager.getInstance().clearCurrentLayout();
        if (contentView == null) {
            return;
        }
        if (dragHelper.smoothSlideViewTo(contentView, 0, 0)) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            requestLayout();
        }
    }

    @Override
    public void computeScroll() {
        // Each step moves the content; onViewPositionChanged moves the delete button with it.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (contentView == null || !isCanSwipe) {
            return super.onInterceptTouchEvent(ev);
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            isClosingOther = false;
        }
        // Checked on every event; after closeCurrentLayout the manager is empty, and
        // isClosingOther keeps the later events of this gesture consumed.
        if (!SwipeLayoutManager.getInstance().isShouldSwipe(this)) {
            // Another row is open: this touch only closes it.
            SwipeLayoutManager.getInstance().closeCurrentLayout();
            isClosingOther = true;
            return true;
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (contentView == null || !isCanSwipe) {
            return super.onTouchEvent(event);
        }
        // The whole gesture is eaten and the list is kept from scrolling with it.
        if (isClosingOther || !SwipeLayoutManager.getInstance().isShouldSwipe(this)) {
            requestDisallowInterceptTouchEvent(true);
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A mostly horizontal move belongs to this row, not to the scrolling list.
                if (Math.abs(event.getX() - downX) > Math.abs(event.getY() - downY)) {
                    requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        // Every event goes to the drag helper; returning true keeps the gesture coming to this
        // row.
        dragHelper.processTouchEvent(event);
        return true;
    }
}
