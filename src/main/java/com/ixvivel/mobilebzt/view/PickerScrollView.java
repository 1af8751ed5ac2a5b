/*
 * Draws a vertical picker by hand. onTouchEvent turns drags into a pixel offset and steps the
 * selection each time the offset passes half a row, and onDraw paints the rows around the
 * selection at that offset. The listener is told only on release or on setSelected, not on each
 * step. setData resets the selection to 0 without telling it.
 */
package com.ixvivel.mobilebzt.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ixvivel.mobilebzt.bean.Pickers;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚动选择器：选中项居中放大，上下各显示相邻几项；上下拖动换项，松手或 setSelected 后回调选中项
 */
public class PickerScrollView extends View {

    public interface onSelectListener {
        void onSelect(Pickers pickers);
    }

    private static final int VISIBLE_EACH_SIDE = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float textSize;
    private final float rowHeight;
    private List<Pickers> data = new ArrayList<>();
    private int selected;
    /**
     * This is the pixel shift of all rows while dragging. The stepping loops keep it within about
     * half a row of zero, and release puts it back to 0.
     */
    private float moveOffset;
    private float lastY;
    private onSelectListener listener;

    public PickerScrollView(Context context) {
        this(context, null);
    }

    public PickerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both sizes follow the font scale, so rows grow with the user's text size setting.
        float density = context.getResources().getDisplayMetrics().scaledDensity;
        textSize = 18 * density;
        rowHeight = 40 * density;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnSelectListener(onSelectListener listener) {
        this.listener = listener;
    }

    public void setData(List<Pickers> data) {
        this.data = data == null ? new ArrayList<Pickers>() : data;
        selected = 0;
        invalidate();
    }

    /** 位置超出范围时不变 */
    public void setSelected(int position) {
        if (position < 0 || position >= data.size()) {
            return;
        }
        selected = position;
        moveOffset = 0;
        invalidate();
        performSelect();
    }

    public int getSelected() {
        return selected;
    }

    private void performSelect() {
        if (listener != null && selected < data.size()) {
            listener.onSelect(data.get(selected));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        for (int i = -VISIBLE_EACH_SIDE; i <= VISIBLE_EACH_SIDE; i++) {
            int index = selected + i;
            if (index < 0 || index >= data.size()) {
                continue;
            }
            float y = centerY + i * rowHeight + moveOffset;
            // Example: with rowHeight 40 the divisor is 160. A row two steps away at rest is 80 px
            // off centre, giving 1 - 80/160 = 0.5, and rows farther out stay at the 0.5 floor.
            float scale = Math.max(0.5f, 1f - Math.abs(y - centerY) / (rowHeight * (VISIBLE_EACH_SIDE + 1)));
            paint.setTextSize(textSize * scale);
            paint.setColor(i == 0 ? Color.parseColor("#1E88E5") : Color.GRAY);
            // Adding a third of the text size to y lowers the baseline, so the glyphs sit about
            // centred on the row position.
            canvas.drawText(data.get(index).getShowConetnt(), getWidth() / 2f, y + paint.getTextSize() / 3f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                moveOffset += event.getY() - lastY;
                lastY = event.getY();
                // 拖过半行就换到相邻项
                while (moveOffset > rowHeight / 2 && selected > 0) {
                    selected--;
                    moveOffset -= rowHeight;
                }
                // Stepping stops at both ends of the list, so there the offset keeps growing and
                // the end row simply follows the finger.
                while (moveOffset < -rowHeight / 2 && selected < data.size() - 1) {
                    selected++;
                    moveOffset += rowHeight;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveOffset = 0;
                invalidate();
                performSelect();
                break;
            default:
                break;
        }
        // Returning true for every action keeps the MOVE and UP events coming after DOWN.
        return true;
    }
}
