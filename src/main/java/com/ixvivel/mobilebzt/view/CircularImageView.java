/*
 * Clips drawing to a circle before ImageView paints the image. Each onDraw rebuilds the circle at
 * the view centre, draws inside it, then restores the canvas.
 */
package com.ixvivel.mobilebzt.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形头像：按视图内切圆裁剪后绘制图片
 */
public class CircularImageView extends ImageView {
    /**
     * Kept as a field and reset on each draw, so no new Path is created per frame.
     */
    private final Path clipPath = new Path();

    public CircularImageView(Context context) {
        super(context);
    }

    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: for a 200x100 view the radius is 50, so the circle touches top and bottom and
        // the image's sides are cut off.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        clipPath.reset();
        clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
