// Stand-in for the base library's WheelDatePicker: year, month and day wheels; the date is read as "yyyy-MM-dd".
package com.foin.baselibrary.view.widget.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * Starts on today. The day wheel follows the month's length.
 */
public class WheelDatePicker extends LinearLayout {
    private static final int MIN_YEAR = 1900;
    private static final int MAX_YEAR = 2100;

    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;

    public WheelDatePicker(Context context) {
        this(context, null);
    }

    public WheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        year = addWheel(context, MIN_YEAR, MAX_YEAR);
        month = addWheel(context, 1, 12);
        day = addWheel(context, 1, 31);
        NumberPicker.OnValueChangeListener fitDays = (picker, oldVal, newVal) -> fitDays();
        year.setOnValueChangedListener(fitDays);
        month.setOnValueChangedListener(fitDays);

        Calendar today = Calendar.getInstance();
        set(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
    }

    private NumberPicker addWheel(Context context, int min, int max) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private void set(int y, int m, int d) {
        year.setValue(y);
        month.setValue(m);
        fitDays();
        day.setValue(d);
    }

    private void fitDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, 1);
        day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /**
     * Puts the wheels on a "yyyy-MM-dd" date (a time after it is ignored). Text that is not such a
     * date leaves the wheels where they are.
     */
    public void setDefaultCheck(String date) {
        if (date == null) {
            return;
        }
        String[] parts = date.trim().split("[- ]");
        if (parts.length < 3) {
            return;
        }
        try {
            int y = Integer.parseInt(parts[0]);
            int m = Integer.parseInt(parts[1]);
            int d = Integer.parseInt(parts[2]);
            if (y < MIN_YEAR || y > MAX_YEAR || m < 1 || m > 12 || d < 1) {
                return;
            }
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(y, m - 1, 1);
            set(y, m, Math.min(d, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } catch (NumberFormatException ignored) {
            // not a date: keep the current one
        }
    }

    /**
     * The chosen date as "yyyy-MM-dd".
     */
    public String getDate() {
        return String.format(Locale.US, "%04d-%02d-%02d", year.getValue(), month.getValue(), day.getValue());
    }
}
