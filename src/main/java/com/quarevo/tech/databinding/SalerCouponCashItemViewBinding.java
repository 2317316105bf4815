/*
 * Binds a cash coupon card layout with a CardView root, holding the amount, date, description,
 * shop name, title and use text views plus a status container. inflate creates the card and always
 * passes it through bind. bind resolves each of the seven children by id in a fixed order and
 * builds a holder whose references never change. Like the other bindings, the first missing id
 * ends binding with a NullPointerException carrying that id's resource name.
 */
package com.quarevo.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.tech.R;

public final class SalerCouponCashItemViewBinding implements ViewBinding {
  /**
   * The root is a CardView here, so getRoot's declared return type is CardView rather than a
   * LinearLayout.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView shopName;

  /**
   * A LinearLayout, not a text view. The layout's view with this id must be a LinearLayout or a
   * subclass of it.
   */
  @NonNull
  public final LinearLayout status;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView use;

  private SalerCouponCashItemViewBinding(@NonNull CardView rootView, @NonNull TextView amount,
      @NonNull TextView date, @NonNull TextView desc, @NonNull TextView shopName,
      @NonNull LinearLayout status, @NonNull TextView title, @NonNull TextView use) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.desc = desc;
    this.shopName = shopName;
    this.status = status;
    this.title = title;
    this.use = use;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SalerCouponCashItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card is inflated without list or container layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalerCouponCashItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the card itself. When attachToParent is true, addView does it
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.saler_coupon_cash_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalerCouponCashItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups run in the order amount, date, desc, shopName, status, title, use. A break at
    // any one skips the rest, so only the first missing view is reported.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.status;
      LinearLayout status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.use;
      TextView use = ViewBindings.findChildViewById(rootView, id);
      if (use == null) {
        break missingId;
      }

      // Reached only once every lookup succeeds. The cast requires the top-level view to be a
      // CardView and throws ClassCastException otherwise.
      return new SalerCouponCashItemViewBinding((CardView) rootView, amount, date, desc, shopName,
          status, title, use);
    }
    // The name comes from the id left by the failing step, for example "package:id/status" when
    // status was the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
