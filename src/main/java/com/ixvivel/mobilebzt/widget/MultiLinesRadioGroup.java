package com.ixvivel.mobilebzt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * RadioGroup whose RadioButtons may sit inside nested layouts (one pay way per row). A nested
 * button that gets checked is passed to check(id), so the others are cleared and the group's
 * OnCheckedChangeListener is told, as for direct children.
 */
public class MultiLinesRadioGroup extends RadioGroup {
    private final CompoundButton.OnCheckedChangeListener nestedListener = (buttonView, isChecked) -> {
        if (isChecked && buttonView.getId() != View.NO_ID) {
            check(buttonView.getId());
        }
    };

    public MultiLinesRadioGroup(Context context) {
        super(context);
    }

    public MultiLinesRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Direct RadioButtons are handled by RadioGroup itself.
        if (child instanceof ViewGroup) {
            watchNested((ViewGroup) child);
        }
    }

    private void watchNested(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            if (view instanceof RadioButton) {
                if (view.getId() == View.NO_ID) {
                    view.setId(View.generateViewId());
                }
                ((RadioButton) view).setOnCheckedChangeListener(nestedListener);
            } else if (view instanceof ViewGroup) {
                watchNested((ViewGroup) view);
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are complete now; a nested button checked in the layout becomes the selection.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ViewGroup) {
                watchNested((ViewGroup) child);
            }
        }
        View checked = findChecked(this);
        if (checked != null && getCheckedRadioButtonId() != checked.getId()) {
            check(checked.getId());
        }
    }

    private View findChecked(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            if (view instanceof RadioButton && ((RadioButton) view).isChecked()) {
                return view;
            } else if (view instanceof ViewGroup) {
                View found = findChecked((ViewGroup) view);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
