/*
 * Shows a text cut to a set number of lines with a coloured " 展开" suffix, and on click switches to
 * the full text with a " 收起" suffix. setExpandableText stores the source text and posts
 * updateTextAndHeight, and onMeasure reruns that method while mIsFirstMeasure is set.
 * updateTextAndHeight first lays out the full text with no line limit to count its real lines. It
 * then either shows the text plain or builds the truncated or expanded spanned version. mMaxLine
 * and mIsExpanded are shared by all these steps, and the click listener flips mIsExpanded only
 * when the text has more lines than mMaxLine.
 */
package com.ixvivel.mobilebzt.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * <p>文件描述：通用 文本《展开与收起》的功能组件实现<br>
 * 使用方式：xml 中添加或 代码中 new ExpandableTextView()<br></p>
 */
public class ExpandableTextView extends TextView {
    /**
     * Stays null until setExpandableText runs, and onMeasure checks this to skip updates before
     * any text is given.
     */
    private String mOriginalText; // 原始文本
    private int mMaxLine = 2;         // 默认2行
    private boolean mIsExpanded = false; // 是否展开
    /**
     * Both suffixes are appended after the content and coloured with FUNCTION_TEXT_COLOR; the
     * content itself uses CONTENT_TEXT_COLOR, set in init.
     */
    private final String EXPAND_SUFFIX = " 展开";
    private final String COLLAPSE_SUFFIX = " 收起";
    private final int FUNCTION_TEXT_COLOR = Color.parseColor("#FF84BEFF");
    private final int CONTENT_TEXT_COLOR = Color.parseColor("#ffffff");


    public ExpandableTextView(Context context) {
        super(context);
        init();
    }

    public ExpandableTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExpandableTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Set when the text or the line limit changes, so the next onMeasure rebuilds the display.
     * updateTextAndHeight clears it only at the end of a run that built a truncated or expanded
     * text; the empty and fits-in-limit branches return before that.
     */
    private boolean mIsFirstMeasure = true;

