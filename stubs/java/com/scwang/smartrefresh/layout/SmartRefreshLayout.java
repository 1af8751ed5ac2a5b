// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): pull down to refresh, pull up or scroll to the end to load more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Holds the content. A vertical drag that the content cannot scroll itself starts a pull: down
 * refreshes, up loads more, once the drag passes the trigger distance and is released. With auto
 * load more, scrolling the content to its end loads more at once. The header and footer are shown
 * at the top and bottom while a pull or a load is under way.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int mTouchSlop;
    private final float mTriggerDistance;
    /**
     * When no header or footer is set, nothing is shown here, whereas the library adds a default
     * header and footer of its own.
     */
    private RefreshHeader mRefreshHeader;
    private RefreshFooter mRefreshFooter;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private RefreshState mState = RefreshState.None;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private boolean mManualLoadMore = false;
    private boolean mEnableAutoLoadMore = true;
    private boolean mNoMoreData = false;
    private float mDownY;
    private boolean mDragging;

    private final ViewTreeObserver.OnScrollChangedListener mScrollChangedListener = () -> {
        if (mEnableAutoLoadMore && isShown() && canLoadMore() && canContentScroll(-1) && !canContentScroll(1)) {
            startLoadMore();
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The pull triggers after a fixed 48 dp of finger travel, whereas the library measures the
        // pull against the header's or footer's height.
        mTriggerDistance = 48 * context.getResources().getDisplayMetrics().density;
    }

    public void setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
    }

    public void setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
    }

    /** Marks that all data has been loaded; loading more stays off until this is set false. */
    public void setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (mRefreshFooter != null) {
            mRefreshFooter.setNoMoreData(noMoreData);
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        if (!mManualLoadMore) {
            mEnableLoadMore = listener != null;
        }
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        setOnLoadMoreListener(listener);
    }

    public void setRefreshHeader(RefreshHeader header) {
        if (mRefreshHeader != null) {
            removeView(mRefreshHeader.getView());
        }
        mRefreshHeader = header;
        addIndicator(header.getView(), Gravity.TOP);
    }

    public void setRefreshFooter(RefreshFooter footer) {
        if (mRefreshFooter != null) {
            removeView(mRefreshFooter.getView());
        }
        mRefreshFooter = footer;
        footer.setNoMoreData(mNoMoreData);
        addIndicator(footer.getView(), Gravity.BOTTOM);
    }

    /** Starts a refresh as a released pull would. */
    public boolean autoRefresh() {
        // The listener is called at once with no opening animation, unlike the library, which
        // first animates the header open.
        if (mState != RefreshState.None || !mEnableRefresh) {
            return false;
        }
        startRefresh();
        return true;
    }

    /** Starts loading more as a released pull would. */
    public boolean autoLoadMore() {
        if (!canLoadMore()) {
            return false;
        }
        startLoadMore();
        return true;
    }

    /**
     * The header is hidden at once, and finishLoadMore hides the footer the same way, while the
     * library waits for the indicator's finish animation.
     */
    public void finishRefresh() {
        if (mState == RefreshState.Refreshing || mState == RefreshState.PullDownToRefresh
                || mState == RefreshState.ReleaseToRefresh) {
            setState(RefreshState.None);
        }
    }

    public void finishLoadMore() {
        if (mState == RefreshState.Loading || mState == RefreshState.PullUpToLoad
                || mState == RefreshState.ReleaseToLoad) {
            setState(RefreshState.None);
        }
    }

    private void addIndicator(View view, int gravity) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
    }

    private boolean canLoadMore() {
        return mState == RefreshState.None && mEnableLoadMore && !mNoMoreData && isEnabled();
    }

    private void startRefresh() {
        setState(RefreshState.Refreshing);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        setState(RefreshState.Loading);
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        boolean pullingDown = state == RefreshState.PullDownToRefresh
                || state == RefreshState.ReleaseToRefresh || state == RefreshState.Refreshing;
        boolean pullingUp = state == RefreshState.PullUpToLoad
                || state == RefreshState.ReleaseToLoad || state == RefreshState.Loading;
        if (mRefreshHeader != null) {
            mRefreshHeader.getView().setVisibility(pullingDown ? VISIBLE : GONE);
            mRefreshHeader.onStateChanged(this, old, state);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.getView().setVisibility(pullingUp ? VISIBLE : GONE);
            mRefreshFooter.onStateChanged(this, old, state);
        }
    }

    /** Whether any shown content view can still scroll in the direction (-1 up, 1 down). */
    private boolean canContentScroll(int direction) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isIndicator(child)) {
                continue;
            }
            if (canScroll(child, direction)) {
                return true;
            }
        }
        return false;
    }

    private static boolean canScroll(View view, int direction) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isIndicator(View child) {
        return (mRefreshHeader != null && child == mRefreshHeader.getView())
                || (mRefreshFooter != null && child == mRefreshFooter.getView());
    }

    /** Starts a pull when the drag goes where the content cannot scroll; answers whether it did. */
    private boolean tryStartDrag(float dy) {
        if (mDragging || mState != RefreshState.None || Math.abs(dy) <= mTouchSlop || !isEnabled()) {
            return mDragging;
        }
        if (dy > 0 && mEnableRefresh && !canContentScroll(-1)) {
            mDragging = true;
            setState(RefreshState.PullDownToRefresh);
        } else if (dy < 0 && canLoadMore() && !canContentScroll(1)) {
            mDragging = true;
            setState(RefreshState.PullUpToLoad);
        }
        return mDragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                return tryStartDrag(ev.getY() - mDownY);
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                return isEnabled();
            case MotionEvent.ACTION_MOVE:
                if (tryStartDrag(dy)) {
                    if (mState == RefreshState.PullDownToRefresh || mState == RefreshState.ReleaseToRefresh) {
                        // Only the indicator's state and visibility change while dragging; the
                        // content is never moved, unlike the library, which pulls the content
                        // along with the header or footer.
                        setState(dy >= mTriggerDistance ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                    } else if (mState == RefreshState.PullUpToLoad || mState == RefreshState.ReleaseToLoad) {
                        setState(-dy >= mTriggerDistance ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean release = ev.getActionMasked() == MotionEvent.ACTION_UP;
                mDragging = false;
                if (release && mState == RefreshState.ReleaseToRefresh) {
                    startRefresh();
                } else if (release && mState == RefreshState.ReleaseToLoad) {
                    startLoadMore();
                } else if (mState != RefreshState.Refreshing && mState != RefreshState.Loading) {
                    setState(RefreshState.None);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(mScrollChangedListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollChangedListener);
        super.onDetachedFromWindow();
    }
}
