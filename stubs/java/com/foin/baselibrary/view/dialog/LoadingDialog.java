// Stand-in for the base library (com.foin.baselibrary): the one loading dialog shown while a request runs.
package com.foin.baselibrary.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.foin.baselibrary.R;

public class LoadingDialog {

    private static Dialog dialog;
    private static Activity owner;

    private LoadingDialog() {
    }

    /**
     * Shows the loading dialog over the activity; a second call while it shows there does nothing.
     */
    public static void show(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (dialog != null && owner == activity && dialog.isShowing()) {
            return;
        }
        dismiss();
        dialog = new Dialog(activity, R.style.BaselibLoadingDialog);
        dialog.setContentView(R.layout.baselib_loading_dialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        owner = activity;
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null && owner != null && !owner.isDestroyed() && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
        owner = null;
    }

    /**
     * Drops the dialog when the activity it shows over goes away.
     */
    public static void dismiss(Activity activity) {
        if (owner == activity) {
            dismiss();
        }
    }
}
