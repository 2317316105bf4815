/*
 * Binds the address-choosing screen: a RelativeLayout root with a city TextView, the map library's
 * MapView, a RecyclerView, a RoundRelativeLayout and three LinearLayouts, all as final fields.
 * inflate creates R.layout.choose_address_activity and passes it to bind, or bind is called on an
 * existing tree. bind fetches the seven children by id in a fixed order and throws
 * NullPointerException naming the first absent one, so every field of a built binding is non-null.
 */
package com.quarevo.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.foin.baselibrary.view.widget.roundview.RoundRelativeLayout;
import com.quarevo.tech.R;

public final class ChooseAddressActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView city;

  @NonNull
  public final LinearLayout cityView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView nearlyPoiRv;

  @NonNull
  public final RoundRelativeLayout nearlyPoiView;

  @NonNull
  public final LinearLayout searchParentView;

  @NonNull
  public final LinearLayout searchView;

  /**
   * Private, so instances come only from bind after all seven lookups succeed.
   */
  private ChooseAddressActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView city,
      @NonNull LinearLayout cityView, @NonNull MapView mapView, @NonNull RecyclerView nearlyPoiRv,
      @NonNull RoundRelativeLayout nearlyPoiView, @NonNull LinearLayout searchParentView,
      @NonNull LinearLayout searchView) {
    this.rootView = rootView;
    this.city = city;
    this.cityView = cityView;
    this.mapView = mapView;
    this.nearlyPoiRv = nearlyPoiRv;
    this.nearlyPoiView = nearlyPoiView;
    this.searchParentView = searchParentView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseAddressActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseAddressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root so bind can cast it; attaching happens
    // below if requested.
    View root = inflater.inflate(R.layout.choose_address_activity, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseAddressActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order matters for reporting: with both nearlyPoiRv and searchView absent, the break happens
    // at nearlyPoiRv and only that id is named.
    missingId: {
      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.cityView;
      LinearLayout cityView = ViewBindings.findChildViewById(rootView, id);
      if (cityView == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.nearlyPoiRv;
      RecyclerView nearlyPoiRv = ViewBindings.findChildViewById(rootView, id);
      if (nearlyPoiRv == null) {
        break missingId;
      }

      id = R.id.nearlyPoiView;
      RoundRelativeLayout nearlyPoiView = ViewBindings.findChildViewById(rootView, id);
      if (nearlyPoiView == null) {
        break missingId;
      }

      id = R.id.searchParentView;
      LinearLayout searchParentView = ViewBindings.findChildViewById(rootView, id);
      if (searchParentView == null) {
        break missingId;
      }

      id = R.id.searchView;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ChooseAddressActivityBinding((RelativeLayout) rootView, city, cityView, mapView,
          nearlyPoiRv, nearlyPoiView, searchParentView, searchView);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources;
    // otherwise it returns the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
