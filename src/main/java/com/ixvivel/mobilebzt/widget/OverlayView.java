/*
 * Draws a scan-frame overlay: a rectangular window sized from the view width, marked by four white
 * L-shaped corner brackets, with a tint painted only outside it. onSizeChanged computes the window
 * into clearRect, and onDraw reads it. Until the first size change the rect is empty, so the
 * corners all collapse at the origin. onDraw rebuilds the reusable even-odd clip path on every
 * frame so that the window is left out of the tint.
 */
package com.ixvivel.mobilebzt.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.ixvivel.mobilebzt.utils.DensityUtil;

public class OverlayView extends View {
    private Paint paint;
    private Paint overlayPaint;
    private Paint borderPaint;
    private RectF clearRect;
    /**
     * Length in raw pixels of each arm of a corner bracket; it is not scaled by density.
     */
    private int cornerLength = 50;
    private Path clippingPath;

    private enum CornerType {
        TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT
    }

    public OverlayView(Context context) {
        super(context);
        init();
    }

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // 设置透明遮罩
        overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        overlayPaint.setColor(Color.parseColor("#00000000")); // 透明
        overlayPaint.setStyle(Paint.Style.FILL);

        // 设置镂空边框
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(Color.TRANSPARENT); // 设置为透明
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(4); // 边框宽度
        borderPaint.setAntiAlias(true); // 边缘平滑

        // 设置角落线条画笔
        paint = new Paint();
        paint.setColor(Color.WHITE); // 设置角落线条颜色为白色
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(10); // 线条宽度

        // 初始化镂空矩形
        clearRect = new RectF();
        clippingPath = new Path();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // 计算镂空区域的位置和大小
        float width = w * 0.71f; // 镂空区域宽度为视图宽度的71%
        float height = width * 1.75f; // 高度为宽度的1.75倍

        float left = (w - width) / 2;
        float top = DensityUtil.dip2px(50); // 距顶部50dp
        float right = left + width;
        float bottom = top + height;

        // 设置镂空矩形区域
        clearRect.set(left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制一个拉伸的透明遮罩层
        canvas.drawRect(0, 0, getWidth(), getHeight(), overlayPaint);

        // 绘制镂空区域的四个角落
        drawCorner(canvas, clearRect.left, clearRect.top, CornerType.TOP_LEFT); // 左上角
        // Each call passes one vertex of clearRect, and drawCorner picks the arm directions so
        // that both arms run along the window's edges away from that vertex.
        drawCorner(canvas, clearRect.right, clearRect.top, CornerType.TOP_RIGHT); // 右上角
        drawCorner(canvas, clearRect.left, clearRect.bottom, CornerType.BOTTOM_LEFT); // 左下角
        drawCorner(canvas, clearRect.right, clearRect.bottom, CornerType.BOTTOM_RIGHT); // 右下角


        // 使用 PorterDuff.Mode.SRC 混合模式绘制半透明黑色背景
        int saveCount = canvas.save(); // 保存当前 Canvas 状态
        // 让背景覆盖全部区域，但让镂空区域透明
        clippingPath.reset();
        // Even-odd filling of the full-view rect plus the window rect leaves the window as a hole,
        // so the clip covers only the frame around it; under EVEN_ODD the opposite directions do
        // not change this.
        clippingPath.setFillType(Path.FillType.EVEN_ODD);
        clippingPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        clippingPath.addRoundRect(clearRect, 0,0, Path.Direction.CCW);
        canvas.clipPath(clippingPath);
        // SRC replaces pixels rather than blending, and this fill runs after the corners, so only
        // the halves of the 10px corner strokes that lie inside clearRect keep their white.
        canvas.drawColor(Color.parseColor("#10000000"), PorterDuff.Mode.SRC); // 覆盖除了镂空区域外的部分
        // Restoring drops the clip, so the border below is drawn without it.
        canvas.restoreToCount(saveCount);

        // 绘制镂空区域的边框
        canvas.drawRect(clearRect, borderPaint);

    }

    /**
     * Draws two arms of cornerLength from (x, y): rightward for left corners and leftward for
     * right corners, downward for top corners and upward for bottom ones.
     */
    private void drawCorner(Canvas canvas, float x, float y, CornerType type) {
        switch (type) {
            case TOP_LEFT:
                canvas.drawLine(x, y, x + cornerLength, y, paint); // 横线
                canvas.drawLine(x, y, x, y + cornerLength, paint); // 竖线
                break;
            case TOP_RIGHT:
                canvas.drawLine(x, y, x - cornerLength, y, paint); // 横线
                canvas.drawLine(x, y, x, y + cornerLength, paint); // 竖线
                break;
            case BOTTOM_LEFT:
                canvas.drawLine(x, y, x + cornerLength, y, paint); // 横线
                canvas.drawLine(x, y, x, y - cornerLength, paint); // 竖线
                break;
            case BOTTOM_RIGHT:
                canvas.drawLine(x, y, x - cornerLength, y, paint); // 横线
                canvas.drawLine(x, y, x, y - cornerLength, paint); // 竖线
                break;
        }
    }

}
