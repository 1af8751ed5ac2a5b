/*
 * Draws a gradient band that moves from above the top to the bottom edge every two seconds. Each
 * draw computes the band's position from the wall clock and schedules the next draw, so the
 * animation runs as long as the view is visible and has height.
 */
package com.ixvivel.mobilebzt.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * Scanning line that runs down over the photo while the AI result is being fetched.
 */
public class ScannerView extends View {
    private static final long PERIOD_MILLIS = 2000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means not started; it is set at the first visible draw and never reset, so the phase
     * carries on after the view is hidden and shown again.
     */
    private long startTime = -1;

    public ScannerView(Context context) {
        super(context);
    }

    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Returning before postInvalidateDelayed ends the redraw loop while hidden or before
        // layout.
        if (getVisibility() != VISIBLE || getHeight() == 0) {
            return;
        }
        long now = System.currentTimeMillis();
        if (startTime < 0) {
            startTime = now;
        }
        // Example: 2500 ms after start gives 500 % 2000 = 500, fraction 0.25.
        float fraction = ((now - startTime) % PERIOD_MILLIS) / (float) PERIOD_MILLIS;
        float bandHeight = getHeight() / 6f;
        // y runs from -bandHeight (band just above the top) to the full height; with height 600,
        // band 100 and fraction 0.25, y = 0.25 * 700 - 100 = 75.
        float y = fraction * (getHeight() + bandHeight) - bandHeight;
        // The alpha rises from fully transparent at the band's top to partly opaque at its bottom
        // edge, in one colour.
        paint.setShader(new LinearGradient(0, y, 0, y + bandHeight,
                0x0028A5E9, 0xAA28A5E9, Shader.TileMode.CLAMP));
        canvas.drawRect(0, y, getWidth(), y + bandHeight, paint);
        // About 60 frames a second; each draw schedules the next.
        postInvalidateDelayed(16);
    }
}
