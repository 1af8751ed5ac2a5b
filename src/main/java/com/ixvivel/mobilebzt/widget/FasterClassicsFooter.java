/*
 * Extends the library's classic load-more footer. The base class handles every state change first,
 * and then, unless mNoMoreData is set, entering PullUpToLoad resets the title to the pulling text
 * and rotates the arrow back to 0.
 */
package com.ixvivel.mobilebzt.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public class FasterClassicsFooter extends ClassicsFooter {
    public FasterClassicsFooter(Context context) {
        super(context);
    }

    public FasterClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        super.onStateChanged(refreshLayout, oldState, newState);
        // With mNoMoreData set, the base class's display is left as it is.
        if(!mNoMoreData){
            switch (newState) {
                // Runs on each entry into PullUpToLoad.
                case PullUpToLoad:
                    mTitleText.setText(mTextPulling);
                    mArrowView.animate().rotation(0);
                    break;
            }
        }
    }
}
