/*
 * Shows one non-cancellable dialog whose confirm button dismisses it, starts ChooseRoleActivity
 * and then calls AppManager's finishAllActivity. A static field keeps the last dialog built, so a
 * call made while that dialog is showing does nothing.
 */
package com.quarevo.tech.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.foin.baselibrary.utils.AppManager;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.view.widget.dialog.ApplicationDialog;
import com.quarevo.tech.R;
import com.quarevo.tech.view.common.activity.ChooseRoleActivity;

public class TokenInvalidDialog {

    /**
     * Shared by every call. Both the guard below and the confirm listener read it, and the
     * listener reads it when clicked, not when built.
     */
    private static ApplicationDialog dialog;

    public static void build(final Context context) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }

        View contentView = LayoutInflater.from(context).inflate(R.layout.token_invalid_dialog_view, null);

        contentView.findViewById(R.id.confirm).setOnClickListener(v -> {
            dialog.dismiss();
            context.startActivity(new Intent(context, ChooseRoleActivity.class));
            AppManager.getAppManager().finishAllActivity();
        });

        dialog = new ApplicationDialog.Builder(context)
                .setContentView(contentView)
                .setWidthAndHeight((int) DisplayUtils.dp2px(270), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelAble(false)
                .show();
    }

}
