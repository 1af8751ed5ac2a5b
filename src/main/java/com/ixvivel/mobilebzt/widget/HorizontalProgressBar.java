/*
 * Draws a horizontal bar. The progress colour fills from the left up to mCurrentProgress /
 * mMaxProgress of the width, the background colour fills the rest, and the progress value with "%"
 * is drawn right-aligned at the right padding. Colours and sizes come from the styleable
 * attributes, read by index in the constructor. mMaxProgress starts at 0 and only setMax changes
 * it, while setProgress also redraws.
 */
package com.ixvivel.mobilebzt.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.utils.DensityUtil;

public class HorizontalProgressBar extends View {

    /**
     * 当前进度
     */
    private int mCurrentProgress;

    /**
     * 默认大小
     */
    private static final float DEFAULT_TEXT_SIZE_SP = 14;
    private static final float DEFAULT_HEIGHT_DP = 6;
    private static final int DEFAULT_PROGRESS_COLOR = 0xFF1565C0;
    private static final int DEFAULT_BACKGROUND_COLOR = 0xFFE0E0E0;

    /**
     * 画笔对象
     */
    private Paint mPaintProgress;
    private Paint mPaintBackground;
    private Paint mPaintText;

    /**
     * 进度条高度
     */
    private float mHeight;

    /**
     * 进度条颜色值
     */
    private int mProgressColor;

    /**
     * 进度条背景色值
     */
    private int mBackgroundColor;

    /**
     * 文字大小
     */
    private float mTextSize;

    private int mMaxProgress;

    public HorizontalProgressBar(Context context) {
        this(context, null);
    }

    public HorizontalProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Values missing from XML fall back to the DEFAULT_ constants.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HorizontalProgressBar, defStyleAttr, 0);

        // 属性下标：0 背景色，1 高度，2 进度色，3 文字大小
        mProgressColor = typedArray.getColor(2, DEFAULT_PROGRESS_COLOR);
        mBackgroundColor = typedArray.getColor(0, DEFAULT_BACKGROUND_COLOR);
        // The text-size default goes through DensityUtil.dip2px, the same conversion as the height
        // default.
        mTextSize = typedArray.getDimensionPixelSize(3, DensityUtil.dip2px(DEFAULT_TEXT_SIZE_SP));
        mHeight = typedArray.getDimensionPixelSize(1, DensityUtil.dip2px(DEFAULT_HEIGHT_DP));

        typedArray.recycle();

        mPaintProgress = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintProgress.setStyle(Paint.Style.FILL);
        mPaintProgress.setColor(mProgressColor);

        mPaintBackground = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintBackground.setStyle(Paint.Style.FILL);
        mPaintBackground.setColor(mBackgroundColor);

        mPaintText = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintText.setTextSize(mTextSize);
        mPaintText.setColor(mProgressColor);
        // With RIGHT alignment, the x passed to drawText is the right edge of the text.
        mPaintText.setTextAlign(Paint.Align.RIGHT);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Height is fixed at 30dp whatever the spec or mHeight say, so at density 2 it is 60px;
        // width takes the spec size as given.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics());
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, height);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        // The float cast keeps the fraction until the end. Example: progress 40, max 200 and width
        // 500 give 100px.
        float realWidth = (float)mCurrentProgress * width / mMaxProgress;

        canvas.drawRect(0, 0, realWidth, height, mPaintProgress);

        canvas.drawRect(realWidth, 0, width, height, mPaintBackground);

        // Shows the raw progress value, not its share of max: progress 40 of max 200 shows "40%".
        String strPaintText = mCurrentProgress + "%";
        Rect mTextBound = new Rect();
        mPaintText.getTextBounds(strPaintText, 0, strPaintText.length(), mTextBound);
        // Baseline y is half the height plus half the text-bound height, which centres the digits
        // vertically. Example: height 60 and text height 20 give a baseline of 40.
        canvas.drawText(strPaintText, width-getPaddingRight(), height / 2+mTextBound.height()/2, mPaintText);
    }

    public void setProgress(int progress) {
        mCurrentProgress = progress;
        invalidate();
    }

    public void setMax(int max) {
        // Does not redraw, so a new max shows at the next draw.
        mMaxProgress = max;
    }

    public int getMax() {
        return mMaxProgress;
    }
}
