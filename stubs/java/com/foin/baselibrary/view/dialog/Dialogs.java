// Stand-in for the base library (com.foin.baselibrary): makes the plain dialogs of the library (centred or at the bottom).
package com.foin.baselibrary.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.foin.baselibrary.R;

final class Dialogs {

    private Dialogs() {
    }

    static Dialog create(Context context, View content, boolean fromBottom) {
        Dialog dialog = new Dialog(context, R.style.BaselibDialog);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null) {
            int width = context.getResources().getDisplayMetrics().widthPixels;
            if (fromBottom) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                window.setGravity(Gravity.CENTER);
                window.setLayout(width * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        return dialog;
    }
}
