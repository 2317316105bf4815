/*
 * Connects the tech_qrcode_activity layout to typed fields. An inflate overload builds the view
 * tree, bind finds the four required child views by ID, and the private constructor stores them.
 * Any missing view stops bind with a NullPointerException, so each instance holds non-null views.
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

import com.foin.baselibrary.view.widget.flowlayout.TagFlowLayout;
import com.foin.baselibrary.view.widget.roundview.RoundImageView;
import com.quarevo.tech.R;

public final class TechQrcodeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final TagFlowLayout jobSkillTfl;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final TextView tvName;

  private TechQrcodeActivityBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView avatar,
      @NonNull TagFlowLayout jobSkillTfl, @NonNull ImageView qrcode, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.jobSkillTfl = jobSkillTfl;
    this.qrcode = qrcode;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TechQrcodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TechQrcodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches by hand below. Parent is still passed so the root
    // gets layout parameters for that container. When attachToParent is true, parent must not be
    // null or addView throws.
    View root = inflater.inflate(R.layout.tech_qrcode_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TechQrcodeActivityBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup, so a break reports the first view not found.
    int id;
    missingId: {
      id = R.id.avatar;
      RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.jobSkillTfl;
      TagFlowLayout jobSkillTfl = ViewBindings.findChildViewById(rootView, id);
      if (jobSkillTfl == null) {
        break missingId;
      }

      id = R.id.qrcode;
      ImageView qrcode = ViewBindings.findChildViewById(rootView, id);
      if (qrcode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new TechQrcodeActivityBinding((LinearLayout) rootView, avatar, jobSkillTfl, qrcode,
          tvName);
    }
    // Example: if avatar is found but jobSkillTfl is missing, id is R.id.jobSkillTfl here, so the
    // message ends with that ID's resource name in package:id/jobSkillTfl form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
