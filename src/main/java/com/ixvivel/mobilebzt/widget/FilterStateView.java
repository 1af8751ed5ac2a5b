/*
 * Sort button built from an inflated layout with three alternative state views and a label. Each
 * click steps currentState through 1, 2, 3 and back to 1, shows only the matching view, recolours
 * the label and notifies the listener. updateState can also be called from outside to set a state
 * without notifying the listener. The label has one colour in state 1 and another in states 2 and
 * 3.
 */
package com.ixvivel.mobilebzt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvivel.mobilebzt.R;

/**
 * <pre>
 *     desc  : 文件描述：自定义排序按钮 点击在3个状态之间循环切换，3种图标展示
 * </pre>
 */
public class FilterStateView extends FrameLayout {
    private View stateView1;
    private View stateView2;
    private View stateView3;
    private TextView textView;
    /**
     * Valid values are 1 to 3.
     */
    private int currentState = 1; // 默认显示第一种状态

    public FilterStateView(@NonNull Context context) {
        super(context);
        init();
    }

    public FilterStateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FilterStateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_filter_state_view, this, true);
        stateView1 = findViewById(R.id.state_view_1);
        stateView2 = findViewById(R.id.state_view_2);
        stateView3 = findViewById(R.id.state_view_3);
        textView = findViewById(R.id.tv_text);
        // Applied before the click listener is attached, so the first frame already matches the
        // default state.
        updateState(currentState);

        setOnClickListener(v -> {
            // (state % 3) + 1 maps 1 to 2, 2 to 3 and 3 to 1. An out-of-range value set through
            // updateState, such as 5, becomes 3 on the next click (5 % 3 = 2, plus 1).
            currentState = (currentState % 3) + 1; // 切换到下一个状态
            updateState(currentState);
            if (onStateChangeListener != null) {
                onStateChangeListener.onStateChanged(currentState);
            }
        });
    }

    /**
     * 更新组件状态并显示对应的视图
     *
     * @param state 要显示的状态
     */
    public void updateState(int state) {
        currentState = state;
        // A value outside 1 to 3 hides all three views.
        stateView1.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
        stateView2.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
        stateView3.setVisibility(state == 3 ? View.VISIBLE : View.GONE);

        if (textView != null) {
            // Any state other than 1, including out-of-range values, gets the highlight colour.
            if (state != 1) {
                // 设置 textView 的文字颜色
                textView.setTextColor(getResources().getColor(R.color.color_1cba8f));
            } else {
                // 设置 textView 的文字颜色
                textView.setTextColor(getResources().getColor(R.color.color_1a1a1a));
            }
        }
    }

    /**
     * 获取当前状态
     *
     * @return 当前状态
     */
    public int getCurrentState() {
        return currentState;
    }

    /**
     * 设置 textView 的文字
     *
     * @param text 要显示的文字
     */
    public void setTextViewText(String text) {
        if (textView != null) {
            textView.setText(text);
        }
    }

    /**
     * 状态变化监听器接口
     */
    public interface OnStateChangeListener {
        void onStateChanged(int state);
    }

    /**
     * Null until set, and clicks then change the state without any callback.
     */
    private OnStateChangeListener onStateChangeListener;

    /**
     * 设置状态变化监听器
     *
     * @param listener 监听器实例
     */
    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.onStateChangeListener = listener;
    }
}
