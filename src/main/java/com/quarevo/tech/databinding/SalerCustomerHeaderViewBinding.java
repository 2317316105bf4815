/*
 * Wraps saler_customer_header_view, a layout that is a single TextView, so the root is the only
 * view held. inflate creates it and bind casts it, with no child lookups.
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

public final class SalerCustomerHeaderViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SalerCustomerHeaderViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SalerCustomerHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalerCustomerHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept apart from inflation so bind always receives the TextView itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.saler_customer_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalerCustomerHeaderViewBinding bind(@NonNull View rootView) {
    // With no lookups to fail on, this is the only check; a null root throws with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a TextView.
    return new SalerCustomerHeaderViewBinding((TextView) rootView);
  }
}
