/*
 * Binds the saler_order_confirm_activity layout to seventeen required child views under a
 * LinearLayout root, held as public final fields. Every creation path runs through bind: the
 * inflate methods inflate the layout, optionally attach it, then call bind. bind resolves the ids
 * one at a time in declaration order and records each id before its lookup, so the first null
 * result ends the search and is reported by resource name. Only after all seventeen lookups
 * succeed is the root cast and the instance built, so a returned binding never holds a null field.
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

import com.quarevo.tech.R;

public final class SalerOrderConfirmActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aliCheckbox;

  @NonNull
  public final LinearLayout aliView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView balance;

  @NonNull
  public final ImageView balanceCheckbox;

  @NonNull
  public final LinearLayout balanceView;

  @NonNull
  public final RelativeLayout cashCouponView;

  @NonNull
  public final TextView pay;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView salerAliCheckbox;

  @NonNull
  public final LinearLayout salerAliView;

  @NonNull
  public final ImageView salerWechatCheckbox;

  @NonNull
  public final LinearLayout salerWechatView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final ImageView wechatCheckbox;

  @NonNull
  public final LinearLayout wechatView;

  /**
   * Private, so no instance exists without the checks in bind; the argument order matches the
   * lookup order there, and same-typed neighbours such as the checkbox ImageViews can be swapped
   * without a compile error.
   */
  private SalerOrderConfirmActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView aliCheckbox, @NonNull LinearLayout aliView, @NonNull ImageView back,
      @NonNull TextView balance, @NonNull ImageView balanceCheckbox,
      @NonNull LinearLayout balanceView, @NonNull RelativeLayout cashCouponView,
      @NonNull TextView pay, @NonNull TextView price, @NonNull ImageView salerAliCheckbox,
      @NonNull LinearLayout salerAliView, @NonNull ImageView salerWechatCheckbox,
      @NonNull LinearLayout salerWechatView, @NonNull View statusBar, @NonNull TextView symbol,
      @NonNull ImageView wechatCheckbox, @NonNull LinearLayout wechatView) {
    this.rootView = rootView;
    this.aliCheckbox = aliCheckbox;
    this.aliView = aliView;
    this.back = back;
    this.balance = balance;
    this.balanceCheckbox = balanceCheckbox;
    this.balanceView = balanceView;
    this.cashCouponView = cashCouponView;
    this.pay = pay;
    this.price = price;
    this.salerAliCheckbox = salerAliCheckbox;
    this.salerAliView = salerAliView;
    this.salerWechatCheckbox = salerWechatCheckbox;
    this.salerWechatView = salerWechatView;
    this.statusBar = statusBar;
    this.symbol = symbol;
    this.wechatCheckbox = wechatCheckbox;
    this.wechatView = wechatView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalerOrderConfirmActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching; the caller places the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalerOrderConfirmActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that the attachToParent branch below controls adding; with
    // attachToParent true a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.saler_order_confirm_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalerOrderConfirmActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.aliCheckbox;
      ImageView aliCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (aliCheckbox == null) {
        break missingId;
      }

      id = R.id.aliView;
      LinearLayout aliView = ViewBindings.findChildViewById(rootView, id);
      if (aliView == null) {
        break missingId;
      }

      id = R.id.back;
      // Views found before a failure are discarded; if back is missing, aliCheckbox and aliView
      // were already resolved but only back is reported.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.balanceCheckbox;
      ImageView balanceCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (balanceCheckbox == null) {
        break missingId;
      }

      id = R.id.balanceView;
      LinearLayout balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      id = R.id.cashCouponView;
      // The declared type must match the view with this id, since the generic result is cast on
      // assignment; a view of another class throws ClassCastException instead of the missing-view
      // exception.
      RelativeLayout cashCouponView = ViewBindings.findChildViewById(rootView, id);
      if (cashCouponView == null) {
        break missingId;
      }

      id = R.id.pay;
      TextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.salerAliCheckbox;
      ImageView salerAliCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (salerAliCheckbox == null) {
        break missingId;
      }

      id = R.id.salerAliView;
      LinearLayout salerAliView = ViewBindings.findChildViewById(rootView, id);
      if (salerAliView == null) {
        break missingId;
      }

      id = R.id.salerWechatCheckbox;
      ImageView salerWechatCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (salerWechatCheckbox == null) {
        break missingId;
      }

      id = R.id.salerWechatView;
      LinearLayout salerWechatView = ViewBindings.findChildViewById(rootView, id);
      if (salerWechatView == null) {
        break missingId;
      }

      id = R.id.statusBar;
      // Typed as plain View, so any view class with this id is accepted.
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.wechatCheckbox;
      ImageView wechatCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (wechatCheckbox == null) {
        break missingId;
      }

      id = R.id.wechatView;
      LinearLayout wechatView = ViewBindings.findChildViewById(rootView, id);
      if (wechatView == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded; a root that is not a LinearLayout fails the cast
      // here, after the children were checked.
      return new SalerOrderConfirmActivityBinding((LinearLayout) rootView, aliCheckbox, aliView,
          back, balance, balanceCheckbox, balanceView, cashCouponView, pay, price,
          salerAliCheckbox, salerAliView, salerWechatCheckbox, salerWechatView, statusBar, symbol,
          wechatCheckbox, wechatView);
    }
    // Only a break reaches this line, so id is the lookup that failed; getResourceName turns it
    // into a name such as package:id/wechatView for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
