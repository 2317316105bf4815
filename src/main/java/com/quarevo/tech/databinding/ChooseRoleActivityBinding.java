/*
 * Binds the choose_role_activity layout, whose root is a RelativeLayout holding two TextViews
 * found by id, salerLogin and techLogin. inflate creates the tree and always routes through bind,
 * so both entry points apply the same checks and throw the same exception on a missing view.
 */
package com.quarevo.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.tech.R;

public final class ChooseRoleActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView salerLogin;

  @NonNull
  public final TextView techLogin;

  private ChooseRoleActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView salerLogin,
      @NonNull TextView techLogin) {
    this.rootView = rootView;
    this.salerLogin = salerLogin;
    this.techLogin = techLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseRoleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseRoleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the layout root itself rather than parent,
    // which bind needs in order to search its children.
    View root = inflater.inflate(R.layout.choose_role_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseRoleActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // salerLogin is looked up first, so it is the name reported if both views are missing.
    missingId: {
      id = R.id.salerLogin;
      TextView salerLogin = ViewBindings.findChildViewById(rootView, id);
      if (salerLogin == null) {
        break missingId;
      }

      id = R.id.techLogin;
      TextView techLogin = ViewBindings.findChildViewById(rootView, id);
      if (techLogin == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if bind is given a view of another
      // type.
      return new ChooseRoleActivityBinding((RelativeLayout) rootView, salerLogin, techLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
