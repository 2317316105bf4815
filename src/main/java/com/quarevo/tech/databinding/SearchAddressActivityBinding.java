/*
 * Binds the search_address_activity layout, whose root is a LinearLayout, to six typed child
 * references: a city label and its container, a keyword EditText, a RecyclerView for results and
 * two layout containers. inflate builds the tree and delegates to bind, which looks up each child
 * id in declaration order and either returns a fully populated binding or throws naming the first
 * id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.tech.R;

public final class SearchAddressActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView city;

  @NonNull
  public final LinearLayout cityView;

  @NonNull
  public final EditText keyword;

  @NonNull
  public final RecyclerView searchAddressResultRv;

  @NonNull
  public final LinearLayout searchParentView;

  @NonNull
  public final LinearLayout searchView;

  private SearchAddressActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView city,
      @NonNull LinearLayout cityView, @NonNull EditText keyword,
      @NonNull RecyclerView searchAddressResultRv, @NonNull LinearLayout searchParentView,
      @NonNull LinearLayout searchView) {
    this.rootView = rootView;
    this.city = city;
    this.cityView = cityView;
    this.keyword = keyword;
    this.searchAddressResultRv = searchAddressResultRv;
    this.searchParentView = searchParentView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAddressActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAddressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only supplies LayoutParams, and the root
    // is added afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_address_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAddressActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // city is checked first and searchView last; if several are absent, only the earliest in
      // this order appears in the exception.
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

      id = R.id.keyword;
      // Assigned as an EditText, so a view with this id of another type fails here with
      // ClassCastException rather than being reported as missing.
      EditText keyword = ViewBindings.findChildViewById(rootView, id);
      if (keyword == null) {
        break missingId;
      }

      id = R.id.searchAddressResultRv;
      RecyclerView searchAddressResultRv = ViewBindings.findChildViewById(rootView, id);
      if (searchAddressResultRv == null) {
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

      // The cast requires a LinearLayout at the top of the tree; any other root class throws
      // ClassCastException here.
      return new SearchAddressActivityBinding((LinearLayout) rootView, city, cityView, keyword,
          searchAddressResultRv, searchParentView, searchView);
    }
    // id still holds the value set just before the failed lookup, so with only the text field
    // absent the message ends in id/keyword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
