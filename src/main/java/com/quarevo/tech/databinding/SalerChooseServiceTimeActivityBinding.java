/*
 * Binds the service-time screen: two RecyclerViews, one for dates and one for times, plus a
 * confirm text, under a LinearLayout root. inflate creates the view tree and passes it to bind.
 * bind finds the three children by id and returns a holder with fixed references, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.quarevo.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.tech.R;

public final class SalerChooseServiceTimeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Separate from timeRv and looked up by its own id. The two lists share no adapter or state
   * through this class.
   */
  @NonNull
  public final RecyclerView dateRv;

  @NonNull
  public final RecyclerView timeRv;

  @NonNull
  public final TextView updateConfirm;

  private SalerChooseServiceTimeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dateRv, @NonNull RecyclerView timeRv,
      @NonNull TextView updateConfirm) {
    this.rootView = rootView;
    this.dateRv = dateRv;
    this.timeRv = timeRv;
    this.updateConfirm = updateConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalerChooseServiceTimeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it carries no container layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalerChooseServiceTimeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater. Requesting it with a null parent
    // fails at that call.
    View root = inflater.inflate(R.layout.saler_choose_service_time_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalerChooseServiceTimeActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is dateRv, timeRv, updateConfirm. Example: with timeRv absent, the block exits
    // before updateConfirm is searched, and the message names timeRv.
    missingId: {
      id = R.id.dateRv;
      RecyclerView dateRv = ViewBindings.findChildViewById(rootView, id);
      if (dateRv == null) {
        break missingId;
      }

      id = R.id.timeRv;
      RecyclerView timeRv = ViewBindings.findChildViewById(rootView, id);
      if (timeRv == null) {
        break missingId;
      }

      id = R.id.updateConfirm;
      TextView updateConfirm = ViewBindings.findChildViewById(rootView, id);
      if (updateConfirm == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only after all three lookups succeed. It throws
      // ClassCastException for any other top-level type.
      return new SalerChooseServiceTimeActivityBinding((LinearLayout) rootView, dateRv, timeRv,
          updateConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
