/*
 * Lays out two NumberPicker wheels of equal width, hour 0 to 23 and minute 0 to 59, starting at
 * the current time. A change on either wheel reports both current values to the one optional
 * listener.
 */
package com.ixvivel.mobilebzt.view.customDatePicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * 时、分两个滚轮，初始为现在；变动时回调 onChange(hour, minute)。
 */
public class TimePicker extends LinearLayout {

    public interface OnChangeListener {
        void onChange(int hour, int minute);
    }

    private final NumberPicker mHour;
    private final NumberPicker mMinute;
    private OnChangeListener mListener;

    public TimePicker(Context context) {
        this(context, null);
    }

    public TimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        Calendar now = Calendar.getInstance();
        // HOUR_OF_DAY gives the 24-hour value, which matches the 0 to 23 range.
        mHour = add(23, now.get(Calendar.HOUR_OF_DAY));
        mMinute = add(59, now.get(Calendar.MINUTE));
    }

    private NumberPicker add(int max, int value) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setMinValue(0);
        picker.setMaxValue(max);
        picker.setValue(value);
        // The starting value is set before this listener is attached, so setup reports nothing.
        // Both wheels are read at change time, when both fields exist.
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                if (mListener != null) {
                    mListener.onChange(mHour.getValue(), mMinute.getValue());
                }
            }
        });
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    public void setOnChangeListener(OnChangeListener listener) {
        mListener = listener;
    }
}
