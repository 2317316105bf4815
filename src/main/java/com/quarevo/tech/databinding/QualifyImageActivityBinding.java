/*
 * Inflates qualify_image_activity, whose root is a ScrollView, and binds three parallel groups of
 * views plus a RoundTextView. Each group (healthy, other and quality) pairs a RoundImageView with
 * a status TextView and a status RoundRelativeLayout. bind checks the groups in that order and
 * throws a NullPointerException naming the first id it does not find. A completed binding
 * therefore has every field non-null.
 */
package com.quarevo.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.foin.baselibrary.view.widget.roundview.RoundImageView;
import com.foin.baselibrary.view.widget.roundview.RoundRelativeLayout;
import com.quarevo.tech.R;

public final class QualifyImageActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * First member of the healthy group. The other and quality groups follow the same pattern of
   * image, status text and status view, and bind checks them in that order.
   */
  @NonNull
  public final RoundImageView healthyImage;

  @NonNull
  public final TextView healthyImageStatus;

  @NonNull
  public final RoundRelativeLayout healthyImageStatusView;

  @NonNull
  public final RoundImageView otherImage;

  @NonNull
  public final TextView otherImageStatus;

  @NonNull
  public final RoundRelativeLayout otherImageStatusView;

  @NonNull
  public final RoundImageView qualityImage;

  @NonNull
  public final TextView qualityImageStatus;

  @NonNull
  public final RoundRelativeLayout qualityImageStatusView;

  /**
   * Last lookup in bind, so it is reported missing only when all nine group views were found.
   */
  @NonNull
  public final RoundTextView upload;

  /**
   * Private; bind passes the views in the same order as the fields, after null-checking each one.
   */
  private QualifyImageActivityBinding(@NonNull ScrollView rootView,
      @NonNull RoundImageView healthyImage, @NonNull TextView healthyImageStatus,
      @NonNull RoundRelativeLayout healthyImageStatusView, @NonNull RoundImageView otherImage,
      @NonNull TextView otherImageStatus, @NonNull RoundRelativeLayout otherImageStatusView,
      @NonNull RoundImageView qualityImage, @NonNull TextView qualityImageStatus,
      @NonNull RoundRelativeLayout qualityImageStatusView, @NonNull RoundTextView upload) {
    this.rootView = rootView;
    this.healthyImage = healthyImage;
    this.healthyImageStatus = healthyImageStatus;
    this.healthyImageStatusView = healthyImageStatusView;
    this.otherImage = otherImage;
    this.otherImageStatus = otherImageStatus;
    this.otherImageStatusView = otherImageStatusView;
    this.qualityImage = qualityImage;
    this.qualityImageStatus = qualityImageStatus;
    this.qualityImageStatusView = qualityImageStatusView;
    this.upload = upload;
  }

  /**
   * Typed as ScrollView, so callers can use scrolling methods on the root without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static QualifyImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QualifyImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the ScrollView root rather than parent, which bind
    // requires; parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.qualify_image_activity, parent, false);
    if (attachToParent) {
      // This step needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QualifyImageActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Labeled block: success returns from inside it. Any null lookup breaks out to the throw, with
    // id still holding that lookup's id.
    missingId: {
      id = R.id.healthyImage;
      RoundImageView healthyImage = ViewBindings.findChildViewById(rootView, id);
      if (healthyImage == null) {
        break missingId;
      }

      id = R.id.healthyImageStatus;
      TextView healthyImageStatus = ViewBindings.findChildViewById(rootView, id);
      if (healthyImageStatus == null) {
        break missingId;
      }

      id = R.id.healthyImageStatusView;
      RoundRelativeLayout healthyImageStatusView = ViewBindings.findChildViewById(rootView, id);
      if (healthyImageStatusView == null) {
        break missingId;
      }

      id = R.id.otherImage;
      RoundImageView otherImage = ViewBindings.findChildViewById(rootView, id);
      if (otherImage == null) {
        break missingId;
      }

      id = R.id.otherImageStatus;
      TextView otherImageStatus = ViewBindings.findChildViewById(rootView, id);
      if (otherImageStatus == null) {
        break missingId;
      }

      id = R.id.otherImageStatusView;
      RoundRelativeLayout otherImageStatusView = ViewBindings.findChildViewById(rootView, id);
      if (otherImageStatusView == null) {
        break missingId;
      }

      id = R.id.qualityImage;
      RoundImageView qualityImage = ViewBindings.findChildViewById(rootView, id);
      if (qualityImage == null) {
        break missingId;
      }

      id = R.id.qualityImageStatus;
      TextView qualityImageStatus = ViewBindings.findChildViewById(rootView, id);
      if (qualityImageStatus == null) {
        break missingId;
      }

      id = R.id.qualityImageStatusView;
      RoundRelativeLayout qualityImageStatusView = ViewBindings.findChildViewById(rootView, id);
      if (qualityImageStatusView == null) {
        break missingId;
      }

      id = R.id.upload;
      RoundTextView upload = ViewBindings.findChildViewById(rootView, id);
      if (upload == null) {
        break missingId;
      }

      // The root must be a ScrollView; anything else fails with ClassCastException here, after all
      // ten lookups have passed.
      return new QualifyImageActivityBinding((ScrollView) rootView, healthyImage, healthyImageStatus,
          healthyImageStatusView, otherImage, otherImageStatus, otherImageStatusView, qualityImage,
          qualityImageStatus, qualityImageStatusView, upload);
    }
    // Converts the numeric id to its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
