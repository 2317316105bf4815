/*
 * Binds the income_order_record_fragment layout, whose root is a SwipeRefreshLayout wrapping a
 * RecyclerView found by id. Only the RecyclerView needs a lookup. The refreshLayout field is
 * filled from the root itself, so getRoot and refreshLayout return the same object.
 */
package com.quarevo.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.tech.R;

public final class IncomeOrderRecordFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView incomeOrderRv;

  /**
   * The same instance as rootView, set from the cast root rather than found by id.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private IncomeOrderRecordFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView incomeOrderRv, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.incomeOrderRv = incomeOrderRv;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomeOrderRecordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomeOrderRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.income_order_record_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomeOrderRecordFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // incomeOrderRv is the single lookup, so it is the only id the error below can name.
    missingId: {
      id = R.id.incomeOrderRv;
      RecyclerView incomeOrderRv = ViewBindings.findChildViewById(rootView, id);
      if (incomeOrderRv == null) {
        break missingId;
      }

      // A cast, not a lookup: if the root is not a SwipeRefreshLayout, this throws
      // ClassCastException before the constructor runs.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new IncomeOrderRecordFragmentBinding((SwipeRefreshLayout) rootView, incomeOrderRv,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
