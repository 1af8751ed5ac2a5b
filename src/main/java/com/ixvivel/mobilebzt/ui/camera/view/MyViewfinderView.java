/*
 * Draws a dimmed mask around a centred square, with corner marks and a scan line that sweeps from
 * top to bottom every two seconds. After each draw it schedules the next one about 16 ms later,
 * invalidating only the square, which animates the line.
 */
package com.ixvivel.mobilebzt.ui.camera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Viewfinder of the QR scan mode: the preview is dimmed outside a centred square, whose corners
 * are marked and over which a scan line moves down.
 */
public class MyViewfinderView extends View {
    /**
     * Duration of one full sweep of the scan line, in milliseconds.
     */
    private static final long PERIOD_MILLIS = 2000;

    private final Paint maskPaint = new Paint();
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private final float density;
    /**
     * Time of the first draw; it stays -1 until onDraw sets it.
     */
    private long startTime = -1;

    public MyViewfinderView(Context context) {
        this(context, null);
    }

    public MyViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        maskPaint.setColor(0x99000000);
        cornerPaint.setColor(0xFF1CBA8F);
    }

    /**
     * The square the scanner reads, in this view's coordinates.
     */
    public Rect getFramingRect() {
        // The side is 65% of the shorter edge; for example 1080x1920 gives a side of 702, left 189
        // and top 609.
        int side = (int) (Math.min(getWidth(), getHeight()) * 0.65f);
        int left = (getWidth() - side) / 2;
        int top = (getHeight() - side) / 2;
        // The same Rect is reused, so callers share it and it changes on the next call.
        frame.set(left, top, left + side, top + side);
        return frame;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until layout has given the view a size.
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        Rect r = getFramingRect();
        int w = getWidth();
        int h = getHeight();
        // Four rectangles cover everything outside the square: full-width bands above and below
        // it, and side strips at its height.
        canvas.drawRect(0, 0, w, r.top, maskPaint);
        canvas.drawRect(0, r.top, r.left, r.bottom, maskPaint);
        canvas.drawRect(r.right, r.top, w, r.bottom, maskPaint);
        canvas.drawRect(0, r.bottom, w, h, maskPaint);

        // Each corner mark is two bars, 18 dp long and 3 dp thick.
        float len = 18 * density;
        float thick = 3 * density;
        canvas.drawRect(r.left, r.top, r.left + len, r.top + thick, cornerPaint);
        canvas.drawRect(r.left, r.top, r.left + thick, r.top + len, cornerPaint);
        canvas.drawRect(r.right - len, r.top, r.right, r.top + thick, cornerPaint);
        canvas.drawRect(r.right - thick, r.top, r.right, r.top + len, cornerPaint);
        canvas.drawRect(r.left, r.bottom - thick, r.left + len, r.bottom, cornerPaint);
        canvas.drawRect(r.left, r.bottom - len, r.left + thick, r.bottom, cornerPaint);
        canvas.drawRect(r.right - len, r.bottom - thick, r.right, r.bottom, cornerPaint);
        canvas.drawRect(r.right - thick, r.bottom - len, r.right, r.bottom, cornerPaint);

        long now = System.currentTimeMillis();
        if (startTime < 0) {
            startTime = now;
        }
        // Elapsed time modulo the period gives a fraction from 0 to 1; for example 2500 ms elapsed
        // gives 0.25, a quarter of the way down.
        float fraction = ((now - startTime) % PERIOD_MILLIS) / (float) PERIOD_MILLIS;
        float y = r.top + fraction * r.height();
        canvas.drawRect(r.left + thick, y, r.right - thick, y + 2 * density, cornerPaint);
        // Schedules the next frame in 16 ms, about 60 a second, invalidating only the square.
        postInvalidateDelayed(16, r.left, r.top, r.right, r.bottom);
    }
}
