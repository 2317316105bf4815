/*
 * Binds the my_service_shop_item_view layout, whose root LinearLayout also serves as itemView,
 * together with its shopName text and tab view. bind takes the root as itemView without any
 * lookup, then requires shopName and tab. It throws a NullPointerException naming the first of
 * these two that is missing.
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

public final class MyServiceShopItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final View tab;

  private MyServiceShopItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemView, @NonNull TextView shopName, @NonNull View tab) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.shopName = shopName;
    this.tab = tab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyServiceShopItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyServiceShopItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_service_shop_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyServiceShopItemViewBinding bind(@NonNull View rootView) {
    // Breaking out of the block means the view with the current id is missing.
    int id;
    missingId: {
      // The root is cast rather than searched for, because findChildViewById looks only inside
      // rootView and would never match the root itself; a root that is not a LinearLayout throws
      // ClassCastException here, before any lookup.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.shopName;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.tab;
      View tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so itemView and the root are the
      // identical reference.
      return new MyServiceShopItemViewBinding((LinearLayout) rootView, itemView, shopName, tab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
