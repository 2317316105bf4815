/*
 * Binds the busy layout: a LinearLayout root with a CheckBox, two RecyclerViews, a
 * SwipeRefreshLayout, a plain View and an included empty view. inflate creates
 * R.layout.busy_fragment and passes the tree to bind, which looks up each child by id in order and
 * throws NullPointerException naming the first one absent. The included empty view is found as a
 * plain View and wrapped in its own EmptyViewBinding, so emptyView exposes that nested binding
 * rather than a view.
 */
package com.quarevo.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.foin.baselibrary.databinding.EmptyViewBinding;
import com.quarevo.tech.R;

public final class BusyFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox allCheck;

  @NonNull
  public final RecyclerView dateRv;

  @NonNull
  public final EmptyViewBinding emptyView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final RecyclerView timeRv;

  private BusyFragmentBinding(@NonNull LinearLayout rootView, @NonNull CheckBox allCheck,
      @NonNull RecyclerView dateRv, @NonNull EmptyViewBinding emptyView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull View statusBarView,
      @NonNull RecyclerView timeRv) {
    this.rootView = rootView;
    this.allCheck = allCheck;
    this.dateRv = dateRv;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.statusBarView = statusBarView;
    this.timeRv = timeRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the LinearLayout root, which bind casts; attaching is done
    // below.
    View root = inflater.inflate(R.layout.busy_fragment, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusyFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.allCheck;
      CheckBox allCheck = ViewBindings.findChildViewById(rootView, id);
      if (allCheck == null) {
        break missingId;
      }

      id = R.id.dateRv;
      RecyclerView dateRv = ViewBindings.findChildViewById(rootView, id);
      if (dateRv == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // The included layout's root is fetched by the include's id, then handed to the nested
      // binding below.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Binding the included view here, before the lookups that follow, means any failure
      // EmptyViewBinding.bind raises surfaces before refreshLayout, statusBarView and timeRv are
      // checked.
      EmptyViewBinding binding_emptyView = EmptyViewBinding.bind(emptyView);

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.timeRv;
      RecyclerView timeRv = ViewBindings.findChildViewById(rootView, id);
      if (timeRv == null) {
        break missingId;
      }

      // binding_emptyView, not the raw emptyView, is stored; the cast requires a LinearLayout
      // root.
      return new BusyFragmentBinding((LinearLayout) rootView, allCheck, dateRv, binding_emptyView,
          refreshLayout, statusBarView, timeRv);
    }
    // Resolves the id of the first absent view, for example timeRv when all earlier views exist,
    // to its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
