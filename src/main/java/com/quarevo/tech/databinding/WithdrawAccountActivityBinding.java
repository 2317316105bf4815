/*
 * Turns withdraw_account_activity into typed fields: three EditText inputs for account, name and
 * verifyCode, and TextViews for phone, getCode and confirm. Both inflate methods inflate without
 * attaching, attach by hand when asked, and finish in bind. bind looks up the six views in
 * alphabetical order beneath the root and stops at the first missing one. A caller therefore gets
 * either a binding with every field set or a NullPointerException naming that view.
 */
package com.quarevo.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.tech.R;

/**
 * Binding for withdraw_account_activity. All six views must exist or bind throws.
 */
public final class WithdrawAccountActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText account;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final EditText name;

  /**
   * phone is typed as a TextView, not as an EditText like the other inputs.
   */
  @NonNull
  public final TextView phone;

  @NonNull
  public final EditText verifyCode;

  /**
   * Private, so instances come only from bind after all six lookups have passed.
   */
  private WithdrawAccountActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText account,
      @NonNull TextView confirm, @NonNull TextView getCode, @NonNull EditText name,
      @NonNull TextView phone, @NonNull EditText verifyCode) {
    this.rootView = rootView;
    this.account = account;
    this.confirm = confirm;
    this.getCode = getCode;
    this.name = name;
    this.phone = phone;
    this.verifyCode = verifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for the root's layout params; attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.withdraw_account_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawAccountActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // If both account and verifyCode are missing, account is reported, because it is looked up
      // first.
      id = R.id.account;
      EditText account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.getCode;
      TextView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // A phone view that is an EditText still fits this TextView type, since EditText extends
      // TextView.
      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.verifyCode;
      EditText verifyCode = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode == null) {
        break missingId;
      }

      // A root of another type makes this cast throw ClassCastException rather than the
      // missing-view error.
      return new WithdrawAccountActivityBinding((LinearLayout) rootView, account, confirm, getCode,
          name, phone, verifyCode);
    }
    // id is the last lookup tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
