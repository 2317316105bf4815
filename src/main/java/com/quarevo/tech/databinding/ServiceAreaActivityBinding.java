/*
 * Binds the service_area_activity layout, a LinearLayout root holding three RecyclerViews, so each
 * list can be reached through one object. Either inflate overload hands the root to bind, which
 * resolves serviceAreaRv, serviceCityRv and shopList in that order and throws NullPointerException
 * with the resource name of the first unresolved id.
 */
package com.quarevo.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.tech.R;

public final class ServiceAreaActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView serviceAreaRv;

  @NonNull
  public final RecyclerView serviceCityRv;

  @NonNull
  public final RecyclerView shopList;

  private ServiceAreaActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView serviceAreaRv, @NonNull RecyclerView serviceCityRv,
      @NonNull RecyclerView shopList) {
    this.rootView = rootView;
    this.serviceAreaRv = serviceAreaRv;
    this.serviceCityRv = serviceCityRv;
    this.shopList = shopList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceAreaActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceAreaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only shapes the root's LayoutParams here; attaching happens on the next
    // line and needs parent non-null.
    View root = inflater.inflate(R.layout.service_area_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceAreaActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // All three lookups expect RecyclerView, so an id whose view is some other class yields
      // ClassCastException at the assignment, not a missing-view error.
      id = R.id.serviceAreaRv;
      RecyclerView serviceAreaRv = ViewBindings.findChildViewById(rootView, id);
      if (serviceAreaRv == null) {
        break missingId;
      }

      id = R.id.serviceCityRv;
      RecyclerView serviceCityRv = ViewBindings.findChildViewById(rootView, id);
      if (serviceCityRv == null) {
        break missingId;
      }

      id = R.id.shopList;
      RecyclerView shopList = ViewBindings.findChildViewById(rootView, id);
      if (shopList == null) {
        break missingId;
      }

      return new ServiceAreaActivityBinding((LinearLayout) rootView, serviceAreaRv, serviceCityRv,
          shopList);
    }
    // A missing shopList, for example, leaves id equal to R.id.shopList, so the message ends in
    // id/shopList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