    /**
     * 初始化设置：最大行数、点击事件等
     */
    private void init() {
        setMaxLines(mMaxLine);
        setTextColor(CONTENT_TEXT_COLOR);
        // Forces wrap-content height only when layout params already exist, so the view can grow
        // when expanded.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            setLayoutParams(layoutParams);
        }
        // 点击切换展开/收起状态
        this.setOnClickListener(view -> {
            // checkTextNeedExpand lays out the full text again, so a click on text that fits
            // within mMaxLine changes nothing.
            if (!checkTextNeedExpand()) {
                return;
            }
            mIsExpanded = !mIsExpanded;
            updateTextAndHeight();
        });
    }

    /**
     * 设置文本内容
     */
    public void setExpandableText(String text) {
        // Null and empty input both become "", which updateTextAndHeight shows as an empty text.
        // The update that follows is posted to the UI message queue, so it runs after the current
        // pass, when the view usually has a width to lay out against.
        mOriginalText = TextUtils.isEmpty(text) ? "" : text;
        // 重置状态
        mIsFirstMeasure = true;
        // 延迟执行确保控件初始化完成
        post(() -> updateTextAndHeight());
    }

    /**
     * 设置最大展开行数
     */
    public void setMaxExpandLine(int maxLine) {
        // Zero or negative limits are ignored, and the previous limit stays in force.
        if (maxLine <= 0) return;
        mMaxLine = maxLine;
        setMaxLines(mMaxLine);
        mIsFirstMeasure = true;
        // Unlike setExpandableText, the update runs at once rather than posted.
        updateTextAndHeight();
    }

    /**
     * 核心逻辑：更新文本和控件高度
     */
    private void updateTextAndHeight() {
        // 1. 先判断文本是否为空
        if (TextUtils.isEmpty(mOriginalText)) {
            setText("");
            return;
        }

        // 2. 计算原始文本的真实行数（不限制行数）
        int realLineCount = getRealLineCount();

        // 3. 判断是否需要展开/收起
        if (realLineCount <= mMaxLine) {
            // 行数不超过最大值：显示完整文本，无需展开/收起
            setText(mOriginalText);
            // Resets the state, so a later text that overflows starts collapsed.
            mIsExpanded = false;
            return;
        } else {
            // 行数超过最大值：根据展开状态设置文本
            if (mIsExpanded) {
                // 展开状态：显示完整文本 + 收起功能
                setMaxLines(Integer.MAX_VALUE);
                // getRealLineCount above has already replaced the shown text with the plain full
                // text; each branch sets the final text again.
                setText(getSpannableWithFunctionColor(mOriginalText, COLLAPSE_SUFFIX));
            } else {
                // 收起状态：显示截断文本 + 展开功能
                setMaxLines(mMaxLine);
                String truncatedText = getTruncatedTextByLine(realLineCount);
                setText(getSpannableWithFunctionColor(truncatedText + "...", EXPAND_SUFFIX));
            }
        }

        // 4. 强制刷新布局，确保尺寸变化（展开/收起高度变化）
        requestLayout();
        // Height changes between the collapsed and expanded forms, so this view and its parent are
        // asked to lay out again.
        invalidate();
        // 通知父容器重新布局（适用于嵌套的高度自适应场景）
        if (getParent() instanceof View) {
            ((View) getParent()).requestLayout();
        }

        // 标记首次测量完成
        mIsFirstMeasure = false;
    }

    /**
     * 计算截取的文本内容（按最大行数截取）
     */
    private String getTruncatedTextByLine(int realLineCount) {
        // 临时设置最大行数为目标值（mMaxLine行）
        setMaxLines(mMaxLine);
        // 设置完整文本，让系统自动按行截断（自动处理中文按字符换行、英文按单词换行）
        super.setText(mOriginalText);
        // 获取布局对象，计算第mMaxLine行的结束位置（文本截止索引）
        Layout layout = getLayout();
        // 若layout为空（未完成测量），fallback到原有逻辑
        int endIndex = layout != null ? layout.getLineEnd(mMaxLine - 1) : mOriginalText.length();
        // 预留功能文本（如"...展开"）和省略号的空间
        if (layout != null) {
            // Index mMaxLine - 1 is the last visible line. room is the layout width minus the
            // width of "... 展开", and breakText counts how many characters from lineStart up to
            // that line's end fit into room. Example: width 300px and suffix 60px keep the
            // characters that fit in 240px. Math.max(0, room) makes a suffix wider than the line
            // keep no characters from that line.
            int lineStart = layout.getLineStart(mMaxLine - 1);
            float room = layout.getWidth() - getPaint().measureText("..." + EXPAND_SUFFIX);
            endIndex = lineStart + getPaint().breakText(mOriginalText, lineStart, endIndex, true, Math.max(0, room), null);
        } else if (endIndex > mOriginalText.length() - 15) {
            // With no layout, endIndex equals the full length, so this branch always drops the
            // last 15 characters. For a text shorter than 15, the negative index is clamped to 0
            // below and the result is "".
            endIndex = mOriginalText.length()-15;
        }
        return mOriginalText.substring(0, Math.max(0, endIndex));
    }

    /**
     * 测量文本的真实行数（不限制行数）
     */
    private int getRealLineCount() {
        // 临时设置最大行数为无限制，计算真实行数
        setMaxLines(Integer.MAX_VALUE);
        // TextView.getLineCount reads the layout built for this text and returns 0 when no layout
        // exists yet, and 0 sends updateTextAndHeight down the fits-in-limit branch.
        super.setText(mOriginalText); // 临时设置完整文本用于测量
        int lineCount = getLineCount(); // 直接获取真实行数
        // 恢复为之前的最大行数
        if (!mIsExpanded) {
            // While expanded, the limit stays unlimited, so the expanded display is not clipped
            // between measuring and setting the text.
            setMaxLines(mMaxLine);
        }
        return lineCount;
    }

    /**
     * 判断文本是否需要展开收起
     */
    private boolean checkTextNeedExpand() {
        return getRealLineCount() > mMaxLine;
    }

    /**
     * 为文本后缀设置功能色（类似链接样式）
     */
    private SpannableString getSpannableWithFunctionColor(String content, String suffix) {
        String fullText = content + suffix;
        SpannableString spannableString = new SpannableString(fullText);
        // 找到功能文本的起始位置
        int startIndex = fullText.length() - suffix.length();
        int endIndex = fullText.length();
        // 设置功能色
        spannableString.setSpan(
                new ForegroundColorSpan(FUNCTION_TEXT_COLOR),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        return spannableString;
    }

    /**
     * The height spec is replaced with UNSPECIFIED, so TextView measures its full wrapped height
     * whatever the parent offers, limited only by maxLines.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 交给父类测量，让系统处理自动换行的高度
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

        // 首次测量完成后，更新文本和高度
        if (mIsFirstMeasure && mOriginalText != null) {
            // Rebuilds the text during measuring while mIsFirstMeasure is still set.
            updateTextAndHeight();
        }
    }
}
