/*
 * Draws a horizontal slider with evenly spaced stops and turns touches into a stop index.
 * Positions are worked out on every draw and touch from the current width: stopX spreads the stops
 * between two fixed margins. onDraw paints the line, ticks, labels and thumb, and onTouchEvent
 * snaps the finger to the nearest stop. Every change of stop, from touch or from
 * setDefaultPosition, goes through setPosition, which clamps the value, redraws and notifies the
 * listener.
 */
package com.ixvivel.mobilebzt.widget.fontsize;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Font size slider of the reading screens: a line with POSITIONS stops ("A" small at the left,
 * large at the right) and a round thumb. Each chosen stop is reported to the listener; the
 * screens turn stop n into the scale 0.875 + 0.125 * n.
 */
public class FontSizeView extends View {
    /** Stops 0..4: scale 0.875, 1.0 (standard), 1.125, 1.25, 1.375. */
    private static final int POSITIONS = 5;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixels per dp, read once. Every size below (stroke, margins, text, thumb radius, default
     * height) is a dp value multiplied by this.
     */
    private final float density;
    /**
     * Starts at stop 1 without notifying anyone; the listener hears of a stop only through
     * setPosition.
     */
    private int position = 1;
    private OnChangeCallbackListener listener;

    public interface OnChangeCallbackListener {
        void onChangeListener(int pos);
    }

    public FontSizeView(Context context) {
        this(context, null);
    }

    public FontSizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        linePaint.setColor(0xFFB4B9C3);
        // The line and ticks are one dp thick.
        linePaint.setStrokeWidth(density);
        thumbPaint.setColor(0xFF1CBA8F);
        textPaint.setColor(0xFF333333);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setChangeCallbackListener(OnChangeCallbackListener listener) {
        this.listener = listener;
    }

    /**
     * Moves the thumb and tells the listener, so the screen's current scale matches the stop
     * shown. Out-of-range values are clamped.
     */
    public void setDefaultPosition(int position) {
        setPosition(position);
    }

    private void setPosition(int position) {
        // With POSITIONS at 5, -2 becomes 0 and 7 becomes 4.
        this.position = Math.max(0, Math.min(POSITIONS - 1, position));
        invalidate();
        // This path notifies even when the stop does not change; only the touch path filters
        // repeats.
        if (listener != null) {
            listener.onChangeListener(this.position);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height defaults to 64dp but gives way to an exact or smaller limit from the parent.
        // Width takes the parent's size, or the suggested minimum when the width is unspecified.
        int height = resolveSize((int) (64 * density), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    private float margin() {
        return 24 * density;
    }

    /**
     * Example: a 360 px wide view at density 1 has a 24 px margin and 312 px usable, so the stops
     * fall at 24, 102, 180, 258 and 336.
     */
    private float stopX(int index) {
        float usable = getWidth() - 2 * margin();
        return margin() + usable * index / (POSITIONS - 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The line sits at 65% of the height, leaving the space above it for the labels drawn 12dp
        // higher.
        float lineY = getHeight() * 0.65f;
        canvas.drawLine(stopX(0), lineY, stopX(POSITIONS - 1), lineY, linePaint);
        for (int i = 0; i < POSITIONS; i++) {
            float x = stopX(i);
            // Each tick rises 5dp above the line at its stop.
            canvas.drawLine(x, lineY - 5 * density, x, lineY, linePaint);
        }
        // One Paint serves all three labels, so its size is set before each one. The outer labels
        // grow from 12 to 20dp to preview small and large text.
        textPaint.setTextSize(12 * density);
        canvas.drawText("A", stopX(0), lineY - 12 * density, textPaint);
        textPaint.setTextSize(14 * density);
        canvas.drawText("标准", stopX(1), lineY - 12 * density, textPaint);
        textPaint.setTextSize(20 * density);
        canvas.drawText("A", stopX(POSITIONS - 1), lineY - 12 * density, textPaint);
        // Drawn last so the thumb covers the line and the tick beneath it.
        canvas.drawCircle(stopX(position), lineY, 9 * density, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking over a drag that started here. Returning
                // true on DOWN is what lets MOVE and UP arrive at all.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Nearest stop by horizontal distance. On a tie the lower index wins, because only
                // a strictly smaller distance replaces it. A finger past either end snaps to the
                // end stop.
                int nearest = 0;
                float best = Float.MAX_VALUE;
                for (int i = 0; i < POSITIONS; i++) {
                    float distance = Math.abs(event.getX() - stopX(i));
                    if (distance < best) {
                        best = distance;
                        nearest = i;
                    }
                }
                // Only a real change notifies, so a drag within one stop's zone does not call the
                // listener on every MOVE.
                if (nearest != position) {
                    setPosition(nearest);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Reports the finished gesture as a click, so click handlers and accessibility
                    // services see it.
                    performClick();
                }
                return true;
            default:
                // CANCEL and other actions fall back to View's default handling without moving the
                // thumb.
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
