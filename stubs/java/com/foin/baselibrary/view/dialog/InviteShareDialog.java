// Stand-in for the base library (com.foin.baselibrary): a bottom sheet that answers 1 for a WeChat chat, 2 for moments.
package com.foin.baselibrary.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.foin.baselibrary.R;
import com.foin.baselibrary.interces.TypeCallback;

public class InviteShareDialog {

    private InviteShareDialog() {
    }

    public static void build(Context context, TypeCallback<Integer> callback) {
        View view = LayoutInflater.from(context).inflate(R.layout.baselib_invite_share_dialog, null);
        Dialog dialog = Dialogs.create(context, view, true);
        view.findViewById(R.id.baselib_share_friend).setOnClickListener(v -> {
            dialog.dismiss();
            callback.callback(1);
        });
        view.findViewById(R.id.baselib_share_moments).setOnClickListener(v -> {
            dialog.dismiss();
            callback.callback(2);
        });
        view.findViewById(R.id.baselib_sheet_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
