/*
 * Binds the service_city_item_view layout, whose root is itself the only bound view: one TextView
 * exposed both as the root and as cityName. With no children to look up, bind only checks for null
 * and casts, so it has no missing-id path.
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

public final class ServiceCityItemViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView cityName;

  private ServiceCityItemViewBinding(@NonNull TextView rootView, @NonNull TextView cityName) {
    this.rootView = rootView;
    this.cityName = cityName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceCityItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceCityItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_city_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceCityItemViewBinding bind(@NonNull View rootView) {
    // A cast of null would succeed and leave both fields null, so this check is what keeps the
    // non-null fields non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // cityName and the root are the same object; a root that is not a TextView throws
    // ClassCastException here.
    TextView cityName = (TextView) rootView;

    return new ServiceCityItemViewBinding((TextView) rootView, cityName);
  }
}
