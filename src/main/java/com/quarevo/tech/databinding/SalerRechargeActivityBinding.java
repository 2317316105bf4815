/*
 * Binds the five required views of the saler_recharge_activity layout, whose root is a ScrollView,
 * to final fields. inflate builds the tree from that layout and passes its root to bind. bind
 * looks up name, phone, qrcode, qrcodeParent and saveImage in that order, and either builds the
 * binding or throws naming the first id it could not find.
 */
package com.quarevo.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.tech.R;

public final class SalerRechargeActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final LinearLayout qrcodeParent;

  @NonNull
  public final TextView saveImage;

  private SalerRechargeActivityBinding(@NonNull ScrollView rootView, @NonNull TextView name,
      @NonNull TextView phone, @NonNull ImageView qrcode, @NonNull LinearLayout qrcodeParent,
      @NonNull TextView saveImage) {
    this.rootView = rootView;
    this.name = name;
    this.phone = phone;
    this.qrcode = qrcode;
    this.qrcodeParent = qrcodeParent;
    this.saveImage = saveImage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SalerRechargeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params until a caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalerRechargeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root comes back for bind rather than parent. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.saler_recharge_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalerRechargeActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A failed lookup breaks out here with id left at that lookup's value. For example, a layout
    // lacking both qrcode and saveImage is reported as missing qrcode.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.qrcode;
      ImageView qrcode = ViewBindings.findChildViewById(rootView, id);
      if (qrcode == null) {
        break missingId;
      }

      id = R.id.qrcodeParent;
      LinearLayout qrcodeParent = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeParent == null) {
        break missingId;
      }

      id = R.id.saveImage;
      TextView saveImage = ViewBindings.findChildViewById(rootView, id);
      if (saveImage == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all five lookups succeed, so a different root
      // type throws ClassCastException here.
      return new SalerRechargeActivityBinding((ScrollView) rootView, name, phone, qrcode,
          qrcodeParent, saveImage);
    }
    // Converts the id into its resource name for the message, and no binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
