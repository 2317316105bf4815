/*
 * Wraps the customer-picking screen layout and holds direct references to its back button, clear
 * controls, customer list, keyword field, search-history tag flow and search container. Both
 * inflate overloads end in bind, which finds each child by id once and passes them to the private
 * constructor. Callers then read the public final fields instead of calling findViewById again.
 * The fields never change after construction, and a layout lacking any of these ids makes bind
 * throw rather than return a partial binding.
 */
package com.quarevo.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.foin.baselibrary.view.widget.flowlayout.TagFlowLayout;
import com.quarevo.tech.R;

public final class SalerChooseCustomerActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same view object bind received, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView clearAll;

  @NonNull
  public final LinearLayout clearView;

  @NonNull
  public final RecyclerView customerRv;

  @NonNull
  public final EditText keyword;

  @NonNull
  public final TagFlowLayout searchHistoryTfl;

  @NonNull
  public final LinearLayout searchView;

  private SalerChooseCustomerActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView clearAll, @NonNull LinearLayout clearView,
      @NonNull RecyclerView customerRv, @NonNull EditText keyword,
      @NonNull TagFlowLayout searchHistoryTfl, @NonNull LinearLayout searchView) {
    this.rootView = rootView;
    this.back = back;
    this.clearAll = clearAll;
    this.clearView = clearView;
    this.customerRv = customerRv;
    this.keyword = keyword;
    this.searchHistoryTfl = searchHistoryTfl;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalerChooseCustomerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout params for the root, and the result stays
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalerChooseCustomerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. When a parent is given, its layout params still shape the root. attachToParent
    // true needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.saler_choose_customer_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalerChooseCustomerActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, and each failure breaks out of this block with id still
    // holding the id just tried. Success returns inside the block, so the throw below is reached
    // only through such a break. Example: if back is found but clearAll is not, the block exits
    // with id equal to R.id.clearAll.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.clearAll;
      TextView clearAll = ViewBindings.findChildViewById(rootView, id);
      if (clearAll == null) {
        break missingId;
      }

      id = R.id.clearView;
      LinearLayout clearView = ViewBindings.findChildViewById(rootView, id);
      if (clearView == null) {
        break missingId;
      }

      id = R.id.customerRv;
      RecyclerView customerRv = ViewBindings.findChildViewById(rootView, id);
      if (customerRv == null) {
        break missingId;
      }

      id = R.id.keyword;
      EditText keyword = ViewBindings.findChildViewById(rootView, id);
      if (keyword == null) {
        break missingId;
      }

      id = R.id.searchHistoryTfl;
      TagFlowLayout searchHistoryTfl = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryTfl == null) {
        break missingId;
      }

      id = R.id.searchView;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a LinearLayout. Any other root type fails
      // here with ClassCastException, even when every child was found.
      return new SalerChooseCustomerActivityBinding((LinearLayout) rootView, back, clearAll,
          clearView, customerRv, keyword, searchHistoryTfl, searchView);
    }
    // getResourceName turns the last tried id into a "package:id/name" string, so the exception
    // names the exact view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
