/*
 * A vertical LinearLayout stacks a hidden header tip, the content from createRefreshableView and a
 * hidden footer tip. onInterceptTouchEvent watches moves and claims the gesture once the content
 * is at an edge and that direction's mode bit is set. onTouchEvent then updates the tip and, on
 * release past the trigger distance, sets the refreshing state and calls the listener.
 * Interception stays off until the caller calls onRefreshComplete.
 */
package com.ixvivel.mobilebzt.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 旧版本的下拉刷新 / 上拉加载容器：包着一个可滚动的 View（getRefreshableView）。
 * init(mode)：1 只能下拉刷新，2 只能上拉加载，3 两者都可。列表在顶部时下拉、在底部时上拉，
 * 拉过一定距离松开即回调 onRefresh(1 或 2)，直到 onRefreshComplete() 前显示“正在加载”。
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /**
     * These are bit flags: MODE_BOTH is 0x1 | 0x2, and modes are tested with &.
     */
    public static final int MODE_PULL_DOWN_TO_REFRESH = 0x1;
    public static final int MODE_PULL_UP_TO_REFRESH = 0x2;
    public static final int MODE_BOTH = 0x3;

    public interface OnRefreshListener {
        void onRefresh(int mode);
    }

    protected final T refreshableView;
    private final TextView mHeaderView;
    private final TextView mFooterView;
    private final int mTouchSlop;
    /**
     * 60 dp in pixels; at density 2.0 the finger must travel 120 px from the touch-down point.
     */
    private final int mTriggerDistance;

    private int mMode = MODE_PULL_DOWN_TO_REFRESH;
    /**
     * Keeps its last value after a refresh ends, which getCurrentMode reports.
     */
    private int mCurrentMode = MODE_PULL_DOWN_TO_REFRESH;
    private boolean mPullEnabled = true;
    private boolean mRefreshing;
    private boolean mDragging;
    /**
     * Y of ACTION_DOWN. Both the slop test and the trigger distance are measured from here, so the
     * slop counts toward the trigger.
     */
    private float mInitialY;
    private OnRefreshListener mOnRefreshListener;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
        mHeaderView = createTip(context);
        mFooterView = createTip(context);
        // Called from this constructor, before any subclass field initializers run, so
        // implementations must not rely on their own instance fields.
        refreshableView = createRefreshableView(context, attrs);
        addView(mHeaderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Height 0 with weight 1 gives the content all the space the two tips leave.
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(mFooterView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private static TextView createTip(Context context) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        // GONE so the tips take no space until a pull shows them.
        tv.setVisibility(GONE);
        return tv;
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** 内容是否已在顶部（可以下拉） */
    protected abstract boolean isReadyForPullDown();

    /** 内容是否已在底部（可以上拉） */
    protected abstract boolean isReadyForPullUp();

    /**
     * Replaces the bitmask; with 0, no move ever starts a drag.
     */
    public void init(int mode) {
        mMode = mode;
    }

    public final T getRefreshableView() {
        return refreshableView;
    }

    /** 正在进行（或最近一次）的刷新方式：1 下拉，2 上拉 */
    public final int getCurrentMode() {
        return mCurrentMode;
    }

    public final boolean isRefreshing() {
        return mRefreshing;
    }

    public void setPullToRefreshEnabled(boolean enabled) {
        mPullEnabled = enabled;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    /**
     * Until this is called, mRefreshing stays true, interception is skipped and the loading text
     * stays visible.
     */
    public void onRefreshComplete() {
        mRefreshing = false;
        mDragging = false;
        mHeaderView.setVisibility(GONE);
        mFooterView.setVisibility(GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While refreshing or disabled, events go straight to the content, so a second pull cannot
        // start.
        if (!mPullEnabled || mRefreshing) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mInitialY = event.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - mInitialY;
                // dy must exceed the slop. With a 16 px slop, a 20 px downward move at the top
                // selects pull-down. Smaller moves leave mDragging false, so the content keeps
                // scrolling.
                if (dy > mTouchSlop && (mMode & MODE_PULL_DOWN_TO_REFRESH) != 0 && isReadyForPullDown()) {
                    mCurrentMode = MODE_PULL_DOWN_TO_REFRESH;
                    mDragging = true;
                } else if (dy < -mTouchSlop && (mMode & MODE_PULL_UP_TO_REFRESH) != 0 && isReadyForPullUp()) {
                    mCurrentMode = MODE_PULL_UP_TO_REFRESH;
                    mDragging = true;
                }
                break;
            default:
                break;
        }
        // Returning true claims the gesture: the child gets ACTION_CANCEL and later events arrive
        // at onTouchEvent.
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that interception did not turn into a drag are not consumed here.
        if (!mDragging) {
            return false;
        }
        // The absolute value serves both directions, since mCurrentMode already chose the tip.
        float distance = Math.abs(event.getY() - mInitialY);
        TextView tip = mCurrentMode == MODE_PULL_DOWN_TO_REFRESH ? mHeaderView : mFooterView;
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                tip.setVisibility(VISIBLE);
                tip.setText(distance >= mTriggerDistance ? "松开加载"
                        : (mCurrentMode == MODE_PULL_DOWN_TO_REFRESH ? "下拉刷新" : "上拉加载更多"));
                return true;
            case MotionEvent.ACTION_UP:
                mDragging = false;
                // At density 2.0, a release at 130 px triggers a refresh, while one at 100 px only
                // hides the tip.
                if (distance >= mTriggerDistance) {
                    // Set before the listener runs, so a listener that calls onRefreshComplete at
                    // once clears it again.
                    mRefreshing = true;
                    tip.setText("正在加载...");
                    if (mOnRefreshListener != null) {
                        mOnRefreshListener.onRefresh(mCurrentMode);
                    }
                } else {
                    tip.setVisibility(GONE);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                tip.setVisibility(GONE);
                return true;
            default:
                return true;
        }
    }
}
