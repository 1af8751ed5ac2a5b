/*
 * Builds a title bar from an inflated binding: the constructor fills the title, right text and up
 * to two right icons from XML attributes and makes the back icon finish the host Activity. The
 * listener setters then post their click handlers, replacing or adding actions once the view's
 * queue runs them; ivBack, ivRight and tvRight are exposed for direct changes.
 */
package com.ixvivel.mobilebzt.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.databinding.LayoutTitleBarBinding;

public class TitleBarView extends LinearLayout {

    private OnBackClickListener clickListener;
    private OnRightClickListener rightListener, rightListener2;
    private LayoutTitleBarBinding binding;
    public ImageView ivBack, ivRight;
    public TextView tvRight;

    public interface OnBackClickListener {
        void OnBackClick();
    }

    public interface OnRightClickListener {
        void OnRightClick();
    }

    /**
     * The handler reads the stored listener at click time, so setting null later turns clicks into
     * no-ops.
     */
    public void setRight2ClickListener(OnRightClickListener listener){
        this.rightListener2 = listener;
        post(()->{
            binding.ivRight2.setOnClickListener(v->{
                if (rightListener2 != null){
                    rightListener2.OnRightClick();
                }
            });
        });
    }


    /**
     * Icon and text share one action, read from the field when clicked.
     */
    public void setRightClickListener(OnRightClickListener listener){
        this.rightListener = listener;
        post(() -> {
            binding.ivRight.setOnClickListener(v -> {
                rightListener.OnRightClick();
            });
            binding.tvRight.setOnClickListener(v -> {
                rightListener.OnRightClick();
            });
        });
    }

    /**
     * Replaces the default finish handler from initView; a null listener leaves the back icon
     * doing nothing.
     */
    public void setClickListener(OnBackClickListener listener) {
        this.clickListener = listener;
        post(() -> binding.ivBack.setOnClickListener(v -> {
            if (listener != null) {
                listener.OnBackClick();
            }
        }));
    }

    public TitleBarView(Context context) {
        super(context);
        initView(null);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public TitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    private void initView(AttributeSet attributeSet) {
        binding = LayoutTitleBarBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // Values are read by index into the TitleBarView styleable; an unset resource id reads as
        // 0 and an unset string as null, which the checks below skip.
        TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.TitleBarView);
        int rightSRC = typedArray.getResourceId(2, 0);
        int right2SRC = typedArray.getResourceId(3, 0);
        String title = typedArray.getString(1);
        String right = typedArray.getString(0);
        ivBack = binding.ivBack;
        ivRight = binding.ivRight;
        tvRight = binding.tvRight;
        // Marquee only runs on a selected TextView, and -1 repeats it without limit.
        binding.tvTitle.setSelected(true);
        binding.tvTitle.setMarqueeRepeatLimit(-1);

        if (rightSRC != 0) {
            binding.ivRight.setVisibility(VISIBLE);
            binding.ivRight.setBackground(getResources().getDrawable(rightSRC));
        }
        if (right2SRC != 0) {
            binding.ivRight2.setVisibility(VISIBLE);
            binding.ivRight2.setBackground(getResources().getDrawable(right2SRC));
        }
        if (title != null) {
            binding.tvTitle.setText(title);
        }
        if (right != null) {
            binding.tvRight.setText(right);
        }

        // Finishes the host only when the context is an Activity; elsewhere the click does
        // nothing.
        ivBack.setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        typedArray.recycle();
    }

    /**
     * View.post lets callers on any thread set the title; the text changes on the UI thread.
     */
    public void setTitle(String titleStr) {
        post(() -> binding.tvTitle.setText(titleStr));
    }

    public void setTvRightColor(int color){
        if (tvRight != null){
            tvRight.setTextColor(color);
        }
    }
}
