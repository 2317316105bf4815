// Stand-in for the base library (com.foin.baselibrary): asks, then opens the dialler with the number.
package com.foin.baselibrary.view.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.foin.baselibrary.utils.ToastUtils;

public class CallPhoneDialog {

    private CallPhoneDialog() {
    }

    public static void build(Context context, String message, String phone) {
        OperateConfirmDialog.build(context, message, null, "取消", "呼叫", confirm -> {
            if (!confirm) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastUtils.showToast(context, "无法拨打电话");
            }
        });
    }
}
