/*
 * Binds the service_area_item_view layout, a LinearLayout with two TextViews, areaName and
 * serviceDistance. Either inflate overload produces the tree and calls bind, which finds both
 * children under the root in that order and builds the binding, or throws naming the first child
 * it could not find.
 */
package com.quarevo.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.tech.R;

public final class ServiceAreaItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaName;

  @NonNull
  public final TextView serviceDistance;

  private ServiceAreaItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView areaName,
      @NonNull TextView serviceDistance) {
    this.rootView = rootView;
    this.areaName = areaName;
    this.serviceDistance = serviceDistance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceAreaItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceAreaItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent by hand when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.service_area_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceAreaItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If areaName is absent the block exits before serviceDistance is tried, so only areaName is
      // reported even when both are missing.
      id = R.id.areaName;
      TextView areaName = ViewBindings.findChildViewById(rootView, id);
      if (areaName == null) {
        break missingId;
      }

      id = R.id.serviceDistance;
      TextView serviceDistance = ViewBindings.findChildViewById(rootView, id);
      if (serviceDistance == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root class throws ClassCastException.
      return new ServiceAreaItemViewBinding((LinearLayout) rootView, areaName, serviceDistance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
