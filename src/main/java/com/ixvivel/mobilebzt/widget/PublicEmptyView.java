package com.ixvivel.mobilebzt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.ixvivel.mobilebzt.databinding.PublicEmptyLyBinding;

/**
 * The shared "no data" placeholder (public_empty_ly: an image and a text). The screens only show
 * and hide it.
 */
public class PublicEmptyView extends FrameLayout {
    PublicEmptyLyBinding binding;

    public PublicEmptyView(Context context) {
        super(context);
        initView(context);
    }

    public PublicEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PublicEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        binding = PublicEmptyLyBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
