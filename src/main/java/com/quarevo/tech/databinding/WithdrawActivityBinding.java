/*
 * Turns withdraw_activity into typed fields: the amount input, the balance and withdrawConfig
 * labels, and the confirm TextView. inflate inflates without attaching, attaches by hand when
 * asked, and passes the root to bind. bind finds amount, balance, confirm and withdrawConfig in
 * that order. It then either builds the binding or throws NullPointerException with the resource
 * name of the first missing view.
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
 * Binding for withdraw_activity. Every public field is non-null once bind returns.
 */
public final class WithdrawActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * amount is the only editable field; the other three are TextViews.
   */
  @NonNull
  public final EditText amount;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView withdrawConfig;

  /**
   * Private, so only bind creates instances, and only after every lookup returned a view.
   */
  private WithdrawActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText amount,
      @NonNull TextView balance, @NonNull TextView confirm, @NonNull TextView withdrawConfig) {
    this.rootView = rootView;
    this.amount = amount;
    this.balance = balance;
    this.confirm = confirm;
    this.withdrawConfig = withdrawConfig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.withdraw_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run beneath rootView only, so the root's own id never matches any of these four.
      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // withdrawConfig is looked up last, so it is reported only when the other three were all
      // found.
      id = R.id.withdrawConfig;
      TextView withdrawConfig = ViewBindings.findChildViewById(rootView, id);
      if (withdrawConfig == null) {
        break missingId;
      }

      // A root of another type makes this cast throw ClassCastException rather than the
      // missing-view error.
      return new WithdrawActivityBinding((LinearLayout) rootView, amount, balance, confirm,
          withdrawConfig);
    }
    // id holds the id whose lookup failed, and it is turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
