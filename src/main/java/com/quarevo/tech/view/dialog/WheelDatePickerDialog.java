package com.quarevo.tech.view.dialog;

import android.app.Activity;
import android.view.View;

import com.foin.baselibrary.interces.TypeCallback;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.StringUtils;
import com.foin.baselibrary.view.widget.dialog.ApplicationDialog;
import com.quarevo.tech.databinding.WheelDatePickerDialogBinding;

public class WheelDatePickerDialog {

    private static ApplicationDialog dialog;

    /**
     * Each call inflates a new view and replaces the static dialog. The listeners read that field
     * when clicked, so they dismiss the dialog built most recently.
     */
    public static void build(final Activity activity, String defaultValue, final TypeCallback<String> callback) {
        final WheelDatePickerDialogBinding dialogBinding = WheelDatePickerDialogBinding.inflate(activity.getLayoutInflater());

        // An empty default leaves the picker on its own initial date.
        if (!StringUtils.isNoChars(defaultValue)) {
            dialogBinding.datePicker.setDefaultCheck(defaultValue);
        }

        dialogBinding.close.setOnClickListener(v -> dialog.dismiss());

        dialogBinding.confirm.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Dismisses first. With a null callback, confirm only closes the dialog.
                dialog.dismiss();

                if (callback != null) {
                    callback.callback(dialogBinding.datePicker.getDate());
                }
            }
        });

        dialog = new ApplicationDialog.Builder(activity)
                .setContentView(dialogBinding.getRoot())
                .setWidthAndHeight(-1, -2)
                .fromBottom(true)
                .show();
    }
}
