/*
 * Binds saler_customer_order_item_view: five text views, billRemark, income, orderAmount,
 * orderDate and orderNumber, inside a LinearLayout root. inflate builds the row and bind resolves
 * all five by id, creating the instance only when every one is present. getRoot returns the
 * LinearLayout so the caller can place it.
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

public final class SalerCustomerOrderItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView billRemark;

  @NonNull
  public final TextView income;

  @NonNull
  public final TextView orderAmount;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderNumber;

  private SalerCustomerOrderItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView billRemark, @NonNull TextView income, @NonNull TextView orderAmount,
      @NonNull TextView orderDate, @NonNull TextView orderNumber) {
    this.rootView = rootView;
    this.billRemark = billRemark;
    this.income = income;
    this.orderAmount = orderAmount;
    this.orderDate = orderDate;
    this.orderNumber = orderNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalerCustomerOrderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalerCustomerOrderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only. Attaching happens through addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.saler_customer_order_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalerCustomerOrderItemViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // The five checks run in field order; if income and orderDate are both absent, income is the
    // one named in the error.
    missingId: {
      id = R.id.billRemark;
      TextView billRemark = ViewBindings.findChildViewById(rootView, id);
      if (billRemark == null) {
        break missingId;
      }

      id = R.id.income;
      TextView income = ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      id = R.id.orderAmount;
      TextView orderAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderAmount == null) {
        break missingId;
      }

      id = R.id.orderDate;
      TextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.orderNumber;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new SalerCustomerOrderItemViewBinding((LinearLayout) rootView, billRemark, income,
          orderAmount, orderDate, orderNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
