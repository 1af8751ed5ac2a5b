/*
 * Single-text tag view that inflates its layout directly into itself and exposes setText for the
 * inner TextView.
 */
package com.ixvivel.mobilebzt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;

public class SearchRecordItemView extends LinearLayout {

    private TextView tv;

    public SearchRecordItemView(Context context) {
        super(context);
        initView();
    }

    public SearchRecordItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SearchRecordItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        // Attaching to this makes the layout's children children of this LinearLayout, so
        // findViewById on this finds tv.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_search_history_view, this, true);
        tv = findViewById(R.id.tv);

        // Sets a default wrap-content size; a parent that adds this view with its own parameters
        // replaces them.
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(String str) {
        tv.setText(str);
    }
}
