/*
 * Holds typed references to the views of the saler_pay_qrcode_activity layout, whose root is a
 * LinearLayout with seven required child views. Both inflate overloads end in bind. bind looks
 * each view up by id in a fixed order and then either builds a holder whose fields are all final
 * or throws, naming the first id it could not find. Callers then reach the views through the
 * public fields and getRoot.
 */
package com.quarevo.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.tech.R;

public final class SalerPayQrcodeActivityBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind fills it by casting the inflated root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final FrameLayout qrcodeParent;

  @NonNull
  public final TextView saveImage;

  /**
   * Typed as a plain View, so any widget class under this id satisfies the lookup.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final FrameLayout toolbarParent;

  /**
   * Private, so every instance comes from bind after all seven lookups have succeeded, and no
   * field is ever null.
   */
  private SalerPayQrcodeActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull TextView phone, @NonNull ImageView qrcode, @NonNull FrameLayout qrcodeParent,
      @NonNull TextView saveImage, @NonNull View statusBar, @NonNull FrameLayout toolbarParent) {
    this.rootView = rootView;
    this.name = name;
    this.phone = phone;
    this.qrcode = qrcode;
    this.qrcodeParent = qrcodeParent;
    this.saveImage = saveImage;
    this.statusBar = statusBar;
    this.toolbarParent = toolbarParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalerPayQrcodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with false, which the overload below accepts because it only touches
    // parent when attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalerPayQrcodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching the view, so attaching stays a separate step below.
    View root = inflater.inflate(R.layout.saler_pay_qrcode_activity, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalerPayQrcodeActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.qrcode;
      ImageView qrcode = ViewBindings.findChildViewById(rootView, id);
      if (qrcode == null) {
        break missingId;
      }

      id = R.id.qrcodeParent;
      FrameLayout qrcodeParent = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeParent == null) {
        break missingId;
      }

      id = R.id.saveImage;
      TextView saveImage = ViewBindings.findChildViewById(rootView, id);
      if (saveImage == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.toolbarParent;
      FrameLayout toolbarParent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarParent == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new SalerPayQrcodeActivityBinding((LinearLayout) rootView, name, phone, qrcode,
          qrcodeParent, saveImage, statusBar, toolbarParent);
    }
    // For example, if phone is absent, id still holds R.id.phone, and the message ends with its
    // resource name in package:id/phone form; the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
