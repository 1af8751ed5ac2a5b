/*
 * Shows a label and value pair from its own layout and sets itself to full width with wrap-content
 * height. setData posts the text so that it is applied on a later UI-thread pass.
 */
package com.ixvivel.mobilebzt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;

public class StandardInfoView extends LinearLayout {

    /**
     * Public so that callers can style or read the two text views directly.
     */
    public TextView tvName, tvContent;


    public void setData(String name, String content) {
        // Posted through the root view's queue. Runs execute in the order they were posted, so
        // with several calls the last one shows.
        getRootView().post(() -> {
            tvContent.setText(content);
            tvName.setText(name);
        });
    }

    public StandardInfoView(Context context) {
        super(context);
        init();
    }

    public StandardInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StandardInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        LayoutInflater inflate = LayoutInflater.from(getContext());
        inflate.inflate(R.layout.layout_standard_info_view, this, true);

        // A parent that adds this view with explicit params replaces these.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        tvName = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_standard_id);
    }
}
