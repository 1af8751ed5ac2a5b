/*
 * Builds and shows a date-and-time picker dialog. The start moment is parsed from a string and
 * loaded into a DatePicker and a 24-hour TimePicker. On confirm, the values of the two pickers are
 * joined back into one string and written to the target TextView. A single SimpleDateFormat does
 * both the parsing and the formatting, so the text written back has exactly the shape that the
 * constructor's string accepts.
 */
package com.ixvivel.mobilebzt.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.ixvivel.mobilebzt.databinding.CommonDatetimePickerBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date and time picker dialog (common_datetime_picker). On confirm the chosen moment is written
 * into the given TextView as "yyyy-MM-dd HH:mm".
 */
public class DateTimePickDialogUtil {
    /**
     * Shared by parse and format, so a value this dialog wrote can be passed back in as
     * initDateTime the next time.
     */
    private static final String PATTERN = "yyyy-MM-dd HH:mm";

    private final Activity activity;
    private final String initDateTime;

    /**
     * initDateTime: the moment shown first, in the same pattern; empty means now.
     */
    public DateTimePickDialogUtil(Activity activity, String initDateTime) {
        this.activity = activity;
        this.initDateTime = initDateTime;
    }

    public AlertDialog dateTimePicKDialog(final TextView inputDate) {
        Calendar calendar = Calendar.getInstance();
        // A fixed locale keeps the parsed and written text independent of the device's language
        // setting.
        SimpleDateFormat format = new SimpleDateFormat(PATTERN, Locale.CHINA);
        if (!TextUtils.isEmpty(initDateTime)) {
            try {
                calendar.setTime(format.parse(initDateTime));
            } catch (ParseException ignored) {
                // An unreadable start value falls back to now.
            }
        }

        CommonDatetimePickerBinding binding = CommonDatetimePickerBinding.inflate(LayoutInflater.from(activity));
        // Calendar months and DatePicker months are both zero-based, so MONTH passes through
        // unchanged. The null listener means picker changes are read only when confirm is tapped.
        binding.datepicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), null);
        // The 24-hour view matches the 0..23 HOUR_OF_DAY value set below, so no AM/PM step is
        // involved.
        binding.timepicker.setIs24HourView(true);
        binding.timepicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        binding.timepicker.setMinute(calendar.get(Calendar.MINUTE));
        binding.dialogTvTitle.setText("选择时间");

        AlertDialog dialog = new AlertDialog.Builder(activity).setView(binding.getRoot()).create();
        binding.dialogBtnCancle.setOnClickListener(v -> dialog.dismiss());
        binding.dialogBtnSure.setOnClickListener(v -> {
            // Seconds are set to 0. The pattern stops at minutes, so the written text depends only
            // on the picker values.
            Calendar chosen = Calendar.getInstance();
            chosen.set(binding.datepicker.getYear(), binding.datepicker.getMonth(),
                    binding.datepicker.getDayOfMonth(), binding.timepicker.getHour(),
                    binding.timepicker.getMinute(), 0);
            // Reuses the same format captured from the enclosing call, so the output matches the
            // pattern used for parsing.
            inputDate.setText(format.format(chosen.getTime()));
            dialog.dismiss();
        });
        // The dialog is already showing when it is returned; callers can keep it to dismiss it
        // themselves.
        dialog.show();
        return dialog;
    }
}
