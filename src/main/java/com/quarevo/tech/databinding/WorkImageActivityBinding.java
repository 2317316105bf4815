/*
 * Binds the views of the work_image_activity layout to typed fields so callers reach them without
 * findViewById. inflate builds the layout and passes its root to bind. bind looks up each child by
 * id in a fixed order and stops at the first one that is absent, throwing a NullPointerException
 * that names that id. The root itself must be a LinearLayout, and getRoot returns that same view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.quarevo.tech.R;

/**
 * View binding for work_image_activity. emptyView and imageView are the two alternating
 * containers; img sits inside imageView.
 */
public final class WorkImageActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LinearLayout imageView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RoundTextView upload;

  private WorkImageActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView currView,
      @NonNull LinearLayout emptyView, @NonNull LinearLayout imageView, @NonNull ImageView img,
      @NonNull RoundTextView upload) {
    this.rootView = rootView;
    this.currView = currView;
    this.emptyView = emptyView;
    this.imageView = imageView;
    this.img = img;
    this.upload = upload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so the inflated root itself
    // is what bind receives; passing parent still lets its layout params be resolved against that
    // container.
    View root = inflater.inflate(R.layout.work_image_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkImageActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block is left only by break or return, so reaching the code after it means a
    // lookup failed. For example, a layout lacking img breaks at the fourth check, so the message
    // names R.id.img and upload is never searched.
    missingId: {
      id = R.id.currView;
      TextView currView = ViewBindings.findChildViewById(rootView, id);
      if (currView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.imageView;
      LinearLayout imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.upload;
      RoundTextView upload = ViewBindings.findChildViewById(rootView, id);
      if (upload == null) {
        break missingId;
      }

      // A root of another type makes this cast throw ClassCastException rather than the
      // missing-view error.
      return new WorkImageActivityBinding((LinearLayout) rootView, currView, emptyView, imageView,
          img, upload);
    }
    // getResourceName gives the full package:type/name form of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
