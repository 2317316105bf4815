/*
 * Exposes the four required child views of the saler_pay_result_activity layout under a
 * LinearLayout root. Both inflate overloads build the tree and delegate to bind. bind checks each
 * id in order and builds the holder only when all four are found; otherwise it reports the first
 * missing id through a NullPointerException. After that, the caller uses the final public fields
 * and the root from getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.tech.R;

public final class SalerPayResultActivityBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; it is the same object that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderDetail;

  @NonNull
  public final TextView payStatus;

  /**
   * The only ImageView in this binding; the lookup's generic return type takes on ImageView from
   * this declaration.
   */
  @NonNull
  public final ImageView paySuccessIcon;

  @NonNull
  public final TextView placeOrder;

  /**
   * bind is the only caller, so a constructed instance always has all four views.
   */
  private SalerPayResultActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView orderDetail, @NonNull TextView payStatus, @NonNull ImageView paySuccessIcon,
      @NonNull TextView placeOrder) {
    this.rootView = rootView;
    this.orderDetail = orderDetail;
    this.payStatus = payStatus;
    this.paySuccessIcon = paySuccessIcon;
    this.placeOrder = placeOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalerPayResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalerPayResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view because the third argument is false; when
    // attachToParent is true, the one addView below attaches it.
    View root = inflater.inflate(R.layout.saler_pay_result_activity, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalerPayResultActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.orderDetail;
      TextView orderDetail = ViewBindings.findChildViewById(rootView, id);
      if (orderDetail == null) {
        break missingId;
      }

      id = R.id.payStatus;
      TextView payStatus = ViewBindings.findChildViewById(rootView, id);
      if (payStatus == null) {
        break missingId;
      }

      id = R.id.paySuccessIcon;
      ImageView paySuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (paySuccessIcon == null) {
        break missingId;
      }

      id = R.id.placeOrder;
      TextView placeOrder = ViewBindings.findChildViewById(rootView, id);
      if (placeOrder == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new SalerPayResultActivityBinding((LinearLayout) rootView, orderDetail, payStatus,
          paySuccessIcon, placeOrder);
    }
    // Only the first missing id is reported; for example, if payStatus is missing, paySuccessIcon
    // and placeOrder are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
