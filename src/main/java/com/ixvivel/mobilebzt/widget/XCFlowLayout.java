/*
 * Arranges children left to right in rows, starting a new row when the next child, margins
 * included, would pass the available width. onMeasure runs the wrapping once to size the layout as
 * the widest row and the sum of row heights; onLayout repeats it against the final width, stores
 * each row's views and height in mAllChildViews and mLineHeight, then places rows top to bottom.
 * Children must carry MarginLayoutParams, which the layout-param overrides provide.
 */
package com.ixvivel.mobilebzt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 继承ViewGroup
 * 1. 通过LayoutParams来获取子View的大小，
 */
public class XCFlowLayout extends ViewGroup {

    // 存放全部子View
    private List<List<View>> mAllChildViews = new ArrayList<>();
    // 存放每一行行高
    private List<Integer> mLineHeight = new ArrayList<>();

    public XCFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public XCFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XCFlowLayout(Context context) {
        this(context, null);
    }

    // 确定ViewGroup和它的子View的尺寸
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 存放ViewGroup及子View的尺寸
        int modeWidth, modeHeight, sizeWidth, sizeHeight;

        // 获取父控件的测量规则和尺寸
        sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        // 记录如果是wrap_content是需要记录当前的宽高值
        int width = 0, height = 0;
        // 记录每一行的宽高
        int lineWidth = 0, lineHeight = 0;
        // 得到内部子View的个数
        int childCount = getChildCount();
        // Example with sizeWidth 300 and children 120, 120 and 100 wide (margins included): the
        // first two share a row at 240, the third would reach 340, so it opens a second row; width
        // becomes 240 and height the two row heights added.
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            // 测量子View宽高
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);
            // 获取margin进行包含margin的测量
            MarginLayoutParams lp = (MarginLayoutParams) childView.getLayoutParams();
            // 获取子View的宽高
            int childWidth = childView.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = childView.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            // 判断是否换行
            if (lineWidth + childWidth > sizeWidth) {// 换行
                // Closing a row: its width competes for the widest and its height is added before
                // the current child starts the next row.
                width = Math.max(width, lineWidth);
                height = height + lineHeight;
                // 重新开启新的行
                lineWidth = childWidth;
                // A child wider than sizeWidth lands here even on an empty row, closing a
                // zero-size row first, and the next child wraps too, so the wide child sits alone
                // on its row.
                lineHeight = childHeight;
            } else {// 不换行, 累加宽度
                lineWidth = lineWidth + childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }

            // 判断是否为最后一个布局
            if (i == childCount - 1) {
                // The last row is never closed by a wrap, so it is added here; with no children
                // the loop does not run and both totals stay 0.
                height = height + lineHeight;
                width = Math.max(width, lineWidth);
            }
        }
        // 非EXACTLY模式时使用测量得到的宽高，padding未计入
        setMeasuredDimension(modeWidth == MeasureSpec.EXACTLY ? sizeWidth : width, modeHeight == MeasureSpec.EXACTLY ? sizeHeight : height);
    }

    // ViewGroup布局,加载子View
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // 重新加载布局时需要进行清空,初始化
        mAllChildViews.clear();
        mLineHeight.clear();

        // 当前的宽/高
        int width = getWidth();
        int height;
        // 记录当前行的宽/高
        int lineWidth = 0;
        int lineHeight = 0;
        // 每一行都有自己的View
        List<View> lineViews = new ArrayList<>();
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

            // 子View的大小，需要考虑margin
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            // 判断是否需要换行
            if (childWidth + lineWidth + lp.leftMargin + lp.rightMargin > width) {
                // 对记录的行高进行记录
                mLineHeight.add(lineHeight);
                // 保存换行前的View
                mAllChildViews.add(lineViews);

                // 新行的高度为当前View的高度
                height = childHeight + lp.topMargin + lp.bottomMargin;
                // height holds the new row's starting height, then the max below keeps it as the
                // tallest child seen in this row.
                lineHeight = height;
                lineWidth = 0;
                // 更新每一行的View
                lineViews = new ArrayList<>();
            }

            // 累加每行的行宽 当前行宽+子View的宽+Margin
            lineWidth += childWidth + lp.leftMargin + lp.rightMargin;
            // 取当前行中最高的高度
            height = Math.max(lineHeight, childHeight + lp.topMargin + lp.bottomMargin);

            lineHeight = height;
            // 将View加入到当前行
            lineViews.add(child);
        }

        // 收尾工作,防止遗漏
        mLineHeight.add(lineHeight);
        // 保存最后一行的View
        mAllChildViews.add(lineViews);

        // 得到总行数
        int lineCount = mAllChildViews.size();

        // 使用记录执行布局
        int curLeft, curTop, curRight, curBottom;
        // 记录当前行的左边，上边
        int curL = 0, curT = 0;
        // Second pass: each row starts at x 0 and at the summed heights of the rows above; e.g.
        // rows 40 and 60 tall put the third row at top 100.
        for (int i = 0; i < lineCount; i++) {
            // 获取当前行的View
            lineViews = mAllChildViews.get(i);
            // 当前行的高度
            lineHeight = mLineHeight.get(i);

            // 遍历当前的行
            for (int j = 0; j < lineViews.size(); j++) {
                View view = lineViews.get(j);
                // 判断是否显示
                if (view.getVisibility() == View.GONE) {
                    // A GONE child is skipped here, so it gets no position and the next child
                    // starts where it would have.
                    continue;
                }

                MarginLayoutParams lp = (MarginLayoutParams) view.getLayoutParams();
                // 子View的左上右下
                curLeft = curL + lp.leftMargin;
                curTop = curT + lp.topMargin;
                // The child's box is its measured size offset by its left and top margins; the
                // right and bottom margins only advance the cursor and row height.
                curRight = curLeft + view.getMeasuredWidth();
                curBottom = curTop + view.getMeasuredHeight();

                // 布局子View
                view.layout(curLeft, curTop, curRight, curBottom);
                curL += view.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }

            // 当前行布局完过后更新top,left
            curL = 0;
            curT = curT+lineHeight;
        }

    }

    /**
     * XML children get MarginLayoutParams here. Children added from code are given or converted
     * to MarginLayoutParams by the overrides below, as the casts in onMeasure and onLayout need.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Used when a child is added without params: wrap_content with zero margins.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
