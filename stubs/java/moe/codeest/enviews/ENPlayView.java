// Stand-in for ENViews (moe.codeest.enviews): the play button view, drawn as a plain triangle.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Unlike ENViews, which animates between play and pause, this view only paints one fixed triangle.
 */
public class ENPlayView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    public ENPlayView(Context context) {
        this(context, null);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        mPath.reset();
        mPath.moveTo(w * 0.3f, h * 0.2f);
        mPath.lineTo(w * 0.8f, h * 0.5f);
        mPath.lineTo(w * 0.3f, h * 0.8f);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }
}
