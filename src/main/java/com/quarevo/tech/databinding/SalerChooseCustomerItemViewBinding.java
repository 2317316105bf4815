/*
 * Binds one customer row layout, holding its amount, last date, name and order number text views
 * under a LinearLayout root. inflate creates the view and hands it to bind, which finds the four
 * views by id in that order and builds a holder whose fields never change. A missing id ends in a
 * NullPointerException that names it.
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

public final class SalerChooseCustomerItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView lastDate;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderNumber;

  private SalerChooseCustomerItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amount, @NonNull TextView lastDate, @NonNull TextView name,
      @NonNull TextView orderNumber) {
    this.rootView = rootView;
    this.amount = amount;
    this.lastDate = lastDate;
    this.name = name;
    this.orderNumber = orderNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalerChooseCustomerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params from a list container are applied to the row's root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalerChooseCustomerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so inflate returns the row's own root, never
    // the parent, and bind always receives the row itself.
    View root = inflater.inflate(R.layout.saler_choose_customer_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalerChooseCustomerItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching. After a break, the throw reports the first absent
    // view in the order amount, lastDate, name, orderNumber, and later views are not checked.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SalerChooseCustomerItemViewBinding((LinearLayout) rootView, amount, lastDate, name,
          orderNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
