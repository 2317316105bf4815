/*
 * Inflates the setting_activity layout and exposes its fourteen child views as public final fields
 * beside the LinearLayout root: eleven LinearLayout children, the currentRole and telephone text
 * views, and the tvLogout RoundTextView. Both inflate overloads end in bind, which resolves every
 * child by id in a fixed order. It constructs the holder only if all fourteen are found, so a
 * caller gets either a fully populated binding or a NullPointerException naming the first absent
 * id. getRoot returns that root for the caller to place in a window or view hierarchy.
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

import com.flyco.roundview.RoundTextView;
import com.quarevo.tech.R;

public final class SettingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboutUs;

  @NonNull
  public final LinearLayout bindWechat;

  @NonNull
  public final LinearLayout changeRole;

  @NonNull
  public final TextView currentRole;

  @NonNull
  public final LinearLayout destroyAccount;

  @NonNull
  public final LinearLayout feedback;

  @NonNull
  public final LinearLayout infoList;

  @NonNull
  public final LinearLayout permissionDesc;

  @NonNull
  public final LinearLayout privateAgreement;

  @NonNull
  public final LinearLayout sdkList;

  @NonNull
  public final TextView telephone;

  @NonNull
  public final RoundTextView tvLogout;

  @NonNull
  public final LinearLayout updateTelephone;

  @NonNull
  public final LinearLayout userAgreement;

  /**
   * The constructor is private, so instances come only from bind, after every reference has been
   * checked for null.
   */
  private SettingActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aboutUs,
      @NonNull LinearLayout bindWechat, @NonNull LinearLayout changeRole,
      @NonNull TextView currentRole, @NonNull LinearLayout destroyAccount,
      @NonNull LinearLayout feedback, @NonNull LinearLayout infoList,
      @NonNull LinearLayout permissionDesc, @NonNull LinearLayout privateAgreement,
      @NonNull LinearLayout sdkList, @NonNull TextView telephone, @NonNull RoundTextView tvLogout,
      @NonNull LinearLayout updateTelephone, @NonNull LinearLayout userAgreement) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.bindWechat = bindWechat;
    this.changeRole = changeRole;
    this.currentRole = currentRole;
    this.destroyAccount = destroyAccount;
    this.feedback = feedback;
    this.infoList = infoList;
    this.permissionDesc = permissionDesc;
    this.privateAgreement = privateAgreement;
    this.sdkList = sdkList;
    this.telephone = telephone;
    this.tvLogout = tvLogout;
    this.updateTelephone = updateTelephone;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params until the
    // view is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach set to false keeps the inflated root as the value passed to
    // bind, because attaching here would return the parent instead. A true attachToParent needs a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, aboutUs through userAgreement, and the first null stops
      // the search. If both feedback and sdkList were absent, only feedback would be reported,
      // because id still holds R.id.feedback when the break happens.
      id = R.id.aboutUs;
      LinearLayout aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.bindWechat;
      LinearLayout bindWechat = ViewBindings.findChildViewById(rootView, id);
      if (bindWechat == null) {
        break missingId;
      }

      id = R.id.changeRole;
      LinearLayout changeRole = ViewBindings.findChildViewById(rootView, id);
      if (changeRole == null) {
        break missingId;
      }

      id = R.id.currentRole;
      TextView currentRole = ViewBindings.findChildViewById(rootView, id);
      if (currentRole == null) {
        break missingId;
      }

      id = R.id.destroyAccount;
      LinearLayout destroyAccount = ViewBindings.findChildViewById(rootView, id);
      if (destroyAccount == null) {
        break missingId;
      }

      id = R.id.feedback;
      LinearLayout feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.infoList;
      LinearLayout infoList = ViewBindings.findChildViewById(rootView, id);
      if (infoList == null) {
        break missingId;
      }

      id = R.id.permissionDesc;
      LinearLayout permissionDesc = ViewBindings.findChildViewById(rootView, id);
      if (permissionDesc == null) {
        break missingId;
      }

      id = R.id.privateAgreement;
      LinearLayout privateAgreement = ViewBindings.findChildViewById(rootView, id);
      if (privateAgreement == null) {
        break missingId;
      }

      id = R.id.sdkList;
      LinearLayout sdkList = ViewBindings.findChildViewById(rootView, id);
      if (sdkList == null) {
        break missingId;
      }

      id = R.id.telephone;
      TextView telephone = ViewBindings.findChildViewById(rootView, id);
      if (telephone == null) {
        break missingId;
      }

      // The layout id is tv_logout while the field is tvLogout, so renaming the field alone does
      // not change the id this lookup needs.
      id = R.id.tv_logout;
      RoundTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.updateTelephone;
      LinearLayout updateTelephone = ViewBindings.findChildViewById(rootView, id);
      if (updateTelephone == null) {
        break missingId;
      }

      id = R.id.userAgreement;
      LinearLayout userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException rather than with the missing-view exception.
      return new SettingActivityBinding((LinearLayout) rootView, aboutUs, bindWechat, changeRole,
          currentRole, destroyAccount, feedback, infoList, permissionDesc, privateAgreement,
          sdkList, telephone, tvLogout, updateTelephone, userAgreement);
    }
    // getResourceName turns the numeric id held at the break into its readable resource name, so
    // the message identifies the view by name instead of by integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
