/*
 * Binds the userinfo_verify_activity layout, rooted in a ScrollView, to eighteen required child
 * views. These cover ID card status, introduction text, job images, skill tags, qualifications,
 * telephone, user name and a save button. The inflate overloads build the tree and pass it to
 * bind, which looks up each ID in the order the fields are declared and stops at the first one
 * absent. Only when all eighteen are found does the private constructor store them, so every field
 * of a returned binding is non-null.
 */
package com.quarevo.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.foin.baselibrary.view.widget.flowlayout.TagFlowLayout;
import com.quarevo.tech.R;

public final class UserinfoVerifyActivityBinding implements ViewBinding {
  /**
   * The ScrollView at the top of the layout. bind casts its argument to this type, so the layout
   * root must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView idcardStatus;

  @NonNull
  public final LinearLayout idcardView;

  /**
   * The only EditText in this binding; the other text fields are TextView or RoundTextView.
   */
  @NonNull
  public final EditText introduce;

  @NonNull
  public final ImageView jobImage;

  @NonNull
  public final TextView jobImageDesc;

  @NonNull
  public final TextView jobImageNumber;

  /**
   * A TagFlowLayout from the base library. bind's typed lookup throws ClassCastException if the
   * view with this ID is another class.
   */
  @NonNull
  public final TagFlowLayout jobSkillTfl;

  @NonNull
  public final TextView jobSkillTip;

  @NonNull
  public final TextView otherQualifyCount;

  @NonNull
  public final LinearLayout otherQualifyView;

  @NonNull
  public final TextView qualifyName;

  @NonNull
  public final TextView refuseReason;

  @NonNull
  public final LinearLayout skillTagView;

  @NonNull
  public final TextView telephone;

  @NonNull
  public final TextView textLength;

  /**
   * RoundTextView rather than TextView; the same type rule as for jobSkillTfl applies to the
   * layout.
   */
  @NonNull
  public final RoundTextView tvSave;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LinearLayout workImageView;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The parameter
   * order matches the field order, and the call in bind passes its arguments in that same order.
   */
  private UserinfoVerifyActivityBinding(@NonNull ScrollView rootView,
      @NonNull TextView idcardStatus, @NonNull LinearLayout idcardView,
      @NonNull EditText introduce, @NonNull ImageView jobImage, @NonNull TextView jobImageDesc,
      @NonNull TextView jobImageNumber, @NonNull TagFlowLayout jobSkillTfl,
      @NonNull TextView jobSkillTip, @NonNull TextView otherQualifyCount,
      @NonNull LinearLayout otherQualifyView, @NonNull TextView qualifyName,
      @NonNull TextView refuseReason, @NonNull LinearLayout skillTagView,
      @NonNull TextView telephone, @NonNull TextView textLength, @NonNull RoundTextView tvSave,
      @NonNull TextView userName, @NonNull LinearLayout workImageView) {
    this.rootView = rootView;
    this.idcardStatus = idcardStatus;
    this.idcardView = idcardView;
    this.introduce = introduce;
    this.jobImage = jobImage;
    this.jobImageDesc = jobImageDesc;
    this.jobImageNumber = jobImageNumber;
    this.jobSkillTfl = jobSkillTfl;
    this.jobSkillTip = jobSkillTip;
    this.otherQualifyCount = otherQualifyCount;
    this.otherQualifyView = otherQualifyView;
    this.qualifyName = qualifyName;
    this.refuseReason = refuseReason;
    this.skillTagView = skillTagView;
    this.telephone = telephone;
    this.textLength = textLength;
    this.tvSave = tvSave;
    this.userName = userName;
    this.workImageView = workImageView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserinfoVerifyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout parameters are left unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserinfoVerifyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, then added below. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.userinfo_verify_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere as well as one from inflate; only the IDs and view types in
   * its subtree matter.
   */
  @NonNull
  public static UserinfoVerifyActivityBinding bind(@NonNull View rootView) {
    // Overwritten before each of the eighteen lookups, so when a break leaves the block it holds
    // the ID that was not found.
    int id;
    missingId: {
      id = R.id.idcardStatus;
      // Each lookup searches within rootView. A null result breaks out of the whole block and
      // skips the remaining lookups.
      TextView idcardStatus = ViewBindings.findChildViewById(rootView, id);
      if (idcardStatus == null) {
        break missingId;
      }

      id = R.id.idcardView;
      LinearLayout idcardView = ViewBindings.findChildViewById(rootView, id);
      if (idcardView == null) {
        break missingId;
      }

      id = R.id.introduce;
      EditText introduce = ViewBindings.findChildViewById(rootView, id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.jobImage;
      ImageView jobImage = ViewBindings.findChildViewById(rootView, id);
      if (jobImage == null) {
        break missingId;
      }

      id = R.id.jobImageDesc;
      TextView jobImageDesc = ViewBindings.findChildViewById(rootView, id);
      if (jobImageDesc == null) {
        break missingId;
      }

      id = R.id.jobImageNumber;
      TextView jobImageNumber = ViewBindings.findChildViewById(rootView, id);
      if (jobImageNumber == null) {
        break missingId;
      }

      id = R.id.jobSkillTfl;
      TagFlowLayout jobSkillTfl = ViewBindings.findChildViewById(rootView, id);
      if (jobSkillTfl == null) {
        break missingId;
      }

      id = R.id.jobSkillTip;
      TextView jobSkillTip = ViewBindings.findChildViewById(rootView, id);
      if (jobSkillTip == null) {
        break missingId;
      }

      id = R.id.otherQualifyCount;
      TextView otherQualifyCount = ViewBindings.findChildViewById(rootView, id);
      if (otherQualifyCount == null) {
        break missingId;
      }

      id = R.id.otherQualifyView;
      LinearLayout otherQualifyView = ViewBindings.findChildViewById(rootView, id);
      if (otherQualifyView == null) {
        break missingId;
      }

      id = R.id.qualifyName;
      TextView qualifyName = ViewBindings.findChildViewById(rootView, id);
      if (qualifyName == null) {
        break missingId;
      }

      id = R.id.refuseReason;
      TextView refuseReason = ViewBindings.findChildViewById(rootView, id);
      if (refuseReason == null) {
        break missingId;
      }

      id = R.id.skillTagView;
      LinearLayout skillTagView = ViewBindings.findChildViewById(rootView, id);
      if (skillTagView == null) {
        break missingId;
      }

      id = R.id.telephone;
      TextView telephone = ViewBindings.findChildViewById(rootView, id);
      if (telephone == null) {
        break missingId;
      }

      id = R.id.textLength;
      TextView textLength = ViewBindings.findChildViewById(rootView, id);
      if (textLength == null) {
        break missingId;
      }

      id = R.id.tvSave;
      RoundTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.workImageView;
      LinearLayout workImageView = ViewBindings.findChildViewById(rootView, id);
      if (workImageView == null) {
        break missingId;
      }

      // Reached only after all eighteen checks pass; the cast to ScrollView is the last point at
      // which bind can fail.
      return new UserinfoVerifyActivityBinding((ScrollView) rootView, idcardStatus, idcardView,
          introduce, jobImage, jobImageDesc, jobImageNumber, jobSkillTfl, jobSkillTip,
          otherQualifyCount, otherQualifyView, qualifyName, refuseReason, skillTagView, telephone,
          textLength, tvSave, userName, workImageView);
    }
    // Example: if the layout has idcardStatus through qualifyName but no refuseReason, id holds
    // R.id.refuseReason and the message ends with that ID's resource name. skillTagView and the
    // views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException here signals a layout mismatch, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
