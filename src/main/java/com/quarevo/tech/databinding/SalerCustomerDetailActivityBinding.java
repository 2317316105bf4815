/*
 * Binds saler_customer_detail_activity: the amount, orderNumber and placeOrder text views, the
 * customerOrderRv list and a MagicIndicator, all under a LinearLayout root. inflate builds the
 * view tree and passes it to bind. bind resolves all five children before creating the instance,
 * so callers can use every field without null checks.
 */
package com.quarevo.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.tech.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class SalerCustomerDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final RecyclerView customerOrderRv;

  /**
   * The lookup result is assigned to this library type, so if the view at magicIndicator is some
   * other class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView placeOrder;

  private SalerCustomerDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amount, @NonNull RecyclerView customerOrderRv,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView orderNumber,
      @NonNull TextView placeOrder) {
    this.rootView = rootView;
    this.amount = amount;
    this.customerOrderRv = customerOrderRv;
    this.magicIndicator = magicIndicator;
    this.orderNumber = orderNumber;
    this.placeOrder = placeOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalerCustomerDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalerCustomerDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the manual addView keeps bind working on the layout
    // root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.saler_customer_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalerCustomerDetailActivityBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // Checks run in the order amount, customerOrderRv, magicIndicator, orderNumber, placeOrder,
    // and the first absent view is the one reported.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.customerOrderRv;
      RecyclerView customerOrderRv = ViewBindings.findChildViewById(rootView, id);
      if (customerOrderRv == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.orderNumber;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.placeOrder;
      TextView placeOrder = ViewBindings.findChildViewById(rootView, id);
      if (placeOrder == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout's top element is not a LinearLayout.
      return new SalerCustomerDetailActivityBinding((LinearLayout) rootView, amount,
          customerOrderRv, magicIndicator, orderNumber, placeOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
