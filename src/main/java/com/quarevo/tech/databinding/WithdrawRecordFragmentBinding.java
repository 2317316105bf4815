/*
 * Wraps the inflated withdraw_record_fragment tree. It exposes the root SwipeRefreshLayout both as
 * the root and as refreshLayout, and holds the RecyclerView listing withdrawals inside it. The
 * inflate overloads lead into bind. bind finds the RecyclerView by id and throws a
 * NullPointerException naming that id when it is absent.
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

/**
 * Binds withdraw_record_fragment, whose root is a SwipeRefreshLayout.
 */
public final class WithdrawRecordFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView withdrawRecordRv;

  private WithdrawRecordFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView withdrawRecordRv) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.withdrawRecordRv = withdrawRecordRv;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawRecordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root, which bind then casts to
    // SwipeRefreshLayout.
    View root = inflater.inflate(R.layout.withdraw_record_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawRecordFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only withdrawRecordRv can be reported missing.
    missingId: {
      id = R.id.withdrawRecordRv;
      // A null result here, rather than an exception, is what sends control to the named error
      // below.
      RecyclerView withdrawRecordRv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawRecordRv == null) {
        break missingId;
      }

      // refreshLayout needs no lookup because it is the root view itself, so getRoot() and
      // refreshLayout return the same object.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new WithdrawRecordFragmentBinding((SwipeRefreshLayout) rootView, refreshLayout,
          withdrawRecordRv);
    }
    // getResourceName turns the recorded id into its full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
