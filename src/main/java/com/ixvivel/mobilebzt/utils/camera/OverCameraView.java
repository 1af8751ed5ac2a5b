/*
 * Transparent overlay placed over the camera preview. setTouchFoucusRect stores a square around a
 * tap, which onDraw outlines in green, maps it into focus-area coordinates and starts autofocus.
 * disDrawTouchFocusRect clears the square and redraws.
 */
package com.ixvivel.mobilebzt.utils.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.view.View;

import java.util.Collections;

/**
 * 预览上层：点按处画对焦框，并让相机对那一块区域对焦
 */
public class OverCameraView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF touchRect;
    private boolean isFoucuing;

    public OverCameraView(Context context) {
        super(context);
        paint.setColor(Color.GREEN);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
    }

    /**
     * 以 (x, y) 为中心画对焦框，并把它换算到相机的 -1000..1000 坐标后对焦。
     * 预览由 CameraPreview 顺时针转了 90 度，所以视图的纵向是相机的横向，视图的横向反过来是相机的纵向
     */
    public void setTouchFoucusRect(Camera camera, Camera.AutoFocusCallback callback, float x, float y) {
        // A square 200 px per side centred on the tap; the drawn frame is not clipped, only the
        // mapped values are clamped.
        float half = 100;
        touchRect = new RectF(x - half, y - half, x + half, y + half);
        isFoucuing = true;
        invalidate();
        // Avoids dividing by zero before the view has been laid out.
        int w = Math.max(getWidth(), 1);
        int h = Math.max(getHeight(), 1);
        // Camera x comes from view y, and camera y from the mirrored view x. For a 1080×1920 view
        // with a tap at (540, 960), the rect 440–640 × 860–1060 maps to left -104, top -185, right
        // 104, bottom 185.
        Rect area = new Rect(clamp((int) (touchRect.top * 2000 / h - 1000)), clamp((int) (1000 - touchRect.right * 2000 / w)),
                clamp((int) (touchRect.bottom * 2000 / h - 1000)), clamp((int) (1000 - touchRect.left * 2000 / w)));
        try {
            Camera.Parameters parameters = camera.getParameters();
            // Devices reporting zero focus areas still get a plain autofocus, just without the
            // region.
            if (parameters.getMaxNumFocusAreas() > 0) {
                parameters.setFocusAreas(Collections.singletonList(new Camera.Area(area, 1000)));
                camera.setParameters(parameters);
            }
            // A RuntimeException here is swallowed, in which case the callback is not called and
            // the frame stays drawn.
            camera.autoFocus(callback);
        } catch (RuntimeException ignored) {
        }
    }

    private static int clamp(int v) {
        return Math.max(-1000, Math.min(1000, v));
    }

    public void setFoucuing(boolean foucuing) {
        isFoucuing = foucuing;
    }

    public void disDrawTouchFocusRect() {
        touchRect = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (touchRect != null) {
            canvas.drawRect(touchRect, paint);
        }
    }
}
