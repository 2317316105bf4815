/*
 * Inflates order_service_time_item_view, a RelativeLayout root holding an ImageView and a
 * TextView, and exposes them through final fields. bind resolves the two children by id and throws
 * a NullPointerException naming the first one missing. It reuses the root itself as itemView.
 */
package com.quarevo.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.tech.R;

public final class OrderServiceTimeItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView busy;

  /**
   * Same object as the root that getRoot returns, not a separate child.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final TextView time;

  private OrderServiceTimeItemViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView busy,
      @NonNull RelativeLayout itemView, @NonNull TextView time) {
    this.rootView = rootView;
    this.busy = busy;
    this.itemView = itemView;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderServiceTimeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderServiceTimeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view the layout root that bind expects; parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.order_service_time_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderServiceTimeItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.busy;
      ImageView busy = ViewBindings.findChildViewById(rootView, id);
      if (busy == null) {
        break missingId;
      }

      // This cast sits between the two lookups and needs no id. A missing busy is reported before
      // it and a missing time after it, and a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout itemView = (RelativeLayout) rootView;

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as itemView, which the cast above
      // already produced.
      return new OrderServiceTimeItemViewBinding((RelativeLayout) rootView, busy, itemView, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
