/*
 * Compound row that inflates a layout into this FrameLayout, keeps three of its views, and exposes
 * chainable setters that fill the text and attach click listeners. Every constructor runs
 * initView, so the setters can be called any time after construction.
 */
package com.ixvivel.mobilebzt.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;

public class PersonalInformationCollectionView extends FrameLayout {
    Activity context;

    TextView info1;

    LinearLayout go_setting;
    LinearLayout root_ly;


    public PersonalInformationCollectionView(Context context) {
        super(context);
        initView(context);
    }

    public PersonalInformationCollectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PersonalInformationCollectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflated with no parent, so the layout root's own parameters are dropped and replaced by
        // the MATCH_PARENT width and WRAP_CONTENT height passed to addView below.
        View view = LayoutInflater.from(context).inflate(R.layout.personal_info_list, null);

        info1 = view.findViewById(R.id.info1);
        go_setting = view.findViewById(R.id.go_setting);
        root_ly = view.findViewById(R.id.root_ly);

        addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Stores the activity in the context field and shows name in info1, then returns this so click
     * setters can be chained, e.g. initInfo(a, n).setOnClick(l).
     */
    public PersonalInformationCollectionView initInfo(Activity context, String name) {
        this.context = context;
        info1.setText(name);
        return this;
    }

    public PersonalInformationCollectionView setOnClick(OnClickListener onClick) {
        info1.setOnClickListener(onClick);
        return this;
    }

    public PersonalInformationCollectionView setGoSettingOnClick(OnClickListener onClick){
        go_setting.setOnClickListener(onClick);
        return this;
    }

    public PersonalInformationCollectionView setRootLyOnClick(OnClickListener onClick){
        root_ly.setOnClickListener(onClick);
        return this;
    }

}
