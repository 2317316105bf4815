/*
 * Turns withdraw_record_detail_activity into typed fields: TextViews for account, price, status,
 * time, remark and remarkTitle, plus the plain View remarkLine. Both inflate methods reach bind,
 * which looks up the seven views beneath the root in alphabetical order. It stops at the first one
 * missing and throws NullPointerException with that view's resource name. Only when all seven are
 * found does it build the binding around the LinearLayout root.
 */
package com.quarevo.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.tech.R;

/**
 * Binding for withdraw_record_detail_activity. remarkTitle, remark and remarkLine form the
 * remark row that the screen shows or hides together.
 */
public final class WithdrawRecordDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView remark;

  /**
   * remarkLine is held as a plain View, so any view class under this id binds.
   */
  @NonNull
  public final View remarkLine;

  @NonNull
  public final TextView remarkTitle;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  /**
   * Private, so every instance comes from bind with all seven views present.
   */
  private WithdrawRecordDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView account, @NonNull TextView price, @NonNull TextView remark,
      @NonNull View remarkLine, @NonNull TextView remarkTitle, @NonNull TextView status,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.account = account;
    this.price = price;
    this.remark = remark;
    this.remarkLine = remarkLine;
    this.remarkTitle = remarkTitle;
    this.status = status;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawRecordDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawRecordDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets its layout params from it; attaching waits for the
    // check below.
    View root = inflater.inflate(R.layout.withdraw_record_detail_activity, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawRecordDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      // If remarkLine is missing while account, price and remark exist, remarkLine is the one
      // reported, since lookups stop at the first null.
      id = R.id.remarkLine;
      View remarkLine = ViewBindings.findChildViewById(rootView, id);
      if (remarkLine == null) {
        break missingId;
      }

      id = R.id.remarkTitle;
      TextView remarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (remarkTitle == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // time is checked last, so reaching the return below means all seven views were found.
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // A root of another type makes this cast throw ClassCastException rather than the
      // missing-view error.
      return new WithdrawRecordDetailActivityBinding((LinearLayout) rootView, account, price,
          remark, remarkLine, remarkTitle, status, time);
    }
    // id still holds the lookup that returned null, and getResourceName gives its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
