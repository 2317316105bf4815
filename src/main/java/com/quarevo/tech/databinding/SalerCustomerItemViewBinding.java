/*
 * Binds one saler_customer_item_view row. It holds the amount, lastDate, name and orderNumber text
 * views, the callPhone and placeOrder layouts, and itemView, which is the root LinearLayout.
 * inflate produces the row and routes it through bind. bind resolves six children by id in a fixed
 * order and throws with the name of the first one absent. The finished binding gives typed access
 * to every field and holds no nulls.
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

public final class SalerCustomerItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final LinearLayout callPhone;

  /**
   * Refers to the root itself rather than a nested child, so anything set on it applies to the
   * whole row.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView lastDate;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final LinearLayout placeOrder;

  private SalerCustomerItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull LinearLayout callPhone, @NonNull LinearLayout itemView, @NonNull TextView lastDate,
      @NonNull TextView name, @NonNull TextView orderNumber, @NonNull LinearLayout placeOrder) {
    this.rootView = rootView;
    this.amount = amount;
    this.callPhone = callPhone;
    this.itemView = itemView;
    this.lastDate = lastDate;
    this.name = name;
    this.orderNumber = orderNumber;
    this.placeOrder = placeOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalerCustomerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalerCustomerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.saler_customer_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalerCustomerItemViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // The first absent view ends the block, so a row lacking both lastDate and name reports
    // lastDate.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.callPhone;
      LinearLayout callPhone = ViewBindings.findChildViewById(rootView, id);
      if (callPhone == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so id still holds R.id.callPhone here. That value is
      // never reported, because id is reassigned before the next possible break.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.lastDate;
      TextView lastDate = ViewBindings.findChildViewById(rootView, id);
      if (lastDate == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.orderNumber;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.placeOrder;
      LinearLayout placeOrder = ViewBindings.findChildViewById(rootView, id);
      if (placeOrder == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as itemView.
      return new SalerCustomerItemViewBinding((LinearLayout) rootView, amount, callPhone, itemView,
          lastDate, name, orderNumber, placeOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
