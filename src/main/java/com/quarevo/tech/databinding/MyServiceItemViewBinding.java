/*
 * Binds the price, serviceImage and serviceName views of the my_service_item_view layout, under a
 * LinearLayout root, to final fields. Callers either inflate the layout, which passes the new root
 * to bind, or call bind on an existing row view. bind checks the three ids in field order and
 * throws a NullPointerException naming the first id it cannot find.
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

public final class MyServiceItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView price;

  /**
   * This is the roundview RoundImageView, the same class as the fragment avatar, not the
   * roundImage RoundedImageView of the merchant item; the layout element must match it.
   */
  @NonNull
  public final RoundImageView serviceImage;

  @NonNull
  public final TextView serviceName;

  private MyServiceItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView price,
      @NonNull RoundImageView serviceImage, @NonNull TextView serviceName) {
    this.rootView = rootView;
    this.price = price;
    this.serviceImage = serviceImage;
    this.serviceName = serviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyServiceItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyServiceItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_service_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyServiceItemViewBinding bind(@NonNull View rootView) {
    // Breaking out of the block means the view with the current id is missing.
    int id;
    missingId: {
      // Lookup order decides what is reported: with price present and both other views absent, the
      // break leaves id at R.id.serviceImage.
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.serviceImage;
      RoundImageView serviceImage = ViewBindings.findChildViewById(rootView, id);
      if (serviceImage == null) {
        break missingId;
      }

      id = R.id.serviceName;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      // Constructed only after all three lookups succeed, and the root cast requires a
      // LinearLayout at the top of the layout.
      return new MyServiceItemViewBinding((LinearLayout) rootView, price, serviceImage,
          serviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
