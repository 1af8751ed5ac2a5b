/*
 * Settings row bound to a generated binding, with a name and a content text that can come from XML
 * attributes or from the setters.
 */
package com.ixvivel.mobilebzt.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.databinding.LayoutSettingItemBinding;
import com.ixvivel.mobilebzt.utils.StringUtils;

public class SettingItemView extends LinearLayout {
    LayoutSettingItemBinding binding;

    public SettingItemView(Context context) {
        super(context);
        initLayout(null);
    }

    public SettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initLayout(attrs);
    }

    public SettingItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initLayout(attrs);
    }

    private void initLayout(AttributeSet attrs) {
        binding = LayoutSettingItemBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // Index 0 is the name and index 1 the content; the one-argument constructor passes null
        // attrs, so that path takes nothing from XML.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SettingItemView);
        String name = typedArray.getString(0);
        String content = typedArray.getString(1);

        // An empty value leaves the layout's own default text in place.
        if (!StringUtils.isEmpty(name)) {
            binding.tvName.setText(name);
        }
        if (!StringUtils.isEmpty(content)) {
            binding.tvContent.setText(content);
        }
        typedArray.recycle();

    }

    public void setName(String name) {
        // Posted to the view's message queue, so the text changes on the UI thread after pending
        // work rather than before setName returns; setContent works the same way.
        post(() -> binding.tvName.setText(name));
    }

    public void setContent(String content) {
        post(() -> binding.tvContent.setText(content));
    }
}
