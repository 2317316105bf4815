/*
 * Binds R.layout.order_detail_activity, whose root must be a LinearLayout, to forty descendant
 * views: text views, image views, RecyclerViews, CardView and LinearLayout containers and a
 * ScaleRatingBar. Callers get the binding from inflate, which hands the inflated root to bind, or
 * by calling bind directly on an existing tree. bind resolves the ids one by one in field
 * declaration order and stops at the first absent one, throwing with its resource name. So a
 * binding exists only when all forty views were found. The fields are final and set once in the
 * private constructor, so they point to the same views for the binding's whole lifetime.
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

import com.quarevo.tech.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class OrderDetailActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the exact view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acceptOrder;

  @NonNull
  public final TextView addPrice;

  @NonNull
  public final RecyclerView addPriceImageRv;

  @NonNull
  public final TextView addPriceReason;

  @NonNull
  public final TextView addPriceStatus;

  @NonNull
  public final TextView addPriceTotal;

  /**
   * Container views such as this CardView are bound alongside their own children. Each child is
   * still found by its own id, not reached through this field.
   */
  @NonNull
  public final CardView addPriceView;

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

  /**
   * Must exist in the layout whatever its visibility, because the lookup finds views regardless of
   * whether they are shown.
   */
  @NonNull
  public final LinearLayout cancelView;

  @NonNull
  public final RecyclerView circleImageRv;

  /**
   * A ScaleRatingBar from the willy ratingbar library; the lookup expects exactly this class. A
   * different rating widget under R.id.commentScore would make the assignment throw
   * ClassCastException.
   */
  @NonNull
  public final ScaleRatingBar commentScore;

  @NonNull
  public final TextView complete;

  @NonNull
  public final LinearLayout completeView;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView createDate;

  @NonNull
  public final TextView finishTime;

  @NonNull
  public final LinearLayout finishView;

  @NonNull
  public final ImageView navigation;

  @NonNull
  public final LinearLayout operateView;

  @NonNull
  public final TextView orderMode;

  @NonNull
  public final TextView orderRemark;

  @NonNull
  public final RecyclerView orderServiceRv;

  @NonNull
  public final TextView orderSn;

  @NonNull
  public final TextView orderStatus;

  /**
   * One of three CardView fields, with addPriceView and workInfoView; each is looked up separately
   * and must be present for bind to succeed.
   */
  @NonNull
  public final CardView receiveAndFinishView;

  @NonNull
  public final TextView receiveTime;

  @NonNull
  public final LinearLayout receiveView;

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
  public final LinearLayout timeView;

  @NonNull
  public final TextView workDate;

  @NonNull
  public final CardView workInfoView;

  @NonNull
  public final TextView workType;

  /**
   * Parameters come in the same order as bind's lookups and the field declarations. Because many
   * neighbours share the type TextView, swapping two arguments would still compile but bind the
   * wrong views.
   */
  private OrderDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView acceptOrder, @NonNull TextView addPrice,
      @NonNull RecyclerView addPriceImageRv, @NonNull TextView addPriceReason,
      @NonNull TextView addPriceStatus, @NonNull TextView addPriceTotal,
      @NonNull CardView addPriceView, @NonNull TextView address, @NonNull ImageView callPhone,
      @NonNull TextView cancelOrder, @NonNull TextView cancelReason, @NonNull TextView cancelType,
      @NonNull LinearLayout cancelView, @NonNull RecyclerView circleImageRv,
      @NonNull ScaleRatingBar commentScore, @NonNull TextView complete,
      @NonNull LinearLayout completeView, @NonNull TextView contactName,
      @NonNull TextView createDate, @NonNull TextView finishTime,
      @NonNull LinearLayout finishView, @NonNull ImageView navigation,
      @NonNull LinearLayout operateView, @NonNull TextView orderMode,
      @NonNull TextView orderRemark, @NonNull RecyclerView orderServiceRv,
      @NonNull TextView orderSn, @NonNull TextView orderStatus,
      @NonNull CardView receiveAndFinishView, @NonNull TextView receiveTime,
      @NonNull LinearLayout receiveView, @NonNull TextView rejectOrder,
      @NonNull TextView serviceCode, @NonNull TextView startTime, @NonNull TextView startWork,
      @NonNull TextView surplusTime, @NonNull LinearLayout timeView, @NonNull TextView workDate,
      @NonNull CardView workInfoView, @NonNull TextView workType) {
    // Plain assignments with no checks; the non-null guarantee comes from bind, the only caller.
    this.rootView = rootView;
    this.acceptOrder = acceptOrder;
    this.addPrice = addPrice;
    this.addPriceImageRv = addPriceImageRv;
    this.addPriceReason = addPriceReason;
    this.addPriceStatus = addPriceStatus;
    this.addPriceTotal = addPriceTotal;
    this.addPriceView = addPriceView;
    this.address = address;
    this.callPhone = callPhone;
    this.cancelOrder = cancelOrder;
    this.cancelReason = cancelReason;
    this.cancelType = cancelType;
    this.cancelView = cancelView;
    this.circleImageRv = circleImageRv;
    this.commentScore = commentScore;
    this.complete = complete;
    this.completeView = completeView;
    this.contactName = contactName;
    this.createDate = createDate;
    this.finishTime = finishTime;
    this.finishView = finishView;
    this.navigation = navigation;
    this.operateView = operateView;
    this.orderMode = orderMode;
    this.orderRemark = orderRemark;
    this.orderServiceRv = orderServiceRv;
    this.orderSn = orderSn;
    this.orderStatus = orderStatus;
    this.receiveAndFinishView = receiveAndFinishView;
    this.receiveTime = receiveTime;
    this.receiveView = receiveView;
    this.rejectOrder = rejectOrder;
    this.serviceCode = serviceCode;
    this.startTime = startTime;
    this.startWork = startWork;
    this.surplusTime = surplusTime;
    this.timeView = timeView;
    this.workDate = workDate;
    this.workInfoView = workInfoView;
    this.workType = workType;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater creates no layout params for the root, so its layout width
    // and height attributes from the resource are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params from parent
    // without attaching it. The explicit addView below then attaches it only on request. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.order_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can throw after the root has already been added to parent, in which case the view stays
    // attached and no binding is returned.
    return bind(root);
  }

  @NonNull
  public static OrderDetailActivityBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so at a break it holds the id of the view that was not found.
    // For example, with acceptOrder and addPrice present but addPriceImageRv absent, id is
    // R.id.addPriceImageRv.
    int id;
    // Every failed check jumps to the single error path after this labeled block, and only a full
    // pass reaches the constructor call.
    missingId: {
      id = R.id.acceptOrder;
      // findChildViewById searches the root's children and everything below them, so nesting depth
      // does not matter, but a match on rootView itself is not found. If two descendants share an
      // id, the one found first in child order is bound.
      TextView acceptOrder = ViewBindings.findChildViewById(rootView, id);
      if (acceptOrder == null) {
        break missingId;
      }

      id = R.id.addPrice;
      TextView addPrice = ViewBindings.findChildViewById(rootView, id);
      if (addPrice == null) {
        break missingId;
      }

      id = R.id.addPriceImageRv;
      // One of three RecyclerViews looked up here; nothing in this binding sets an adapter or
      // layout manager on them.
      RecyclerView addPriceImageRv = ViewBindings.findChildViewById(rootView, id);
      if (addPriceImageRv == null) {
        break missingId;
      }

      id = R.id.addPriceReason;
      TextView addPriceReason = ViewBindings.findChildViewById(rootView, id);
      if (addPriceReason == null) {
        break missingId;
      }

      id = R.id.addPriceStatus;
      TextView addPriceStatus = ViewBindings.findChildViewById(rootView, id);
      if (addPriceStatus == null) {
        break missingId;
      }

      id = R.id.addPriceTotal;
      TextView addPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (addPriceTotal == null) {
        break missingId;
      }

      id = R.id.addPriceView;
      CardView addPriceView = ViewBindings.findChildViewById(rootView, id);
      if (addPriceView == null) {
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
      // cancelView, completeView, finishView, operateView, receiveView and timeView are all looked
      // up as LinearLayout. Changing any of them to another ViewGroup type in the layout makes
      // bind throw ClassCastException at its assignment.
      LinearLayout cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.circleImageRv;
      RecyclerView circleImageRv = ViewBindings.findChildViewById(rootView, id);
      if (circleImageRv == null) {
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

      id = R.id.contactName;
      TextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.createDate;
      TextView createDate = ViewBindings.findChildViewById(rootView, id);
      if (createDate == null) {
        break missingId;
      }

      id = R.id.finishTime;
      TextView finishTime = ViewBindings.findChildViewById(rootView, id);
      if (finishTime == null) {
        break missingId;
      }

      id = R.id.finishView;
      LinearLayout finishView = ViewBindings.findChildViewById(rootView, id);
      if (finishView == null) {
        break missingId;
      }

      id = R.id.navigation;
      ImageView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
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

      id = R.id.orderRemark;
      TextView orderRemark = ViewBindings.findChildViewById(rootView, id);
      if (orderRemark == null) {
        break missingId;
      }

      id = R.id.orderServiceRv;
      RecyclerView orderServiceRv = ViewBindings.findChildViewById(rootView, id);
      if (orderServiceRv == null) {
        break missingId;
      }

      id = R.id.orderSn;
      TextView orderSn = ViewBindings.findChildViewById(rootView, id);
      if (orderSn == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.receiveAndFinishView;
      CardView receiveAndFinishView = ViewBindings.findChildViewById(rootView, id);
      if (receiveAndFinishView == null) {
        break missingId;
      }

      id = R.id.receiveTime;
      TextView receiveTime = ViewBindings.findChildViewById(rootView, id);
      if (receiveTime == null) {
        break missingId;
      }

      id = R.id.receiveView;
      LinearLayout receiveView = ViewBindings.findChildViewById(rootView, id);
      if (receiveView == null) {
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

      // The only snake_case id in this sequence. If this view is absent, the error names
      // start_time rather than startTime, because the message is built from the resource name.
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

      id = R.id.timeView;
      LinearLayout timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.workDate;
      TextView workDate = ViewBindings.findChildViewById(rootView, id);
      if (workDate == null) {
        break missingId;
      }

      id = R.id.workInfoView;
      CardView workInfoView = ViewBindings.findChildViewById(rootView, id);
      if (workInfoView == null) {
        break missingId;
      }

      id = R.id.workType;
      // The last lookup; passing the check below means the other thirty-nine views were found.
      TextView workType = ViewBindings.findChildViewById(rootView, id);
      if (workType == null) {
        break missingId;
      }

      // Reached only when all forty lookups succeeded. The cast throws ClassCastException if bind
      // was given a different kind of root, such as one of the CardViews inside this layout.
      return new OrderDetailActivityBinding((LinearLayout) rootView, acceptOrder, addPrice,
          addPriceImageRv, addPriceReason, addPriceStatus, addPriceTotal, addPriceView, address,
          callPhone, cancelOrder, cancelReason, cancelType, cancelView, circleImageRv, commentScore,
          complete, completeView, contactName, createDate, finishTime, finishView, navigation,
          operateView, orderMode, orderRemark, orderServiceRv, orderSn, orderStatus,
          receiveAndFinishView, receiveTime, receiveView, rejectOrder, serviceCode, startTime,
          startWork, surplusTime, timeView, workDate, workInfoView, workType);
    }
    // getResourceName turns the numeric id into a package:type/entry string for the message. The
    // thrown NullPointerException is unchecked, so callers of inflate and bind see it without a
    // throws clause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
