/*
 * Each addFavor adds a 24 dp red circle at the bottom centre and animates it upward by the
 * layout's full height while it fades out over two seconds. The end action removes the view, so
 * finished hearts do not pile up as children.
 */
package com.ixvivel.mobilebzt.view.living;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * 直播间点赞的飘心：每次 addFavor 从底部升起一颗心（红色圆点），升到顶部后淡出移除。
 */
public class TCHeartLayout extends FrameLayout {

    public TCHeartLayout(Context context) {
        super(context);
    }

    public TCHeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addFavor() {
        final ImageView heart = new ImageView(getContext());
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(Color.RED);
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        shape.setSize(size, size);
        heart.setImageDrawable(shape);
        addView(heart, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        // getHeight() is read when the animation is built. Before layout it is 0, and the heart
        // only fades where it is.
        heart.animate().translationY(-getHeight()).alpha(0f).setDuration(2000).withEndAction(new Runnable() {
            @Override
            public void run() {
                removeView(heart);
            }
        }).start();
    }
}
