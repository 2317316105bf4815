/*
 * Holds typed references to the views of merchant_info_activity, whose root is a NestedScrollView.
 * These views are the merchant name, the shop type and licence images, the score, sales and
 * percentage texts, a status text and a description card. Creation always runs inflate, then bind,
 * then the private constructor. bind checks ten children in order and throws with the name of the
 * first missing id, so a binding either has every field set or is never returned.
 */
package com.quarevo.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.tech.R;

public final class MerchantInfoActivityBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView rather than a LinearLayout, so getRoot returns that type and
   * whoever adds it to a container gets a scrolling view.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView businessLicense;

  @NonNull
  public final TextView desc;

  /**
   * descView and desc are found independently; bind does not check that desc sits inside descView.
   */
  @NonNull
  public final CardView descView;

  @NonNull
  public final TextView goodCommentPercent;

  @NonNull
  public final TextView merchantName;

  @NonNull
  public final TextView receivePercent;

  @NonNull
  public final TextView saleNumber;

  @NonNull
  public final TextView score;

  @NonNull
  public final ImageView shopType;

  @NonNull
  public final TextView status;

  /**
   * Private, so the only way to get an instance is through bind, after all ten lookups have
   * succeeded.
   */
  private MerchantInfoActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView businessLicense, @NonNull TextView desc, @NonNull CardView descView,
      @NonNull TextView goodCommentPercent, @NonNull TextView merchantName,
      @NonNull TextView receivePercent, @NonNull TextView saleNumber, @NonNull TextView score,
      @NonNull ImageView shopType, @NonNull TextView status) {
    this.rootView = rootView;
    this.businessLicense = businessLicense;
    this.desc = desc;
    this.descView = descView;
    this.goodCommentPercent = goodCommentPercent;
    this.merchantName = merchantName;
    this.receivePercent = receivePercent;
    this.saleNumber = saleNumber;
    this.score = score;
    this.shopType = shopType;
    this.status = status;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, so bind always receives the inflated
    // NestedScrollView itself.
    View root = inflater.inflate(R.layout.merchant_info_activity, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantInfoActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // When several views are missing, the first lookup decides the report: a layout lacking both
      // businessLicense and status fails on businessLicense.
      id = R.id.businessLicense;
      ImageView businessLicense = ViewBindings.findChildViewById(rootView, id);
      if (businessLicense == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.descView;
      CardView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.goodCommentPercent;
      TextView goodCommentPercent = ViewBindings.findChildViewById(rootView, id);
      if (goodCommentPercent == null) {
        break missingId;
      }

      id = R.id.merchantName;
      TextView merchantName = ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.receivePercent;
      TextView receivePercent = ViewBindings.findChildViewById(rootView, id);
      if (receivePercent == null) {
        break missingId;
      }

      id = R.id.saleNumber;
      TextView saleNumber = ViewBindings.findChildViewById(rootView, id);
      if (saleNumber == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.shopType;
      ImageView shopType = ViewBindings.findChildViewById(rootView, id);
      if (shopType == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView; any other root type throws a
      // ClassCastException here.
      return new MerchantInfoActivityBinding((NestedScrollView) rootView, businessLicense, desc,
          descView, goodCommentPercent, merchantName, receivePercent, saleNumber, score, shopType,
          status);
    }
    // Resolves the id left by the break into a readable name such as com.quarevo.tech:id/status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
