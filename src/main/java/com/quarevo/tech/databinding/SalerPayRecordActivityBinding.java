/*
 * Binds the saler_pay_record_activity layout: a LinearLayout root with seven required child views,
 * among them an EditText, a RecyclerView and two LinearLayout containers. inflate builds the view
 * tree and hands it to bind. bind resolves each child by id in declaration order and returns a
 * holder with final fields, or throws at the first id that is absent. Because every lookup must
 * succeed first, a returned binding never carries a null view.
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

public final class SalerPayRecordActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the inflated view itself, cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endDate;

  /**
   * endDateView and startDateView are separate LinearLayout views from the endDate and startDate
   * text views, and each has its own id lookup.
   */
  @NonNull
  public final LinearLayout endDateView;

  @NonNull
  public final EditText keyword;

  @NonNull
  public final RecyclerView payRecordRv;

  @NonNull
  public final TextView search;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final LinearLayout startDateView;

  /**
   * Only bind calls this, and it passes arguments in the same order as the parameters; several
   * share a type, so a swapped pair would still compile.
   */
  private SalerPayRecordActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView endDate,
      @NonNull LinearLayout endDateView, @NonNull EditText keyword,
      @NonNull RecyclerView payRecordRv, @NonNull TextView search, @NonNull TextView startDate,
      @NonNull LinearLayout startDateView) {
    this.rootView = rootView;
    this.endDate = endDate;
    this.endDateView = endDateView;
    this.keyword = keyword;
    this.payRecordRv = payRecordRv;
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
  public static SalerPayRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With null and false, parent is never dereferenced, and the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalerPayRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here, so the inflater never attaches the view itself;
    // attaching happens only through the addView call below, done once.
    View root = inflater.inflate(R.layout.saler_pay_record_activity, parent, false);
    // Requires a non-null parent when true; a null parent here throws NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view tree, so callers that inflate elsewhere can bind without
   * inflating again.
   */
  @NonNull
  public static SalerPayRecordActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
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

      id = R.id.payRecordRv;
      RecyclerView payRecordRv = ViewBindings.findChildViewById(rootView, id);
      if (payRecordRv == null) {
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

      // The cast requires the layout root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new SalerPayRecordActivityBinding((LinearLayout) rootView, endDate, endDateView,
          keyword, payRecordRv, search, startDate, startDateView);
    }
    // id holds whichever lookup failed. If keyword were missing, the name reported is keyword's,
    // even if payRecordRv or later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
