/*
 * Wraps the inflated join_merchant_activity layout and holds typed references to five of its
 * views, so callers do not need repeated lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind can also be called directly on a root that is already inflated; it
 * resolves every required child by ID and throws at the first one that is absent. The result
 * cannot change: the private constructor is reached only through bind, and its final fields point
 * to the live views, not to copies.
 */
package com.quarevo.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.tech.R;
import com.quarevo.tech.view.widget.PasswordInputView;

public final class JoinMerchantActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout headerView;

  @NonNull
  public final PasswordInputView inviteCode;

  /**
   * 状态栏
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final FrameLayout toolbarParent;

  /**
   * 提交
   */
  @NonNull
  public final TextView tvSubmit;

  private JoinMerchantActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout headerView, @NonNull PasswordInputView inviteCode,
      @NonNull View statusBar, @NonNull FrameLayout toolbarParent, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.inviteCode = inviteCode;
    this.statusBar = statusBar;
    this.toolbarParent = toolbarParent;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinMerchantActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinMerchantActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed even when the view is not attached, so the inflater can build layout params
    // that suit that parent. Attaching is done separately below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.join_merchant_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinMerchantActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so when a lookup returns null and breaks out, id
    // still names the first missing view. For example, if headerView is found but inviteCode is
    // not, the message reports the inviteCode resource name and toolbarParent is never searched.
    missingId: {
      id = R.id.headerView;
      FrameLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.inviteCode;
      PasswordInputView inviteCode = ViewBindings.findChildViewById(rootView, id);
      if (inviteCode == null) {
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

      // The field is tvSubmit, but the lookup uses R.id.tv_submit, so a failure message shows
      // tv_submit rather than the field name.
      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new JoinMerchantActivityBinding((LinearLayout) rootView, headerView, inviteCode,
          statusBar, toolbarParent, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
