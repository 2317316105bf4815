/*
 * Wraps one inflated saler_pay_record_item_view row: a LinearLayout root and five required
 * TextViews. inflate creates the row and passes it to bind. bind finds each TextView by id in a
 * fixed order and returns a holder, or throws a NullPointerException naming the first missing id.
 * The three-argument inflate lets a caller supply a parent container for layout params while
 * choosing whether the row is attached.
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

public final class SalerPayRecordItemViewBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView income;

  @NonNull
  public final TextView nameAndPhone;

  @NonNull
  public final TextView payTotal;

  @NonNull
  public final TextView remark;

  /**
   * Reached only from bind once all five TextViews are found; the arguments are all TextViews
   * after the root, so their order must match the field assignments.
   */
  private SalerPayRecordItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView income, @NonNull TextView nameAndPhone, @NonNull TextView payTotal,
      @NonNull TextView remark) {
    this.rootView = rootView;
    this.date = date;
    this.income = income;
    this.nameAndPhone = nameAndPhone;
    this.payTotal = payTotal;
    this.remark = remark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalerPayRecordItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row is inflated with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalerPayRecordItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but never attaching lets a caller get parent-derived layout params
    // while leaving attachment to attachToParent.
    View root = inflater.inflate(R.layout.saler_pay_record_item_view, parent, false);
    // Passing true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalerPayRecordItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // Lookups run date, income, nameAndPhone, payTotal, remark; the first null stops the rest.
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.income;
      TextView income = ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      id = R.id.nameAndPhone;
      TextView nameAndPhone = ViewBindings.findChildViewById(rootView, id);
      if (nameAndPhone == null) {
        break missingId;
      }

      id = R.id.payTotal;
      TextView payTotal = ViewBindings.findChildViewById(rootView, id);
      if (payTotal == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      return new SalerPayRecordItemViewBinding((LinearLayout) rootView, date, income, nameAndPhone,
          payTotal, remark);
    }
    // Example: with date present and income absent, id is R.id.income and the message names income
    // in package:id/income form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
