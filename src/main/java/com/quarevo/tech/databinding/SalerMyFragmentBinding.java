/*
 * Binds the saler_my_fragment layout, exposing its thirteen required child views as public final
 * fields on a LinearLayout root. The inflate methods inflate the layout without attaching,
 * optionally add it to a parent, and pass the root to bind. bind looks up the children in the
 * order they are declared, aborts at the first null lookup and reports its resource name, and only
 * when all are present casts the root and calls the private constructor. The fields are never
 * reassigned, so one instance stays tied to one view tree.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.foin.baselibrary.view.widget.roundImage.RoundedImageView;
import com.quarevo.tech.R;

public final class SalerMyFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView goJoinMerchant;

  @NonNull
  public final TextView goRealName;

  @NonNull
  public final LinearLayout joinMerchant;

  @NonNull
  public final ImageView joinMerchantStep;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView realNameVerifyStep;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final View statusBar;

  @NonNull
  public final LinearLayout userinfo;

  @NonNull
  public final LinearLayout verifyGuideView;

  /**
   * Takes the views in the same order bind finds them; swapping two arguments of the same type,
   * such as the many TextView or ImageView parameters, would compile but bind the wrong views.
   */
  private SalerMyFragmentBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull TextView goJoinMerchant, @NonNull TextView goRealName,
      @NonNull LinearLayout joinMerchant, @NonNull ImageView joinMerchantStep, @NonNull TextView name,
      @NonNull ImageView realNameVerifyStep, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ImageView setting, @NonNull TextView shopName, @NonNull View statusBar,
      @NonNull LinearLayout userinfo, @NonNull LinearLayout verifyGuideView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.goJoinMerchant = goJoinMerchant;
    this.goRealName = goRealName;
    this.joinMerchant = joinMerchant;
    this.joinMerchantStep = joinMerchantStep;
    this.name = name;
    this.realNameVerifyStep = realNameVerifyStep;
    this.refreshLayout = refreshLayout;
    this.setting = setting;
    this.shopName = shopName;
    this.statusBar = statusBar;
    this.userinfo = userinfo;
    this.verifyGuideView = verifyGuideView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalerMyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without layout params from a container, so the caller must
    // attach it, for example as a fragment's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalerMyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false still lets the inflater size the root for that
    // container; the separate addView makes attaching optional, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.saler_my_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalerMyFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.avatar;
      // RoundedImageView comes from a separate library; a plain ImageView with this id would fail
      // the implied cast with ClassCastException.
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.goJoinMerchant;
      TextView goJoinMerchant = ViewBindings.findChildViewById(rootView, id);
      if (goJoinMerchant == null) {
        break missingId;
      }

      id = R.id.goRealName;
      TextView goRealName = ViewBindings.findChildViewById(rootView, id);
      if (goRealName == null) {
        break missingId;
      }

      id = R.id.joinMerchant;
      LinearLayout joinMerchant = ViewBindings.findChildViewById(rootView, id);
      if (joinMerchant == null) {
        break missingId;
      }

      id = R.id.joinMerchantStep;
      ImageView joinMerchantStep = ViewBindings.findChildViewById(rootView, id);
      if (joinMerchantStep == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.realNameVerifyStep;
      ImageView realNameVerifyStep = ViewBindings.findChildViewById(rootView, id);
      if (realNameVerifyStep == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Lookups search the whole subtree below rootView, so views nested inside refreshLayout are
      // found from the root as well, while the root itself is never matched.
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.statusBar;
      // Typed as plain View, so a view of any class with this id passes.
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.userinfo;
      LinearLayout userinfo = ViewBindings.findChildViewById(rootView, id);
      if (userinfo == null) {
        break missingId;
      }

      id = R.id.verifyGuideView;
      LinearLayout verifyGuideView = ViewBindings.findChildViewById(rootView, id);
      if (verifyGuideView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views; the cast to LinearLayout happens
      // last, so a missing child is reported before a wrong root type.
      return new SalerMyFragmentBinding((LinearLayout) rootView, avatar, goJoinMerchant, goRealName,
          joinMerchant, joinMerchantStep, name, realNameVerifyStep, refreshLayout, setting,
          shopName, statusBar, userinfo, verifyGuideView);
    }
    // id still holds the failed lookup; for example, if every view up to name is found but
    // realNameVerifyStep is not, the message names realNameVerifyStep and no later lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
