/*
 * Inflates the order_item_view layout, whose root is a CardView, and keeps typed, final references
 * to its child views. Both inflate overloads end in bind. bind looks up each child by resource id
 * in a fixed order and throws a NullPointerException naming the first id it cannot find. When bind
 * succeeds, every child field is non-null and fixed for the life of the binding. getRoot returns
 * the CardView so the caller can attach or display it.
 */
package com.quarevo.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.foin.baselibrary.view.widget.roundview.RoundImageView;
import com.quarevo.tech.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class OrderItemViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that bind received.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView acceptOrder;

  @NonNull
  public final TextView addPrice;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView callPhone;

  @NonNull
  public final TextView cancelOrder;

  @NonNull
  public final TextView cancelReason;

  @NonNull
  public final TextView cancelType;

  @NonNull
  public final LinearLayout cancelView;

  @NonNull
  public final ScaleRatingBar commentScore;

  @NonNull
  public final TextView complete;

  @NonNull
  public final LinearLayout completeView;

  /**
   * Unlike the root, itemView is a LinearLayout found by id inside the card.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView navigation;

  @NonNull
  public final View operateLine;

  @NonNull
  public final LinearLayout operateView;

  @NonNull
  public final TextView orderMode;

  @NonNull
  public final RecyclerView orderServiceRv;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView rejectOrder;

  @NonNull
  public final TextView serviceCode;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView startWork;

  @NonNull
  public final TextView surplusTime;

  @NonNull
  public final RoundImageView techAvatar;

  @NonNull
  public final LinearLayout timeView;

  /**
   * Private, so instances come only from bind, which has already null-checked every child before
   * passing it here in field order.
   */
  private OrderItemViewBinding(@NonNull CardView rootView, @NonNull TextView acceptOrder,
      @NonNull TextView addPrice, @NonNull TextView address, @NonNull ImageView callPhone,
      @NonNull TextView cancelOrder, @NonNull TextView cancelReason, @NonNull TextView cancelType,
      @NonNull LinearLayout cancelView, @NonNull ScaleRatingBar commentScore,
      @NonNull TextView complete, @NonNull LinearLayout completeView,
      @NonNull LinearLayout itemView, @NonNull TextView name, @NonNull ImageView navigation,
      @NonNull View operateLine, @NonNull LinearLayout operateView, @NonNull TextView orderMode,
      @NonNull RecyclerView orderServiceRv, @NonNull TextView orderStatus,
      @NonNull TextView rejectOrder, @NonNull TextView serviceCode, @NonNull TextView startTime,
      @NonNull TextView startWork, @NonNull TextView surplusTime,
      @NonNull RoundImageView techAvatar, @NonNull LinearLayout timeView) {
    this.rootView = rootView;
    this.acceptOrder = acceptOrder;
    this.addPrice = addPrice;
    this.address = address;
    this.callPhone = callPhone;
    this.cancelOrder = cancelOrder;
    this.cancelReason = cancelReason;
    this.cancelType = cancelType;
    this.cancelView = cancelView;
    this.commentScore = commentScore;
    this.complete = complete;
    this.completeView = completeView;
    this.itemView = itemView;
    this.name = name;
    this.navigation = navigation;
    this.operateLine = operateLine;
    this.operateView = operateView;
    this.orderMode = orderMode;
    this.orderServiceRv = orderServiceRv;
    this.orderStatus = orderStatus;
    this.rejectOrder = rejectOrder;
    this.serviceCode = serviceCode;
    this.startTime = startTime;
    this.startWork = startWork;
    this.surplusTime = surplusTime;
    this.techAvatar = techAvatar;
    this.timeView = timeView;
  }

  /**
   * Typed as CardView rather than plain View, so callers can use card methods on the root without
   * a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root gets no layout params from a container until
    // some parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root itself, which bind needs; passing
    // true would return parent instead. parent, when given, still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.order_item_view, parent, false);
    if (attachToParent) {
      // This step assumes a non-null parent whenever attachToParent is true, because addView is
      // called on it directly before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Labeled block: success returns from inside it, and any failed lookup breaks out to the throw
    // below. The last assignment to id before the break names the view that was missing.
    missingId: {
      // id is set before each lookup, so the error can name the failing one. Lookup order decides
      // which view is reported when several are absent: if both acceptOrder and address are
      // missing, only acceptOrder is named.
      id = R.id.acceptOrder;
      // findChildViewById searches among rootView's children; null means the inflated layout has
      // no view with this id.
      TextView acceptOrder = ViewBindings.findChildViewById(rootView, id);
      if (acceptOrder == null) {
        break missingId;
      }

      id = R.id.addPrice;
      TextView addPrice = ViewBindings.findChildViewById(rootView, id);
      if (addPrice == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.callPhone;
      ImageView callPhone = ViewBindings.findChildViewById(rootView, id);
      if (callPhone == null) {
        break missingId;
      }

      id = R.id.cancelOrder;
      TextView cancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrder == null) {
        break missingId;
      }

      id = R.id.cancelReason;
      TextView cancelReason = ViewBindings.findChildViewById(rootView, id);
      if (cancelReason == null) {
        break missingId;
      }

      id = R.id.cancelType;
      TextView cancelType = ViewBindings.findChildViewById(rootView, id);
      if (cancelType == null) {
        break missingId;
      }

      id = R.id.cancelView;
      LinearLayout cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.commentScore;
      ScaleRatingBar commentScore = ViewBindings.findChildViewById(rootView, id);
      if (commentScore == null) {
        break missingId;
      }

      id = R.id.complete;
      TextView complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.completeView;
      LinearLayout completeView = ViewBindings.findChildViewById(rootView, id);
      if (completeView == null) {
        break missingId;
      }

      id = R.id.itemView;
      LinearLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.navigation;
      ImageView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.operateLine;
      View operateLine = ViewBindings.findChildViewById(rootView, id);
      if (operateLine == null) {
        break missingId;
      }

      id = R.id.operateView;
      LinearLayout operateView = ViewBindings.findChildViewById(rootView, id);
      if (operateView == null) {
        break missingId;
      }

      id = R.id.orderMode;
      TextView orderMode = ViewBindings.findChildViewById(rootView, id);
      if (orderMode == null) {
        break missingId;
      }

      id = R.id.orderServiceRv;
      RecyclerView orderServiceRv = ViewBindings.findChildViewById(rootView, id);
      if (orderServiceRv == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.rejectOrder;
      TextView rejectOrder = ViewBindings.findChildViewById(rootView, id);
      if (rejectOrder == null) {
        break missingId;
      }

      id = R.id.serviceCode;
      TextView serviceCode = ViewBindings.findChildViewById(rootView, id);
      if (serviceCode == null) {
        break missingId;
      }

      // The field startTime is bound through the resource id start_time, so a missing-view error
      // for it names start_time, not startTime.
      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.startWork;
      TextView startWork = ViewBindings.findChildViewById(rootView, id);
      if (startWork == null) {
        break missingId;
      }

      id = R.id.surplusTime;
      TextView surplusTime = ViewBindings.findChildViewById(rootView, id);
      if (surplusTime == null) {
        break missingId;
      }

      id = R.id.techAvatar;
      RoundImageView techAvatar = ViewBindings.findChildViewById(rootView, id);
      if (techAvatar == null) {
        break missingId;
      }

      id = R.id.timeView;
      LinearLayout timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // The cast assumes rootView is the CardView root of order_item_view. Any other view throws
      // ClassCastException here, and only after all lookups have passed.
      return new OrderItemViewBinding((CardView) rootView, acceptOrder, addPrice, address, callPhone,
          cancelOrder, cancelReason, cancelType, cancelView, commentScore, complete, completeView,
          itemView, name, navigation, operateLine, operateView, orderMode, orderServiceRv,
          orderStatus, rejectOrder, serviceCode, startTime, startWork, surplusTime, techAvatar,
          timeView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // points at the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than returning null means callers never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
