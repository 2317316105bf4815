/*
 * Binds the seven required views of the saler_recharge_record_activity layout, under a
 * LinearLayout root, to final fields. Both inflate overloads build the tree from that layout and
 * pass its root to bind. bind looks up endDate, endDateView, keyword, rechargeRecordRv, search,
 * startDate and startDateView in that order. It either passes them to the private constructor or
 * throws, naming the first id that was not found.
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

public final class SalerRechargeRecordActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final LinearLayout endDateView;

  /**
   * Declared as EditText, so the view with id keyword must be an EditText or a subclass, or the
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final EditText keyword;

  /**
   * Typed as the AndroidX RecyclerView, so the layout must use that class or a subclass for this
   * id.
   */
  @NonNull
  public final RecyclerView rechargeRecordRv;

  @NonNull
  public final TextView search;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final LinearLayout startDateView;

  private SalerRechargeRecordActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView endDate, @NonNull LinearLayout endDateView, @NonNull EditText keyword,
      @NonNull RecyclerView rechargeRecordRv, @NonNull TextView search,
      @NonNull TextView startDate, @NonNull LinearLayout startDateView) {
    this.rootView = rootView;
    this.endDate = endDate;
    this.endDateView = endDateView;
    this.keyword = keyword;
    this.rechargeRecordRv = rechargeRecordRv;
    this.search = search;
    this.startDate = startDate;
    this.startDateView = startDateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalerRechargeRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalerRechargeRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root is returned for bind. When attachToParent is
    // true, the root is added to parent by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.saler_recharge_record_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalerRechargeRecordActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Any null lookup breaks out with id still set to that lookup's value. For example, if
    // startDate and startDateView are both missing, the message names startDate because it is
    // checked first.
    missingId: {
      id = R.id.endDate;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.endDateView;
      LinearLayout endDateView = ViewBindings.findChildViewById(rootView, id);
      if (endDateView == null) {
        break missingId;
      }

      id = R.id.keyword;
      EditText keyword = ViewBindings.findChildViewById(rootView, id);
      if (keyword == null) {
        break missingId;
      }

      id = R.id.rechargeRecordRv;
      // A view with this id that is not a RecyclerView throws ClassCastException here instead of
      // being reported as missing.
      RecyclerView rechargeRecordRv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeRecordRv == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.startDate;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.startDateView;
      LinearLayout startDateView = ViewBindings.findChildViewById(rootView, id);
      if (startDateView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. A root that is not a LinearLayout fails the
      // cast here.
      return new SalerRechargeRecordActivityBinding((LinearLayout) rootView, endDate, endDateView,
          keyword, rechargeRecordRv, search, startDate, startDateView);
    }
    // Turns the id into its resource name for the exception message. If the id has no resource
    // name, Resources.NotFoundException is thrown instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
