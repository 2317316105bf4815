/*
 * Binds the saler_performance_stats_fragment layout, a LinearLayout root holding twenty-one
 * required child views: eighteen TextViews, a SwipeRefreshLayout, a plain View and a
 * RelativeLayout. Inflation always goes through bind. bind resolves the views one id at a time in
 * a fixed sequence and builds the holder only if every lookup returns a view. The first null ends
 * the sequence with a NullPointerException naming that id. The constructor and the call in bind
 * must list the views in the same order, because most of them share the TextView type.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.tech.R;

public final class SalerPerformanceStatsFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; filled from the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of eighteen TextView fields in six stems (billCount, billIn, billMoney, orderCount,
   * orderIn, orderMoney), each with suffixes 1 to 3; bind looks them up stem by stem in this
   * order.
   */
  @NonNull
  public final TextView billCount1;

  @NonNull
  public final TextView billCount2;

  @NonNull
  public final TextView billCount3;

  @NonNull
  public final TextView billIn1;

  @NonNull
  public final TextView billIn2;

  @NonNull
  public final TextView billIn3;

  @NonNull
  public final TextView billMoney1;

  @NonNull
  public final TextView billMoney2;

  @NonNull
  public final TextView billMoney3;

  @NonNull
  public final TextView orderCount1;

  @NonNull
  public final TextView orderCount2;

  @NonNull
  public final TextView orderCount3;

  @NonNull
  public final TextView orderIn1;

  @NonNull
  public final TextView orderIn2;

  @NonNull
  public final TextView orderIn3;

  @NonNull
  public final TextView orderMoney1;

  @NonNull
  public final TextView orderMoney2;

  @NonNull
  public final TextView orderMoney3;

  /**
   * Looked up only after all eighteen TextViews, so a missing TextView is reported before a
   * missing refreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Typed as a plain View, so the lookup accepts any widget with this id.
   */
  @NonNull
  public final View statusBar;

  /**
   * The only RelativeLayout lookup; a view of another class under this id would fail at the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Twenty-two parameters, eighteen of them TextViews, so the compiler cannot catch two swapped
   * TextView arguments; the call in bind must keep exactly this order.
   */
  private SalerPerformanceStatsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView billCount1, @NonNull TextView billCount2, @NonNull TextView billCount3,
      @NonNull TextView billIn1, @NonNull TextView billIn2, @NonNull TextView billIn3,
      @NonNull TextView billMoney1, @NonNull TextView billMoney2, @NonNull TextView billMoney3,
      @NonNull TextView orderCount1, @NonNull TextView orderCount2, @NonNull TextView orderCount3,
      @NonNull TextView orderIn1, @NonNull TextView orderIn2, @NonNull TextView orderIn3,
      @NonNull TextView orderMoney1, @NonNull TextView orderMoney2, @NonNull TextView orderMoney3,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull View statusBar,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.billCount1 = billCount1;
    this.billCount2 = billCount2;
    this.billCount3 = billCount3;
    this.billIn1 = billIn1;
    this.billIn2 = billIn2;
    this.billIn3 = billIn3;
    this.billMoney1 = billMoney1;
    this.billMoney2 = billMoney2;
    this.billMoney3 = billMoney3;
    this.orderCount1 = orderCount1;
    this.orderCount2 = orderCount2;
    this.orderCount3 = orderCount3;
    this.orderIn1 = orderIn1;
    this.orderIn2 = orderIn2;
    this.orderIn3 = orderIn3;
    this.orderMoney1 = orderMoney1;
    this.orderMoney2 = orderMoney2;
    this.orderMoney3 = orderMoney3;
    this.refreshLayout = refreshLayout;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalerPerformanceStatsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalerPerformanceStatsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from the parent without
    // attaching; attaching is left to the branch below.
    View root = inflater.inflate(R.layout.saler_performance_stats_fragment, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any inflated tree of this layout can be bound here; the lookups search below rootView by id,
   * and rootView itself is only cast.
   */
  @NonNull
  public static SalerPerformanceStatsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // Lookups run in the field order: six TextView stems, each with suffixes 1 to 3, then
      // refreshLayout, statusBar, toolbar.
      id = R.id.billCount1;
      TextView billCount1 = ViewBindings.findChildViewById(rootView, id);
      if (billCount1 == null) {
        break missingId;
      }

      id = R.id.billCount2;
      TextView billCount2 = ViewBindings.findChildViewById(rootView, id);
      if (billCount2 == null) {
        break missingId;
      }

      id = R.id.billCount3;
      TextView billCount3 = ViewBindings.findChildViewById(rootView, id);
      if (billCount3 == null) {
        break missingId;
      }

      id = R.id.billIn1;
      TextView billIn1 = ViewBindings.findChildViewById(rootView, id);
      if (billIn1 == null) {
        break missingId;
      }

      id = R.id.billIn2;
      TextView billIn2 = ViewBindings.findChildViewById(rootView, id);
      if (billIn2 == null) {
        break missingId;
      }

      id = R.id.billIn3;
      TextView billIn3 = ViewBindings.findChildViewById(rootView, id);
      if (billIn3 == null) {
        break missingId;
      }

      id = R.id.billMoney1;
      TextView billMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (billMoney1 == null) {
        break missingId;
      }

      id = R.id.billMoney2;
      TextView billMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (billMoney2 == null) {
        break missingId;
      }

      id = R.id.billMoney3;
      TextView billMoney3 = ViewBindings.findChildViewById(rootView, id);
      if (billMoney3 == null) {
        break missingId;
      }

      id = R.id.orderCount1;
      TextView orderCount1 = ViewBindings.findChildViewById(rootView, id);
      if (orderCount1 == null) {
        break missingId;
      }

      id = R.id.orderCount2;
      TextView orderCount2 = ViewBindings.findChildViewById(rootView, id);
      if (orderCount2 == null) {
        break missingId;
      }

      id = R.id.orderCount3;
      TextView orderCount3 = ViewBindings.findChildViewById(rootView, id);
      if (orderCount3 == null) {
        break missingId;
      }

      id = R.id.orderIn1;
      TextView orderIn1 = ViewBindings.findChildViewById(rootView, id);
      if (orderIn1 == null) {
        break missingId;
      }

      id = R.id.orderIn2;
      TextView orderIn2 = ViewBindings.findChildViewById(rootView, id);
      if (orderIn2 == null) {
        break missingId;
      }

      id = R.id.orderIn3;
      TextView orderIn3 = ViewBindings.findChildViewById(rootView, id);
      if (orderIn3 == null) {
        break missingId;
      }

      id = R.id.orderMoney1;
      TextView orderMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (orderMoney1 == null) {
        break missingId;
      }

      id = R.id.orderMoney2;
      TextView orderMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (orderMoney2 == null) {
        break missingId;
      }

      id = R.id.orderMoney3;
      TextView orderMoney3 = ViewBindings.findChildViewById(rootView, id);
      if (orderMoney3 == null) {
        break missingId;
      }

      // Reached only when all eighteen TextViews were found.
      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly; a mismatch among the TextViews would
      // bind the wrong view to a field without any error.
      return new SalerPerformanceStatsFragmentBinding((LinearLayout) rootView, billCount1,
          billCount2, billCount3, billIn1, billIn2, billIn3, billMoney1, billMoney2, billMoney3,
          orderCount1, orderCount2, orderCount3, orderIn1, orderIn2, orderIn3, orderMoney1,
          orderMoney2, orderMoney3, refreshLayout, statusBar, toolbar);
    }
    // Example: if billIn2 is missing, id is R.id.billIn2 (the fifth lookup), the message names
    // billIn2, and the remaining sixteen lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
