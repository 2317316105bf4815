// Stand-in for the base library (com.foin.baselibrary): makes the plain dialogs of the library (centred or at the bottom).
package com.foin.baselibrary.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.foin.baselibrary.R;
import com.foin.baselibrary.interces.TypeCallback;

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

    /** A bottom sheet of two choices and cancel: answers 1 for the first, 2 for the second. */
    static void twoChoices(Context context, int layout, int first, int second, TypeCallback<Integer> callback) {
        View view = LayoutInflater.from(context).inflate(layout, null);
        Dialog dialog = create(context, view, true);
        view.findViewById(first).setOnClickListener(v -> {
            dialog.dismiss();
            callback.callback(1);
        });
        view.findViewById(second).setOnClickListener(v -> {
            dialog.dismiss();
            callback.callback(2);
        });
        view.findViewById(R.id.baselib_sheet_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
