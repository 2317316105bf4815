/*
 * Binds the service_place_order_remark_image_item_view_add layout, a SquareRelativeLayout root
 * with two ImageViews, delete and imageItem. Inflation goes through bind, which finds delete and
 * then the view with id image_item, and throws naming the first one missing.
 */
package com.quarevo.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.foin.baselibrary.view.widget.square.SquareRelativeLayout;
import com.quarevo.tech.R;

public final class ServicePlaceOrderRemarkImageItemViewAddBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView imageItem;

  private ServicePlaceOrderRemarkImageItemViewAddBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull ImageView delete, @NonNull ImageView imageItem) {
    this.rootView = rootView;
    this.delete = delete;
    this.imageItem = imageItem;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServicePlaceOrderRemarkImageItemViewAddBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServicePlaceOrderRemarkImageItemViewAddBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent only sets LayoutParams and is attached to below, so it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.service_place_order_remark_image_item_view_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServicePlaceOrderRemarkImageItemViewAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // The layout id is image_item while the field is imageItem, so renaming that id in the
      // layout means changing this line too.
      id = R.id.image_item;
      ImageView imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      // The root must be a SquareRelativeLayout; any other root class throws ClassCastException
      // here.
      return new ServicePlaceOrderRemarkImageItemViewAddBinding((SquareRelativeLayout) rootView,
          delete, imageItem);
    }
    // If only image_item is absent, id equals R.id.image_item and the message ends in
    // id/image_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
