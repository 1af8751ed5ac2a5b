/*
 * Tab title view for the MagicIndicator common navigator that wraps a single TextView inflated
 * from a layout. onSelected and onDeselected switch that text between a pressed and a default
 * green background and between two colours read from the application resources. onEnter and
 * onLeave do nothing, so there is no transition while swiping. The setters pass straight through
 * to the inner TextView.
 */
package com.ixvivel.mobilebzt.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseApplication;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

@SuppressWarnings("WeakerAccess")
public class JKYSimple1PagerTitleView extends LinearLayout implements IPagerTitleView {
    /**
     * Assigned in initView from the constructor, so it is non-null once the view is built.
     */
    TextView title;

    public JKYSimple1PagerTitleView(Context context) {
        super(context);
        initView(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        title.setBackgroundResource(R.drawable.btn_item_bg_green_pressed);
        title.setTextColor(BaseApplication.getApplication().getResources().getColor(R.color.color_green));
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        title.setBackgroundResource(R.drawable.btn_item_bg_green_default);
        title.setTextColor(BaseApplication.getApplication().getResources().getColor(R.color.title_color_common));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

    }

    private void initView(Context context) {
        // Inflated with a null parent, so the layout root's own params are ignored and
        // wrap-content params are supplied in addView.
        View view = LayoutInflater.from(context).inflate(R.layout.app_magicindicator, null);
        title = view.findViewById(R.id.title);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setText(String s) {
        title.setText(s);
    }

    public void setTextSize(int type, int size) {
        title.setTextSize(type, size);
    }

    public void setTextColor(int c) {
        // A colour set here is replaced at the next onSelected or onDeselected.
        title.setTextColor(c);
    }
}
