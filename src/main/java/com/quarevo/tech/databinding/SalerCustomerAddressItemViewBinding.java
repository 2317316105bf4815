/*
 * Binds one saler_customer_address_item_view row: the isDefault, nameAndPhone and poiAddress text
 * views, plus itemView, which is the root LinearLayout itself. inflate creates the row and sends
 * it through bind. bind checks the three text views and throws with the missing view's resource
 * name if one is absent.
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

public final class SalerCustomerAddressItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView isDefault;

  /**
   * Same object as rootView, not a separate child; it gives callers a named handle on the whole
   * row.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView nameAndPhone;

  @NonNull
  public final TextView poiAddress;

  private SalerCustomerAddressItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView isDefault, @NonNull LinearLayout itemView, @NonNull TextView nameAndPhone,
      @NonNull TextView poiAddress) {
    this.rootView = rootView;
    this.isDefault = isDefault;
    this.itemView = itemView;
    this.nameAndPhone = nameAndPhone;
    this.poiAddress = poiAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalerCustomerAddressItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalerCustomerAddressItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters. Attaching is a separate step, and a true flag with
    // a null parent throws.
    View root = inflater.inflate(R.layout.saler_customer_address_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalerCustomerAddressItemViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.isDefault;
      TextView isDefault = ViewBindings.findChildViewById(rootView, id);
      if (isDefault == null) {
        break missingId;
      }

      // No lookup is needed here, so no id is recorded and no break can happen. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.nameAndPhone;
      TextView nameAndPhone = ViewBindings.findChildViewById(rootView, id);
      if (nameAndPhone == null) {
        break missingId;
      }

      id = R.id.poiAddress;
      TextView poiAddress = ViewBindings.findChildViewById(rootView, id);
      if (poiAddress == null) {
        break missingId;
      }

      // rootView and itemView are the same instance, so getRoot() and itemView always refer to one
      // view.
      return new SalerCustomerAddressItemViewBinding((LinearLayout) rootView, isDefault, itemView,
          nameAndPhone, poiAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
