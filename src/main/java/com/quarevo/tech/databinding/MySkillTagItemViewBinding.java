/*
 * Binds the my_skill_tag_item_view layout, which exposes no child views, so the binding only wraps
 * the RelativeLayout root returned by getRoot.
 */
package com.quarevo.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarevo.tech.R;

public final class MySkillTagItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private MySkillTagItemViewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MySkillTagItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MySkillTagItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_skill_tag_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MySkillTagItemViewBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only null guard; it throws a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be a RelativeLayout; any other view class throws
    // ClassCastException.
    return new MySkillTagItemViewBinding((RelativeLayout) rootView);
  }
}
