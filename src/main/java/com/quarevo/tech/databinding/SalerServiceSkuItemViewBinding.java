/*
 * Holds the views of one SKU choice card: inflate loads saler_service_sku_item_view and passes the
 * root to bind, which looks up six children by id in a fixed order and stores them with the
 * CardView root. Every instance reaches this state only through bind, so all fields are non-null.
 * A missing child ends bind with a NullPointerException naming its id.
 */
package com.quarevo.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.tech.R;

public final class SalerServiceSkuItemViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView attrName;

  @NonNull
  public final ImageView checkedPoint;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final TextView unitType;

  private SalerServiceSkuItemViewBinding(@NonNull CardView rootView, @NonNull TextView attrName,
      @NonNull ImageView checkedPoint, @NonNull LinearLayout content, @NonNull TextView price,
      @NonNull TextView symbol, @NonNull TextView unitType) {
    this.rootView = rootView;
    this.attrName = attrName;
    this.checkedPoint = checkedPoint;
    this.content = content;
    this.price = price;
    this.symbol = symbol;
    this.unitType = unitType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SalerServiceSkuItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the card's own layout_ attributes unresolved, since the inflater has no
    // container to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalerServiceSkuItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches; addView below does that
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.saler_service_sku_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalerServiceSkuItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Example: with content and unitType both absent, the block is left at content, the third
    // check, so the message names content and unitType is never searched.
    missingId: {
      id = R.id.attrName;
      TextView attrName = ViewBindings.findChildViewById(rootView, id);
      if (attrName == null) {
        break missingId;
      }

      id = R.id.checkedPoint;
      ImageView checkedPoint = ViewBindings.findChildViewById(rootView, id);
      if (checkedPoint == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.unitType;
      TextView unitType = ViewBindings.findChildViewById(rootView, id);
      if (unitType == null) {
        break missingId;
      }

      // The root must be a CardView; a layout whose top element is another type fails this cast
      // with a ClassCastException after all six lookups succeed.
      return new SalerServiceSkuItemViewBinding((CardView) rootView, attrName, checkedPoint, content,
          price, symbol, unitType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
