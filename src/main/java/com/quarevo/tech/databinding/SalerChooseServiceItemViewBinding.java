/*
 * Binds one service item layout: an add control, a rounded image, and price, sales count and
 * service name text views under a LinearLayout root. inflate produces the view and always routes
 * it through bind. bind resolves each child by id before building a holder whose fields are fixed
 * for its lifetime. Any missing child stops binding with a NullPointerException carrying the
 * absent id's resource name.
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

import com.foin.baselibrary.view.widget.roundImage.RoundedImageView;
import com.quarevo.tech.R;

public final class SalerChooseServiceItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so the layout's view with this id must be a TextView or a subclass of
   * it.
   */
  @NonNull
  public final TextView add;

  /**
   * Typed as RoundedImageView from the base library. The layout must declare that exact class or a
   * subclass, or the lookup's result will not fit this field.
   */
  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView saleNumber;

  @NonNull
  public final TextView serviceName;

  private SalerChooseServiceItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView add,
      @NonNull RoundedImageView image, @NonNull TextView price, @NonNull TextView saleNumber,
      @NonNull TextView serviceName) {
    this.rootView = rootView;
    this.add = add;
    this.image = image;
    this.price = price;
    this.saleNumber = saleNumber;
    this.serviceName = serviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalerChooseServiceItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no container supplies layout params and the item is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalerChooseServiceItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. A true attachToParent adds the root with addView
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.saler_choose_service_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalerChooseServiceItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five views are searched in the order add, image, price, saleNumber, serviceName. The
    // first one not found decides which id reaches the exception message.
    missingId: {
      id = R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.saleNumber;
      TextView saleNumber = ViewBindings.findChildViewById(rootView, id);
      if (saleNumber == null) {
        break missingId;
      }

      id = R.id.serviceName;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      // Every lookup has passed here. The only remaining failure is a top-level view that is not a
      // LinearLayout, which makes the cast throw ClassCastException.
      return new SalerChooseServiceItemViewBinding((LinearLayout) rootView, add, image, price,
          saleNumber, serviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
