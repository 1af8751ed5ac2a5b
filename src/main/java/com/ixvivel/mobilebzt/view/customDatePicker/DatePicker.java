/*
 * Lays out year, month and day NumberPicker wheels of equal width, all starting at today. The year
 * wheel covers this year and the next ten. Any wheel change runs changed(), which first fits the
 * day wheel's maximum to the chosen month and then reports all three values.
 */
package com.ixvivel.mobilebzt.view.customDatePicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * 年、月、日三个滚轮，初始为今天；月份从 1 起。任一滚轮变动时回调 onChange(year, month, day)。
 */
public class DatePicker extends LinearLayout {

    public interface OnChangeListener {
        void onChange(int year, int month, int day);
    }

    private final NumberPicker mYear;
    private final NumberPicker mMonth;
    private final NumberPicker mDay;
    private OnChangeListener mListener;

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        Calendar now = Calendar.getInstance();
        mYear = add(now.get(Calendar.YEAR), now.get(Calendar.YEAR) + 10, now.get(Calendar.YEAR));
        // Calendar months start at 0, so one is added here and taken off again in changed().
        mMonth = add(1, 12, now.get(Calendar.MONTH) + 1);
        // The day range starts at the length of the current month.
        mDay = add(1, now.getActualMaximum(Calendar.DAY_OF_MONTH), now.get(Calendar.DAY_OF_MONTH));
    }

    private NumberPicker add(int min, int max, int value) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                changed();
            }
        });
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private void changed() {
        // 换年或换月后，日的上限跟着当月天数走
        Calendar c = Calendar.getInstance();
        // clear() drops the time-of-day fields, so only the year, the month and day 1 are set.
        // Example: a February in a leap year gives a maximum of 29.
        c.clear();
        c.set(mYear.getValue(), mMonth.getValue() - 1, 1);
        mDay.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
        if (mListener != null) {
            mListener.onChange(mYear.getValue(), mMonth.getValue(), mDay.getValue());
        }
    }

    public void setOnChangeListener(OnChangeListener listener) {
        mListener = listener;
    }

    public int getYear() {
        return mYear.getValue();
    }
}
