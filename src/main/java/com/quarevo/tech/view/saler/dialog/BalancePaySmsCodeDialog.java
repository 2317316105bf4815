/*
 * Shows a non-cancelable, 280 dp wide dialog that asks for an SMS code beside the masked phone
 * number and hands the typed code to callback. The send button passes the whole binding to
 * sendCallback, so the caller can request a code and change the dialog's views itself. Reaching
 * six characters schedules a delayed submit that dismisses the dialog and delivers the field's
 * text. The close button cancels any pending submit before dismissing. The dialog lives in a
 * static field shared by all build calls, so every listener dismisses whichever dialog was built
 * last.
 */
package com.quarevo.tech.view.saler.dialog;

import android.app.Activity;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;

import com.foin.baselibrary.interces.FTextWatcher;
import com.foin.baselibrary.interces.TypeCallback;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.utils.StringUtils;
import com.foin.baselibrary.view.widget.dialog.ApplicationDialog;
import com.quarevo.tech.bean.OrderUserVo;
import com.quarevo.tech.databinding.SalerBalancePaySmsCodeDialogBinding;

public class BalancePaySmsCodeDialog {
    private static ApplicationDialog dialog;

    public static void build(Activity activity,
                             OrderUserVo vo,
                             TypeCallback<SalerBalancePaySmsCodeDialogBinding> sendCallback,
                             TypeCallback<String> callback) {
        SalerBalancePaySmsCodeDialogBinding binding = SalerBalancePaySmsCodeDialogBinding.inflate(activity.getLayoutInflater());
        binding.phone.setText(StringUtils.telephoneMask(vo.getPhone()));

        // Dismisses before calling back, so the callback runs with the dialog already closed; with
        // a null callback the submit only closes the dialog.
        Runnable submit = () -> {
            dialog.dismiss();
            if (callback != null) {
                callback.callback(binding.smsCode.getText().toString());
            }
        };

        binding.close.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Cancelling the pending submit stops a code typed just before closing from still
                // reaching callback after the dialog is gone.
                binding.smsCode.removeCallbacks(submit);
                dialog.dismiss();
            }
        });

        binding.send.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (sendCallback != null) {
                    sendCallback.callback(binding);
                }
            }
        });

        binding.smsCode.addTextChangedListener(new FTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Fires only when the length is exactly 6. The code is read from the field when the
                // 300 ms delay ends, so any edit made during the delay is what gets delivered.
                if (s.length() == 6) {
                    // Dropping any earlier post first means deleting and retyping the sixth
                    // character restarts the 300 ms wait instead of queuing a second submit.
                    binding.smsCode.removeCallbacks(submit);
                    binding.smsCode.postDelayed(submit, 300);
                }
            }
        });

        // The listeners above read dialog only when they fire, so assigning it last still works.
        dialog = new ApplicationDialog.Builder(activity)
                .setContentView(binding.getRoot())
                .setWidthAndHeight((int) DisplayUtils.dp2px(280), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelAble(false)
                .show();
    }
}
