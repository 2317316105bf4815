/*
 * Binds the service_order_good_item_view layout, a LinearLayout root holding an image, a name with
 * its container, and three TextViews named attrSku, number and price. inflate creates the tree and
 * passes the root to bind. bind resolves six child ids in a fixed order and builds a binding only
 * if all are present; otherwise it throws NullPointerException naming the first absent id.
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

import com.foin.baselibrary.view.widget.roundview.RoundImageView;
import com.quarevo.tech.R;

public final class ServiceOrderGoodItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attrSku;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView price;

  @NonNull
  public final RoundImageView serviceImage;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final LinearLayout serviceNameView;

  private ServiceOrderGoodItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView attrSku, @NonNull TextView number, @NonNull TextView price,
      @NonNull RoundImageView serviceImage, @NonNull TextView serviceName,
      @NonNull LinearLayout serviceNameView) {
    this.rootView = rootView;
    this.attrSku = attrSku;
    this.number = number;
    this.price = price;
    this.serviceImage = serviceImage;
    this.serviceName = serviceName;
    this.serviceNameView = serviceNameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceOrderGoodItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceOrderGoodItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If given, the parent supplies LayoutParams only; adding to it happens below and requires
    // parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.service_order_good_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceOrderGoodItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run attrSku, number, price, serviceImage, serviceName, serviceNameView; the
      // exception reports the first missing one in this sequence.
      id = R.id.attrSku;
      TextView attrSku = ViewBindings.findChildViewById(rootView, id);
      if (attrSku == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.serviceImage;
      // Typed as RoundImageView; a view of another class with this id passes the null check but
      // throws ClassCastException at this assignment.
      RoundImageView serviceImage = ViewBindings.findChildViewById(rootView, id);
      if (serviceImage == null) {
        break missingId;
      }

      id = R.id.serviceName;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.serviceNameView;
      LinearLayout serviceNameView = ViewBindings.findChildViewById(rootView, id);
      if (serviceNameView == null) {
        break missingId;
      }

      // Four arguments share the TextView type, so a swapped pair would still compile and their
      // order must follow the constructor's parameters; the root must be a LinearLayout or the
      // cast throws.
      return new ServiceOrderGoodItemViewBinding((LinearLayout) rootView, attrSku, number, price,
          serviceImage, serviceName, serviceNameView);
    }
    // When serviceImage is absent, id equals R.id.serviceImage and the message ends in
    // id/serviceImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
