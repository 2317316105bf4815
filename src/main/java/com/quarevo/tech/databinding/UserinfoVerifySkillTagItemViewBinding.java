/*
 * Binds the userinfo_verify_skill_tag_item_view layout, whose root is itself a TextView with no
 * child views to look up. inflate passes the tree to bind, which wraps the root after a null
 * check.
 */
package com.quarevo.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarevo.tech.R;

public final class UserinfoVerifySkillTagItemViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private UserinfoVerifySkillTagItemViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserinfoVerifySkillTagItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserinfoVerifySkillTagItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached below only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.userinfo_verify_skill_tag_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserinfoVerifySkillTagItemViewBinding bind(@NonNull View rootView) {
    // With no lookups, this explicit check is the only guard against a null argument. The cast
    // below then requires a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UserinfoVerifySkillTagItemViewBinding((TextView) rootView);
  }
}
