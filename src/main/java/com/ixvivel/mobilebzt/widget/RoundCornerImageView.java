/*
 * Image view that clips its drawing to a rounded rectangle covering the whole view, with the
 * radius read from XML or set in code.
 */
package com.ixvivel.mobilebzt.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixvivel.mobilebzt.R;

public class RoundCornerImageView extends AppCompatImageView {
    private float cornerRadius; // 圆角半径
    private Path path;
    private RectF rectF;

    public RoundCornerImageView(Context context) {
        this(context, null);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerImageView);
        // Index 0 of the styleable holds the radius as a dimension; when it is absent the default
        // is 8dp, e.g. 24px at density 3.
        cornerRadius = array.getDimension(0, dp2px(8));
        array.recycle();
        path = new Path();
        rectF = new RectF();
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rectF.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rectF, cornerRadius, cornerRadius, Path.Direction.CW);
        // Clipping before super.onDraw makes the image draw only inside the rounded path; the path
        // and rect are reused but rebuilt every frame so they follow size changes.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
    private float dp2px(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    public void setCornerRadius(float cornerRadius) {
        // Unlike the XML attribute, this takes dp and converts it, so setCornerRadius(8) gives the
        // same radius as the default.
        this.cornerRadius = dp2px(cornerRadius);
        invalidate();
    }
}
