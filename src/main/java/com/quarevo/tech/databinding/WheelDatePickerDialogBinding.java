/*
 * Turns wheel_date_picker_dialog into typed fields for its close and confirm labels and the date
 * wheel. inflate hands the new root to bind. bind looks up close, confirm and datePicker in that
 * order and throws at the first one that is absent, naming it by its resource name.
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

import com.foin.baselibrary.view.widget.wheelpicker.widget.WheelDatePicker;
import com.quarevo.tech.R;

/**
 * Binding for wheel_date_picker_dialog: a bottom sheet with close and confirm above the date
 * wheel.
 */
public final class WheelDatePickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final WheelDatePicker datePicker;

  /**
   * Private, so a binding exists only after bind has found all three views.
   */
  private WheelDatePickerDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView close,
      @NonNull TextView confirm, @NonNull WheelDatePicker datePicker) {
    this.rootView = rootView;
    this.close = close;
    this.confirm = confirm;
    this.datePicker = datePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelDatePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelDatePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wheel_date_picker_dialog, parent, false);
    // If attachToParent is true and the parent is null, this fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelDatePickerDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order sets which id is named when more than one view is missing. For example,
      // with close and datePicker both absent, close is the one reported.
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.datePicker;
      // The result is taken as WheelDatePicker because of the declared type. A view of another
      // class under this id would throw ClassCastException here.
      WheelDatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      // A root of another type makes this cast throw ClassCastException rather than the
      // missing-view error.
      return new WheelDatePickerDialogBinding((LinearLayout) rootView, close, confirm, datePicker);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
