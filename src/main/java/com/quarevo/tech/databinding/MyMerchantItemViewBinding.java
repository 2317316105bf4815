/*
 * Binds the six child views of the my_merchant_item_view layout, whose root is a LinearLayout, to
 * final fields. inflate creates the layout and hands its root to bind. bind looks up avatar,
 * broken, info, merchantName, serviceTime and status in that order and builds the binding only
 * when all six are present. Otherwise it throws a NullPointerException naming the first missing
 * id.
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

public final class MyMerchantItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * RoundedImageView from the roundImage package is a different class from the RoundImageView used
   * elsewhere; the layout's avatar element must be this class, or the assignment in bind fails
   * with ClassCastException.
   */
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView broken;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView merchantName;

  @NonNull
  public final TextView serviceTime;

  @NonNull
  public final TextView status;

  private MyMerchantItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull TextView broken, @NonNull TextView info,
      @NonNull TextView merchantName, @NonNull TextView serviceTime, @NonNull TextView status) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.broken = broken;
    this.info = info;
    this.merchantName = merchantName;
    this.serviceTime = serviceTime;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyMerchantItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyMerchantItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here; attaching happens afterwards, so bind
    // receives the item root rather than the parent.
    View root = inflater.inflate(R.layout.my_merchant_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyMerchantItemViewBinding bind(@NonNull View rootView) {
    // Breaking out of the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.broken;
      TextView broken = ViewBindings.findChildViewById(rootView, id);
      if (broken == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.merchantName;
      TextView merchantName = ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.serviceTime;
      TextView serviceTime = ViewBindings.findChildViewById(rootView, id);
      if (serviceTime == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; none of the lookups above
      // check the root's own type.
      return new MyMerchantItemViewBinding((LinearLayout) rootView, avatar, broken, info,
          merchantName, serviceTime, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
