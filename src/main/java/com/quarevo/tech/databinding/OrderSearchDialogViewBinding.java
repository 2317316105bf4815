/*
 * Inflates order_search_dialog_view under a CardView root and keeps typed handles on its two
 * EditText inputs, its TextViews and a LinearLayout. Every inflate path goes through bind, which
 * resolves the children in a fixed order and throws a NullPointerException naming the first id it
 * cannot find. A successful bind leaves every field set and final, so later reads of the inputs
 * always reach the same view instances.
 */
package com.quarevo.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.tech.R;

public final class OrderSearchDialogViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText orderSn;

  @NonNull
  public final TextView search;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final LinearLayout serviceNameView;

  @NonNull
  public final EditText telephone;

  /**
   * Only bind calls this, after checking each child for null; the constructor just stores them.
   */
  private OrderSearchDialogViewBinding(@NonNull CardView rootView, @NonNull TextView cancel,
      @NonNull EditText orderSn, @NonNull TextView search, @NonNull TextView serviceName,
      @NonNull LinearLayout serviceNameView, @NonNull EditText telephone) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.orderSn = orderSn;
    this.search = search;
    this.serviceName = serviceName;
    this.serviceNameView = serviceNameView;
    this.telephone = telephone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSearchDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSearchDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the CardView root itself; parent,
    // when given, only shapes its layout params.
    View root = inflater.inflate(R.layout.order_search_dialog_view, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSearchDialogViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup writes its id first, so a break leaves id naming the view that was not found;
    // cancel is checked first and telephone last.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.orderSn;
      EditText orderSn = ViewBindings.findChildViewById(rootView, id);
      if (orderSn == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.serviceName;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.serviceNameView;
      LinearLayout serviceNameView = ViewBindings.findChildViewById(rootView, id);
      if (serviceNameView == null) {
        break missingId;
      }

      id = R.id.telephone;
      EditText telephone = ViewBindings.findChildViewById(rootView, id);
      if (telephone == null) {
        break missingId;
      }

      // The root cast assumes a CardView; any other root throws ClassCastException even though
      // every child was found.
      return new OrderSearchDialogViewBinding((CardView) rootView, cancel, orderSn, search,
          serviceName, serviceNameView, telephone);
    }
    // The full resource name, rather than the integer id, goes into the message so that the
    // missing entry can be located in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
