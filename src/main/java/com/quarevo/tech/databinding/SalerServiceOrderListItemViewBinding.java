/*
 * Holds the views of one service order list row: inflate loads saler_service_order_list_item_view
 * and passes its root to bind, which resolves thirteen child views by id, reuses the root itself
 * as itemView, and keeps all of them as public final fields. The inflate overloads and bind share
 * one path, so any instance has every field non-null. bind stops at the first absent id and throws
 * a NullPointerException naming it, and it requires the root to be a LinearLayout.
 */
package com.quarevo.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.foin.baselibrary.view.widget.roundview.RoundImageView;
import com.quarevo.tech.R;

public final class SalerServiceOrderListItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView appointDate;

  @NonNull
  public final RelativeLayout attrPriceView;

  /**
   * Same object as the root returned by getRoot, not a separate child, so changes made through
   * either reference affect the one view.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView payOrder;

  @NonNull
  public final RoundImageView serviceImage;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final LinearLayout serviceView;

  @NonNull
  public final TextView skuName;

  @NonNull
  public final ImageView storeIcon;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView type;

  private SalerServiceOrderListItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amount, @NonNull TextView appointDate,
      @NonNull RelativeLayout attrPriceView, @NonNull LinearLayout itemView, @NonNull TextView number,
      @NonNull TextView orderStatus, @NonNull TextView payOrder,
      @NonNull RoundImageView serviceImage, @NonNull TextView serviceName,
      @NonNull LinearLayout serviceView, @NonNull TextView skuName, @NonNull ImageView storeIcon,
      @NonNull TextView storeName, @NonNull TextView type) {
    this.rootView = rootView;
    this.amount = amount;
    this.appointDate = appointDate;
    this.attrPriceView = attrPriceView;
    this.itemView = itemView;
    this.number = number;
    this.orderStatus = orderStatus;
    this.payOrder = payOrder;
    this.serviceImage = serviceImage;
    this.serviceName = serviceName;
    this.serviceView = serviceView;
    this.skuName = skuName;
    this.storeIcon = storeIcon;
    this.storeName = storeName;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalerServiceOrderListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have no container to be resolved
    // against, and the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalerServiceOrderListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to the addView call below, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.saler_service_order_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalerServiceOrderListItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Lookups run in field order: with both payOrder and skuName absent, the exception names
    // payOrder, because the block is left before skuName is looked up.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.appointDate;
      TextView appointDate = ViewBindings.findChildViewById(rootView, id);
      if (appointDate == null) {
        break missingId;
      }

      id = R.id.attrPriceView;
      RelativeLayout attrPriceView = ViewBindings.findChildViewById(rootView, id);
      if (attrPriceView == null) {
        break missingId;
      }

      // itemView takes the root with no id lookup, so this line cannot fail on a missing child;
      // only a root that is not a LinearLayout breaks it, with a ClassCastException.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.payOrder;
      TextView payOrder = ViewBindings.findChildViewById(rootView, id);
      if (payOrder == null) {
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

      id = R.id.serviceView;
      LinearLayout serviceView = ViewBindings.findChildViewById(rootView, id);
      if (serviceView == null) {
        break missingId;
      }

      id = R.id.skuName;
      TextView skuName = ViewBindings.findChildViewById(rootView, id);
      if (skuName == null) {
        break missingId;
      }

      // The layout id is store_icon while the field is storeIcon; renaming that id in the layout
      // without changing this lookup makes it fail.
      id = R.id.store_icon;
      ImageView storeIcon = ViewBindings.findChildViewById(rootView, id);
      if (storeIcon == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as itemView, which keeps the two fields
      // identical.
      return new SalerServiceOrderListItemViewBinding((LinearLayout) rootView, amount, appointDate,
          attrPriceView, itemView, number, orderStatus, payOrder, serviceImage, serviceName,
          serviceView, skuName, storeIcon, storeName, type);
    }
    // getResourceName gives the package:id/name form of the failed id, and it throws a
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
