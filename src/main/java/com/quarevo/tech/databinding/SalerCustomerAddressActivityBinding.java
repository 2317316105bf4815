/*
 * Binds the saler_customer_address_activity layout, exposing the addAddress text view and the
 * addressRv list beside the LinearLayout root. inflate creates the tree and forwards it to bind,
 * which looks up both children and builds an instance only when both exist.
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

public final class SalerCustomerAddressActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addAddress;

  @NonNull
  public final RecyclerView addressRv;

  private SalerCustomerAddressActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addAddress, @NonNull RecyclerView addressRv) {
    this.rootView = rootView;
    this.addAddress = addAddress;
    this.addressRv = addressRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalerCustomerAddressActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without container layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalerCustomerAddressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is a separate step, so bind always gets the layout's own root. A true
    // attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.saler_customer_address_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalerCustomerAddressActivityBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // addAddress is checked before addressRv, so when both are absent the error names addAddress.
    missingId: {
      id = R.id.addAddress;
      TextView addAddress = ViewBindings.findChildViewById(rootView, id);
      if (addAddress == null) {
        break missingId;
      }

      id = R.id.addressRv;
      RecyclerView addressRv = ViewBindings.findChildViewById(rootView, id);
      if (addressRv == null) {
        break missingId;
      }

      return new SalerCustomerAddressActivityBinding((LinearLayout) rootView, addAddress,
          addressRv);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view, not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
