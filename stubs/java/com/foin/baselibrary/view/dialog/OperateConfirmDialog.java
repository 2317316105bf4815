// Stand-in for the base library (com.foin.baselibrary): a confirm dialog that calls back true on confirm, false on cancel.
package com.foin.baselibrary.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.foin.baselibrary.R;
import com.foin.baselibrary.interces.TypeCallback;

public class OperateConfirmDialog {

    private OperateConfirmDialog() {
    }

    /**
     * Shows the title, the content (hidden when null), the cancel button (left out when its text is null) and the
     * confirm button; either button closes the dialog and calls back.
     */
    public static void build(Context context, String title, String content, String cancelText, String confirmText,
                             TypeCallback<Boolean> callback) {
        View view = LayoutInflater.from(context).inflate(R.layout.operate_confirm_dialog, null);
        Dialog dialog = Dialogs.create(context, view, false);
        ((TextView) view.findViewById(R.id.title)).setText(title);
        TextView desc = view.findViewById(R.id.desc);
        if (TextUtils.isEmpty(content)) {
            desc.setVisibility(View.GONE);
        } else {
            desc.setVisibility(View.VISIBLE);
            desc.setText(content);
        }
        TextView cancel = view.findViewById(R.id.cancel);
        View line = view.findViewById(R.id.line);
        if (cancelText == null) {
            cancel.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        } else {
            cancel.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            cancel.setText(cancelText);
        }
        TextView confirm = view.findViewById(R.id.confirm);
        if (confirmText != null) {
            confirm.setText(confirmText);
        }
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) {
                callback.callback(false);
            }
        });
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) {
                callback.callback(true);
            }
        });
        dialog.show();
    }
}
