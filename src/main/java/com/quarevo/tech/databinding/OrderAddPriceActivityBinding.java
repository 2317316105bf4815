/*
 * Binds R.layout.order_add_price_activity, rooted in a ScrollView, to two EditText fields, a
 * RoundTextView and a RecyclerView. inflate builds the view tree and passes it to bind. bind looks
 * the four ids up in order and either returns a binding holding them all or throws for the first
 * one that is absent.
 */
package com.quarevo.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.quarevo.tech.R;

public final class OrderAddPriceActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText amount;

  @NonNull
  public final RoundTextView confirm;

  @NonNull
  public final EditText reason;

  @NonNull
  public final RecyclerView remarkImageRv;

  private OrderAddPriceActivityBinding(@NonNull ScrollView rootView, @NonNull EditText amount,
      @NonNull RoundTextView confirm, @NonNull EditText reason,
      @NonNull RecyclerView remarkImageRv) {
    this.rootView = rootView;
    this.amount = amount;
    this.confirm = confirm;
    this.reason = reason;
    this.remarkImageRv = remarkImageRv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderAddPriceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderAddPriceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, as the one-argument overload passes, LayoutInflater builds no layout
    // params for the root, so the root's own layout width and height attributes are not applied.
    View root = inflater.inflate(R.layout.order_add_price_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderAddPriceActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.confirm;
      // R.id.confirm is expected to be a RoundTextView here. If the view found under that id is
      // some other class, this assignment throws ClassCastException rather than taking the
      // missing-id path.
      RoundTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.reason;
      EditText reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.remarkImageRv;
      RecyclerView remarkImageRv = ViewBindings.findChildViewById(rootView, id);
      if (remarkImageRv == null) {
        break missingId;
      }

      return new OrderAddPriceActivityBinding((ScrollView) rootView, amount, confirm, reason,
          remarkImageRv);
    }
    // Reached only through a break, with id holding the first absent view's id. For example, if
    // amount exists but confirm does not, the message names R.id.confirm's resource name and
    // reason is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
