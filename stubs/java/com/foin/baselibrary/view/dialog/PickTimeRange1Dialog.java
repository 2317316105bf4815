// Stand-in for the base library (com.foin.baselibrary): a bottom dialog picking a time range ("HH:mm", half-hour steps).
package com.foin.baselibrary.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import com.foin.baselibrary.R;
import com.foin.baselibrary.utils.ToastUtils;

import java.util.Locale;

public class PickTimeRange1Dialog {

    public interface Callback {
        void callback(String startTime, String endTime);
    }

    private static final String[] TIMES = new String[48];

    static {
        for (int i = 0; i < TIMES.length; i++) {
            TIMES[i] = String.format(Locale.CHINA, "%02d:%02d", i / 2, i % 2 * 30);
        }
    }

    private final Context context;
    private final Dialog dialog;
    private final NumberPicker startPicker;
    private final NumberPicker endPicker;
    private Callback callback;

    public PickTimeRange1Dialog(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.baselib_pick_time_range_dialog, null);
        dialog = Dialogs.create(context, view, true);
        startPicker = view.findViewById(R.id.baselib_time_start);
        endPicker = view.findViewById(R.id.baselib_time_end);
        for (NumberPicker picker : new NumberPicker[]{startPicker, endPicker}) {
            picker.setDisplayedValues(TIMES);
            picker.setMinValue(0);
            picker.setMaxValue(TIMES.length - 1);
            picker.setWrapSelectorWheel(false);
        }
        endPicker.setValue(TIMES.length - 1);
        view.findViewById(R.id.baselib_time_cancel).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.baselib_time_confirm).setOnClickListener(v -> confirm());
    }

    /**
     * Turns the wheels to the given "HH:mm" times (rounded down to the half hour); null or unreadable leaves them.
     */
    public void setDefaultChecked(String startTime, String endTime) {
        int start = indexOf(startTime);
        if (start >= 0) {
            startPicker.setValue(start);
        }
        int end = indexOf(endTime);
        if (end >= 0) {
            endPicker.setValue(end);
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void show() {
        dialog.show();
    }

    private void confirm() {
        int start = startPicker.getValue();
        int end = endPicker.getValue();
        if (end <= start) {
            ToastUtils.showToast(context, "结束时间必须晚于开始时间");
            return;
        }
        dialog.dismiss();
        if (callback != null) {
            callback.callback(TIMES[start], TIMES[end]);
        }
    }

    private static int indexOf(String time) {
        if (time == null) {
            return -1;
        }
        String[] parts = time.trim().split(":");
        if (parts.length < 2) {
            return -1;
        }
        try {
            int hour = Integer.parseInt(parts[0]);
            int minute = Integer.parseInt(parts[1]);
            if (hour < 0 || hour > 23 || minute < 0 || minute > 59) {
                return -1;
            }
            return hour * 2 + minute / 30;
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
