/*
 * Overlay that shows a frame animation with one message for the loading, empty, error and
 * login-needed states, and hides itself when loading ends. init inflates the binding, takes the
 * AnimationDrawable from the image background and starts it, so the view begins in the loading
 * look. setStatus then switches visibility, message text, animation and the root's click handler.
 * setOnClickListener is overridden to store the listener instead of attaching it, and only the
 * ERROR state's root handler calls it. Starting and stopping the animation are both posted, so
 * they take effect in call order on the UI thread.
 */
package com.ixvivel.mobilebzt.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.databinding.LayoutNoDataViewBinding;
import com.ixvivel.mobilebzt.utils.LoginUtils;

/**
 * 全屏Loading视图类
 * 用于显示数据加载状态，包括加载中、无数据、加载完成、加载错误和需要登录等状态
 * 继承自LinearLayout
 */
public class FullScreenLoadingView extends LinearLayout {
    // 加载状态常量
    public static final int LOADING = 0;      // 加载中状态
    /**
     * Codes other than these five fall through the switch in setStatus and change nothing.
     */
    public static final int NO_DATA = 1;      // 无数据状态
    public static final int LOADING_END = 2;  // 加载完成状态（隐藏视图）
    public static final int NEED_LOGIN = 99;  // 需要登录状态
    public static final int ERROR = -1;       // 加载错误状态

    /**
     * Cast from the image background in init, so that background must be an AnimationDrawable or
     * construction fails.
     */
    private AnimationDrawable animationDrawable;  // 加载动画控制器
    private LayoutNoDataViewBinding binding;      // 布局绑定对象
    private String noDataContent;                 // 无数据时显示的文本内容
    /**
     * Held for the ERROR state only and never attached to this view.
     */
    private OnClickListener onClickListener;      // 点击事件监听器

    /**
     * 设置点击事件监听器
     *
     * @param onClickListener 点击事件回调
     */
    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        // Not passed to super, so taps on this view itself reach no listener; the ERROR state's
        // root handler forwards to it.
        this.onClickListener = onClickListener;
    }

    /**
     * 开始加载动画
     * 会确保动画未运行时才开始新的动画
     */
    public void startAnimation() {
        // isRunning is checked when this is called, but the start itself runs later from the
        // message queue.
        if (animationDrawable != null && !animationDrawable.isRunning()) {
            post(() -> animationDrawable.start());
        }
    }

    /**
     * 停止加载动画
     * 总是投递停止操作，以便排在尚未执行的启动之后
     */
    public void stopAnimation() {
        if (animationDrawable != null) {
            // Example: setStatus(LOADING) then setStatus(NO_DATA) in the same pass queue a start
            // and then a stop, so the animation ends up stopped.
            post(() -> animationDrawable.stop());
        }
    }

    /**
     * 设置当前加载状态
     *
     * @param status 加载状态码（LOADING/NO_DATA/LOADING_END/NEED_LOGIN/ERROR）
     */
    public void setStatus(int status) {
        // 检查绑定的内容视图是否存在
        if (binding.noDataTv != null) {
            switch (status) {
                case LOADING_END:
                    // 加载完成状态：禁用点击事件并隐藏整个视图
                    binding.getRoot().setOnClickListener(null);
                    // GONE also removes the view from layout, so the content beneath shows.
                    setVisibility(GONE);
                    break;
                case LOADING:
                    // 加载中状态：显示视图、启动动画、禁用点击事件并显示加载提示
                    setVisibility(VISIBLE);
                    binding.getRoot().setOnClickListener(null);
                    binding.noDataTv.setText(getResources().getString(R.string.loading_data));
                    startAnimation();
                    break;
                case NO_DATA:
                    // 无数据状态：显示视图、停止动画、禁用点击事件并显示自定义无数据文本
                    setVisibility(VISIBLE);
                    stopAnimation();
                    binding.getRoot().setOnClickListener(null);
                    // noDataContent is read at this moment, so setNoDataText must come before
                    // setStatus(NO_DATA) for the custom text to show.
                    binding.noDataTv.setText(noDataContent);
                    break;
                case NEED_LOGIN:
                    // 需要登录状态：显示视图、停止动画，设置登录提示文本并添加点击事件打开登录弹窗
                    setVisibility(VISIBLE);
                    stopAnimation();
                    binding.noDataTv.setText(getResources().getString(R.string.login_default_msg));
                    // A tap on the root calls LoginUtils.ifLoginDialog with this view's context.
                    binding.getRoot().setOnClickListener(view -> {
                        LoginUtils.ifLoginDialog(getContext());
                    });
                    break;
                case ERROR:
                    // 加载错误状态：显示视图、停止动画、显示错误提示并设置点击事件（允许重试）
                    setVisibility(VISIBLE);
                    // The lambda reads onClickListener when tapped, so a listener set after
                    // setStatus(ERROR) still gets the tap.
                    binding.getRoot().setOnClickListener(view -> {
                        // 如果外部设置了点击事件，转交给外部的点击处理逻辑
                        if (onClickListener != null)
                            onClickListener.onClick(view);
                    });
                    stopAnimation();
                    binding.noDataTv.setText(getResources().getString(R.string.loading_data_fault));
                    break;
            }
        }
    }

    /**
     * 构造方法（代码创建视图时使用）
     *
     * @param context 应用上下文
     */
    public FullScreenLoadingView(Context context) {
        super(context);

        init();
    }

    /**
     * 构造方法（XML布局中使用）
     *
     * @param context 应用上下文
     * @param attrs   属性集合
     */
    public FullScreenLoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    /**
     * 构造方法（XML布局中使用，支持样式）
     *
     * @param context      应用上下文
     * @param attrs        属性集合
     * @param defStyleAttr 默认样式属性
     */
    public FullScreenLoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    /**
     * 初始化方法
     * 绑定布局视图、初始化动画控制器并启动加载动画
     */
    private void init() {
        // 使用ViewBinding绑定布局视图
        binding = LayoutNoDataViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // 获取加载动画Drawable
        animationDrawable = (AnimationDrawable) binding.noDataIv.getBackground();
        // 初始化默认无数据文本
        noDataContent = getResources().getString(R.string.no_about_data);

        // 启动加载动画
        startAnimation();
    }

    /**
     * 设置无数据状态时显示的自定义文本
     *
     * @param content 自定义文本内容
     */
    public void setNoDataText(@NonNull String content) {
        // Takes effect at the next setStatus(NO_DATA).
        this.noDataContent = content;
    }

    /**
     * 设置无数据状态时显示的自定义图片
     *
     * @param resId 图片资源ID
     */
    public void setNoDataImage(int resId) {
        binding.noDataIv.setBackgroundResource(resId);
    }
}
