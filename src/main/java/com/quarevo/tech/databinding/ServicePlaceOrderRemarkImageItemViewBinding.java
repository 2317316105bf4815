/*
 * Inflates the service_place_order_remark_image_item_view layout and holds typed references to its
 * SquareRelativeLayout root and its two ImageView children, delete and imageItem. Both inflate
 * overloads end in bind, which looks up each child by id and builds the immutable holder only when
 * both are present. Otherwise it throws a NullPointerException carrying the resource name of the
 * first id it could not find.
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

public final class ServicePlaceOrderRemarkImageItemViewBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView imageItem;

  private ServicePlaceOrderRemarkImageItemViewBinding(@NonNull SquareRelativeLayout rootView,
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
  public static ServicePlaceOrderRemarkImageItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServicePlaceOrderRemarkImageItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent supply layout params while
    // the returned view stays the layout root. Adding it with addView afterwards means bind still
    // receives that root. Passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.service_place_order_remark_image_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServicePlaceOrderRemarkImageItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view that was
      // not found; a layout with delete but no image_item reports image_item.
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.image_item;
      ImageView imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      // The cast requires the layout root to be a SquareRelativeLayout.
      return new ServicePlaceOrderRemarkImageItemViewBinding((SquareRelativeLayout) rootView,
          delete, imageItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
