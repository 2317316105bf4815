/*
 * Wraps the inflated wechat_official_account_activity view tree so callers reach its one ImageView
 * through a typed field. Both inflate overloads end in bind. bind looks the image up under the
 * root and then casts the root to LinearLayout. A tree without that child gives a
 * NullPointerException naming the id instead of a binding.
 */
package com.quarevo.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.tech.R;

/**
 * Binding for wechat_official_account_activity. officialAccount shows the account's QR code
 * image, which a long press saves.
 */
public final class WechatOfficialAccountActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView officialAccount;

  private WechatOfficialAccountActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView officialAccount) {
    this.rootView = rootView;
    this.officialAccount = officialAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WechatOfficialAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WechatOfficialAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached (false), so bind receives the layout's own root.
    // Attaching, when asked, is done separately afterwards.
    View root = inflater.inflate(R.layout.wechat_official_account_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WechatOfficialAccountActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.officialAccount;
      ImageView officialAccount = ViewBindings.findChildViewById(rootView, id);
      if (officialAccount == null) {
        // Leaving the labelled block skips the constructor and falls through to the error built
        // from the id recorded just above.
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type would throw
      // ClassCastException here.
      return new WechatOfficialAccountActivityBinding((LinearLayout) rootView, officialAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
