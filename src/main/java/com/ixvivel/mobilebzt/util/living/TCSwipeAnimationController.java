/*
 * Follows one horizontal gesture at a time in raw screen coordinates and slides a target view
 * fully off to the right or back into place. mHidden remembers which side the view is on, so each
 * swipe acts only in the direction that changes it.
 */
package com.ixvivel.mobilebzt.util.living;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * 直播画面上左右滑动，把控制层移出或移回屏幕。
 */
public class TCSwipeAnimationController {
    private final int mScreenWidth;
    private View mAnimationView;
    private float mDownX;
    /**
     * True while the view is translated one full screen width to the right.
     */
    private boolean mHidden;

    public TCSwipeAnimationController(Context context) {
        mScreenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    public void setAnimationView(View view) {
        mAnimationView = view;
    }

    /** 横向滑过屏宽的 1/4：向右滑隐藏控制层，向左滑显示 */
    public boolean processEvent(MotionEvent event) {
        if (mAnimationView == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getRawX();
                break;
            case MotionEvent.ACTION_UP:
                float dx = event.getRawX() - mDownX;
                // On a 1080px screen the threshold is 270px: a 300px right swipe hides the view, a
                // 200px one does nothing. Move events are ignored; only the down and up points
                // count.
                if (dx > mScreenWidth / 4f && !mHidden) {
                    mAnimationView.animate().translationX(mScreenWidth).start();
                    mHidden = true;
                } else if (dx < -mScreenWidth / 4f && mHidden) {
                    mAnimationView.animate().translationX(0).start();
                    mHidden = false;
                }
                break;
            default:
                break;
        }
        // Every event is reported as consumed once a view is set.
        return true;
    }
}
