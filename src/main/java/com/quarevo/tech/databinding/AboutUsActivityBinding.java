/*
 * Wraps the about-us layout, whose root is a RelativeLayout, and exposes its ten required child
 * views as final fields. Callers either call inflate, which builds the view tree and passes it to
 * bind, or call bind on a tree they already have. bind looks up each child by id in a fixed order
 * and throws on the first one that is absent, so a constructed binding never holds a null view.
 * getRoot returns the root that bind cast.
 */
package com.quarevo.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.tech.R;

public final class AboutUsActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView businessPhone;

  @NonNull
  public final View businessPhoneLine;

  @NonNull
  public final LinearLayout businessPhoneView;

  @NonNull
  public final LinearLayout checkUpdate;

  @NonNull
  public final LinearLayout officialAccount;

  @NonNull
  public final TextView servicePhone;

  @NonNull
  public final View servicePhoneLine;

  @NonNull
  public final LinearLayout servicePhoneView;

  @NonNull
  public final TextView version;

  @NonNull
  public final TextView watchAccount;

  /**
   * Private, so instances come only from bind, which supplies every argument after its null
   * checks.
   */
  private AboutUsActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView businessPhone,
      @NonNull View businessPhoneLine, @NonNull LinearLayout businessPhoneView,
      @NonNull LinearLayout checkUpdate, @NonNull LinearLayout officialAccount,
      @NonNull TextView servicePhone, @NonNull View servicePhoneLine,
      @NonNull LinearLayout servicePhoneView, @NonNull TextView version,
      @NonNull TextView watchAccount) {
    this.rootView = rootView;
    this.businessPhone = businessPhone;
    this.businessPhoneLine = businessPhoneLine;
    this.businessPhoneView = businessPhoneView;
    this.checkUpdate = checkUpdate;
    this.officialAccount = officialAccount;
    this.servicePhone = servicePhone;
    this.servicePhoneLine = servicePhoneLine;
    this.servicePhoneView = servicePhoneView;
    this.version = version;
    this.watchAccount = watchAccount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutUsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied and the view is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutUsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because inflate with attach set to true returns the
    // parent rather than the layout root, and bind needs the layout root to cast and search; the
    // view is added by hand below instead.
    View root = inflater.inflate(R.layout.about_us_activity, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutUsActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // findChildViewById searches rootView's descendants, and when a lookup returns null, id still
    // holds that lookup's id; for example, a layout lacking version leaves id equal to
    // R.id.version and skips the watchAccount lookup after it.
    missingId: {
      id = R.id.businessPhone;
      TextView businessPhone = ViewBindings.findChildViewById(rootView, id);
      if (businessPhone == null) {
        break missingId;
      }

      id = R.id.businessPhoneLine;
      View businessPhoneLine = ViewBindings.findChildViewById(rootView, id);
      if (businessPhoneLine == null) {
        break missingId;
      }

      id = R.id.businessPhoneView;
      LinearLayout businessPhoneView = ViewBindings.findChildViewById(rootView, id);
      if (businessPhoneView == null) {
        break missingId;
      }

      id = R.id.checkUpdate;
      LinearLayout checkUpdate = ViewBindings.findChildViewById(rootView, id);
      if (checkUpdate == null) {
        break missingId;
      }

      id = R.id.officialAccount;
      LinearLayout officialAccount = ViewBindings.findChildViewById(rootView, id);
      if (officialAccount == null) {
        break missingId;
      }

      id = R.id.servicePhone;
      TextView servicePhone = ViewBindings.findChildViewById(rootView, id);
      if (servicePhone == null) {
        break missingId;
      }

      id = R.id.servicePhoneLine;
      View servicePhoneLine = ViewBindings.findChildViewById(rootView, id);
      if (servicePhoneLine == null) {
        break missingId;
      }

      id = R.id.servicePhoneView;
      LinearLayout servicePhoneView = ViewBindings.findChildViewById(rootView, id);
      if (servicePhoneView == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.watchAccount;
      TextView watchAccount = ViewBindings.findChildViewById(rootView, id);
      if (watchAccount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new AboutUsActivityBinding((RelativeLayout) rootView, businessPhone,
          businessPhoneLine, businessPhoneView, checkUpdate, officialAccount, servicePhone,
          servicePhoneLine, servicePhoneView, version, watchAccount);
    }
    // getResourceName turns the id into a package:id/name string, so a missing version view is
    // reported as package:id/version; an id unknown to these resources makes it throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
