/*
 * Shows a bottom-anchored, full-width dialog with a wheel date picker, optionally preset to a
 * given value. Confirm dismisses the dialog and passes the picker's date string to the callback;
 * close only dismisses it.
 */
package com.quarevo.tech.view.dialog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.foin.baselibrary.interces.TypeCallback;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.StringUtils;
import com.foin.baselibrary.view.widget.dialog.ApplicationDialog;
import com.quarevo.tech.databinding.WheelDatePickerDialogBinding;

public class WheelDatePickerDialog {

    /**
     * Each call inflates a new view and builds a new dialog. The listeners dismiss the dialog that
     * was built with them.
     */
    public static void build(final Activity activity, String defaultValue, final TypeCallback<String> callback) {
        final WheelDatePickerDialogBinding dialogBinding = WheelDatePickerDialogBinding.inflate(activity.getLayoutInflater());
        // This one-element holder lets the listeners, which are created before the dialog exists,
        // reach the dialog stored at the end of the method.
        final ApplicationDialog[] shown = new ApplicationDialog[1];

        // The preset is applied only when isNoChars is false for the default value; otherwise the
        // picker keeps its own initial date.
        if (!StringUtils.isNoChars(defaultValue)) {
            dialogBinding.datePicker.setDefaultCheck(defaultValue);
        }

        dialogBinding.close.setOnClickListener(v -> shown[0].dismiss());

        dialogBinding.confirm.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The dialog is dismissed before the callback runs. With a null callback, confirm
                // behaves like close.
                shown[0].dismiss();

                if (callback != null) {
                    callback.callback(dialogBinding.datePicker.getDate());
                }
            }
        });

        shown[0] = new ApplicationDialog.Builder(activity)
                .setContentView(dialogBinding.getRoot())
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .fromBottom(true)
                .show();
    }
}
