/*
 * Binds one balance record item, a LinearLayout root with six required TextViews: billRemark,
 * orderMoney, orderNumber, price, remark and time. inflate creates
 * R.layout.balance_record_item_view, optionally adds it to a parent, then calls bind; bind can
 * also be given a view that already exists. Each child is fetched by id in the order listed, and
 * the first one missing ends the search with a NullPointerException that names it.
 */
package com.quarevo.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.tech.R;

public final class BalanceRecordItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView billRemark;

  @NonNull
  public final TextView orderMoney;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView time;

  private BalanceRecordItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView billRemark, @NonNull TextView orderMoney, @NonNull TextView orderNumber,
      @NonNull TextView price, @NonNull TextView remark, @NonNull TextView time) {
    this.rootView = rootView;
    this.billRemark = billRemark;
    this.orderMoney = orderMoney;
    this.orderNumber = orderNumber;
    this.price = price;
    this.remark = remark;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceRecordItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are dropped; pass the
    // container to the three-argument form to keep them while still not attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceRecordItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.balance_record_item_view, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceRecordItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each null result breaks out with id set to that view's id; for example, a layout with
    // billRemark and orderMoney but no orderNumber reports orderNumber, and price, remark and time
    // are never looked up.
    missingId: {
      id = R.id.billRemark;
      TextView billRemark = ViewBindings.findChildViewById(rootView, id);
      if (billRemark == null) {
        break missingId;
      }

      id = R.id.orderMoney;
      TextView orderMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderMoney == null) {
        break missingId;
      }

      id = R.id.orderNumber;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new BalanceRecordItemViewBinding((LinearLayout) rootView, billRemark, orderMoney,
          orderNumber, price, remark, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
