/*
 * Inflates saler_balance_pay_sms_code_dialog under a LinearLayout root and binds an ImageView, two
 * TextViews and a PasswordInputView from the app's own widget package. Both inflate overloads call
 * bind. bind finds each child by id in a fixed order and throws a NullPointerException naming the
 * first one missing. After that the fields are final and non-null.
 */
package com.quarevo.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.tech.R;
import com.quarevo.tech.view.widget.PasswordInputView;

public final class SalerBalancePaySmsCodeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView send;

  /**
   * The lookup in bind returns whatever type the assignment asks for. If the view with this id
   * were of another class, the assignment would throw ClassCastException rather than break to the
   * missing-id path.
   */
  @NonNull
  public final PasswordInputView smsCode;

  private SalerBalancePaySmsCodeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close, @NonNull TextView phone, @NonNull TextView send,
      @NonNull PasswordInputView smsCode) {
    this.rootView = rootView;
    this.close = close;
    this.phone = phone;
    this.send = send;
    this.smsCode = smsCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalerBalancePaySmsCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalerBalancePaySmsCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false returns the LinearLayout root for bind; the optional parent only supplies
    // layout params, and attaching with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.saler_balance_pay_sms_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalerBalancePaySmsCodeDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before every lookup, so after a break it names the child that was absent;
    // close is checked first and smsCode last.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.smsCode;
      PasswordInputView smsCode = ViewBindings.findChildViewById(rootView, id);
      if (smsCode == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of a different class throws ClassCastException
      // here.
      return new SalerBalancePaySmsCodeDialogBinding((LinearLayout) rootView, close, phone, send,
          smsCode);
    }
    // The resource name, not the bare integer, goes into the message so the missing view can be
    // matched to its layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
