/*
 * Wraps the saler_invite_activity layout so its six required child views can be used as typed
 * final fields. Both inflate methods end in bind, which looks up each child by id in a fixed
 * order, throws naming the first one that is absent, and only then casts the root to
 * RelativeLayout and builds the instance.
 */
package com.quarevo.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.tech.R;

public final class SalerInviteActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView inviteCode;

  @NonNull
  public final LinearLayout inviteCodeView;

  @NonNull
  public final ImageView share;

  @NonNull
  public final View statusBar;

  @NonNull
  public final FrameLayout toolbarParent;

  /**
   * Private, so every instance comes from bind, which has already checked that none of the
   * arguments is null.
   */
  private SalerInviteActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView copy,
      @NonNull TextView inviteCode, @NonNull LinearLayout inviteCodeView, @NonNull ImageView share,
      @NonNull View statusBar, @NonNull FrameLayout toolbarParent) {
    this.rootView = rootView;
    this.copy = copy;
    this.inviteCode = inviteCode;
    this.inviteCodeView = inviteCodeView;
    this.share = share;
    this.statusBar = statusBar;
    this.toolbarParent = toolbarParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalerInviteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes of the root produce no layout params, and the caller
    // must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalerInviteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent without
    // adding the view; with attachToParent true the parent must be non-null or the addView call
    // fails with a NullPointerException.
    View root = inflater.inflate(R.layout.saler_invite_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalerInviteActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.copy;
      TextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.inviteCode;
      TextView inviteCode = ViewBindings.findChildViewById(rootView, id);
      if (inviteCode == null) {
        break missingId;
      }

      id = R.id.inviteCodeView;
      LinearLayout inviteCodeView = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeView == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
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

      // The cast runs after all six lookups, so a root that is not a RelativeLayout fails with
      // ClassCastException only once every child has been found.
      return new SalerInviteActivityBinding((RelativeLayout) rootView, copy, inviteCode,
          inviteCodeView, share, statusBar, toolbarParent);
    }
    // Reached only by a break, so id still holds the lookup that returned null; if copy is found
    // but inviteCode is not, the message ends with the full resource name of inviteCode, of the
    // form package:id/inviteCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
