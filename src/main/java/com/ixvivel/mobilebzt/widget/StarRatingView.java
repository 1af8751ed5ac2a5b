/*
 * Draws a row of five star bitmaps and lets a tap set a rating from 1 to 5. Construction loads the
 * on and off bitmaps, falling back to drawn circles if a load fails, and takes the on bitmap's
 * width as the star size. onMeasure, onDraw and onTouchEvent all derive positions from that size,
 * with 10 px gaps between stars in drawing and in hit testing. The rating starts at 5. setRating
 * and touch both clamp it to 1..starCount, but only a touch that changes it notifies the listener.
 */
package com.ixvivel.mobilebzt.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ixvivel.mobilebzt.R;

public class StarRatingView extends View {
    private int starCount;         // 星星总数（固定为5）
    private int rating;            // 当前评分（1-5）
    private Bitmap starOn, starOff;          // 星星图片
    /**
     * In pixels. It is used as both the width and the height of each star slot.
     */
    private float starSize;        // 星星尺寸
    private OnRatingChangeListener onRatingChangeListener;

    // 构造方法
    public StarRatingView(Context context) {
        this(context, null);
    }

    public StarRatingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarRatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        starCount = 5;
        // A new view starts fully rated.
        rating = starCount;
        initStars(context);
    }

    /**
     * 初始化图片资源
     */
    private void initStars(Context context) {
        // 加载图片资源
        starOn = BitmapFactory.decodeResource(getResources(), R.mipmap.star_on); // 选中状态
        starOff = BitmapFactory.decodeResource(getResources(), R.mipmap.star_off); // 未选中状态

        // 加载失败时用默认颜色圆点替代
        if (starOn == null) {
            starOn = getDefaultStarBitmap(context, Color.YELLOW);
        }
        if (starOff == null) {
            starOff = getDefaultStarBitmap(context, Color.GRAY);
        }

        // 获取星星尺寸
        starSize = starOn.getWidth();
        if (starSize <= 0) {
            starSize = dp2px(context, 40);
        }
    }

    // 生成默认星星位图（使用传入的context）
    private Bitmap getDefaultStarBitmap(Context context, int color) {
        // 40 dp at density 2 gives 80 px.
        int size = dp2px(context, 40); // 相对于上下文计算尺寸
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        // 绘制圆形作为默认星星
        canvas.drawCircle(size / 2, size / 2, size / 2, paint);
        return bitmap;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 测量宽度 = 星星数量 * 星星尺寸 + 间距
        int width = (int) (starCount * starSize);
        int height = (int) starSize;
        setMeasuredDimension(width + 50, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (starOn == null || starOff == null) {
            return; // 图片未加载时不绘制
        }

        Paint paint = new Paint();
        for (int i = 0; i < starCount; i++) {
            // With an 80 px star, the star at i = 2 starts at x = 180.
            float x = i * starSize + i * 10; // 10为间距，可根据需求调整
            if (i < rating) {
                canvas.drawBitmap(starOn, x, 0, paint); // 绘制选中星星
            } else {
                canvas.drawBitmap(starOff, x, 0, paint); // 绘制未选中星星
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Always returning true consumes the initial DOWN event, which is needed for this view to
        // receive the UP event that sets the rating.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // 计算点击的星星位置
            int x = (int) event.getX();
            // 根据x坐标计算评分（1-starCount）
            int newRating = (int) (x / (starSize + 10)) + 1;
            newRating = Math.max(1, Math.min(newRating, starCount));

            // Tapping the star that is already set does nothing and does not call the listener.
            if (newRating != rating) {
                rating = newRating;
                invalidate(); // 重绘界面
                // 通知监听器
                if (onRatingChangeListener != null) {
                    onRatingChangeListener.onRatingChange(rating);
                }
            }
        }
        return true;
    }

    // dp转px（工具方法）
    private int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel instead of truncating.
        return (int) (dpValue * scale + 0.5f);
    }

    // 设置评分变化监听器
    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.onRatingChangeListener = listener;
    }

    // 评分变化接口
    public interface OnRatingChangeListener {
        void onRatingChange(int rating);
    }

    // 设置当前评分（外部可调用）
    public void setRating(int rating) {
        // Out-of-range values are clamped, so 0 becomes 1 and 9 becomes 5. The listener is not
        // called.
        this.rating = Math.max(1, Math.min(rating, starCount));
        invalidate();
    }

    // 获取当前评分
    public int getRating() {
        return rating;
    }
}
