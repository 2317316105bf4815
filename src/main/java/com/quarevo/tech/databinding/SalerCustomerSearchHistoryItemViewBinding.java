/*
 * Wraps saler_customer_search_history_item_view, whose whole layout is one TextView, so the
 * binding holds only that view as its root. inflate creates it and optionally adds it to a parent,
 * and bind casts it without any id lookups.
 */
package com.quarevo.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarevo.tech.R;

public final class SalerCustomerSearchHistoryItemViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SalerCustomerSearchHistoryItemViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SalerCustomerSearchHistoryItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalerCustomerSearchHistoryItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, so bind gets the TextView rather than the parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.saler_customer_search_history_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalerCustomerSearchHistoryItemViewBinding bind(@NonNull View rootView) {
    // The only check bind makes; a null root throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a TextView.
    return new SalerCustomerSearchHistoryItemViewBinding((TextView) rootView);
  }
}
