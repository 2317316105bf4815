/*
 * Binds the SKU selection dialog layout: an attribute list, a scrolling detail area, a close icon
 * and a place-order text, all under a RelativeLayout root. bind looks up four children by id and
 * reuses the root as attributeView, then passes everything to the private constructor. inflate is
 * a thin wrapper that always ends in bind. As with the other bindings, any absent id stops
 * construction with a NullPointerException naming that id.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.tech.R;

public final class SalerChooseServiceSkuDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView attrRv;

  @NonNull
  public final NestedScrollView attributeDetailView;

  /**
   * Refers to the root itself, the same object getRoot returns, rather than a separate child view.
   */
  @NonNull
  public final RelativeLayout attributeView;

  @NonNull
  public final ImageView closeAttr;

  @NonNull
  public final TextView placeOrder;

  private SalerChooseServiceSkuDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView attrRv, @NonNull NestedScrollView attributeDetailView,
      @NonNull RelativeLayout attributeView, @NonNull ImageView closeAttr,
      @NonNull TextView placeOrder) {
    this.rootView = rootView;
    this.attrRv = attrRv;
    this.attributeDetailView = attributeDetailView;
    this.attributeView = attributeView;
    this.closeAttr = closeAttr;
    this.placeOrder = placeOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalerChooseServiceSkuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the dialog content is inflated without layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalerChooseServiceSkuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind always gets the dialog root. attachToParent
    // true relies on parent being non-null for addView.
    View root = inflater.inflate(R.layout.saler_choose_service_sku_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalerChooseServiceSkuDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go attrRv, attributeDetailView, then the root cast, then closeAttr and placeOrder.
    // Each failure breaks out with id set to the view that was missing.
    missingId: {
      id = R.id.attrRv;
      RecyclerView attrRv = ViewBindings.findChildViewById(rootView, id);
      if (attrRv == null) {
        break missingId;
      }

      id = R.id.attributeDetailView;
      NestedScrollView attributeDetailView = ViewBindings.findChildViewById(rootView, id);
      if (attributeDetailView == null) {
        break missingId;
      }

      // This cast sits between lookups. Example: if attrRv is missing, a NullPointerException is
      // thrown before the cast runs. If both earlier views exist but the root is not a
      // RelativeLayout, a ClassCastException is thrown here instead, and closeAttr and placeOrder
      // are never checked.
      RelativeLayout attributeView = (RelativeLayout) rootView;

      id = R.id.closeAttr;
      ImageView closeAttr = ViewBindings.findChildViewById(rootView, id);
      if (closeAttr == null) {
        break missingId;
      }

      id = R.id.placeOrder;
      TextView placeOrder = ViewBindings.findChildViewById(rootView, id);
      if (placeOrder == null) {
        break missingId;
      }

      // The second cast of the same root matches the one above. It cannot fail differently,
      // because that one already succeeded.
      return new SalerChooseServiceSkuDialogBinding((RelativeLayout) rootView, attrRv,
          attributeDetailView, attributeView, closeAttr, placeOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
