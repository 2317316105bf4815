/*
 * Binds the tech_start_work_activity layout, rooted in a NestedScrollView, to four views: confirm,
 * the content EditText, inputLength and remarkImageRv. inflate produces the view tree and hands it
 * to bind, which checks the IDs in order and throws on the first one absent. A returned binding
 * therefore always has all four.
 */
package com.quarevo.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.tech.R;

public final class TechStartWorkActivityBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts to it; callers reach the root only through
   * getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView inputLength;

  @NonNull
  public final RecyclerView remarkImageRv;

  private TechStartWorkActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView confirm, @NonNull EditText content, @NonNull TextView inputLength,
      @NonNull RecyclerView remarkImageRv) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.content = content;
    this.inputLength = inputLength;
    this.remarkImageRv = remarkImageRv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TechStartWorkActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TechStartWorkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and added to parent only when requested. Passing parent still
    // sizes the root's layout parameters for it.
    View root = inflater.inflate(R.layout.tech_start_work_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TechStartWorkActivityBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can name exactly the view that failed.
    int id;
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.inputLength;
      TextView inputLength = ViewBindings.findChildViewById(rootView, id);
      if (inputLength == null) {
        break missingId;
      }

      id = R.id.remarkImageRv;
      RecyclerView remarkImageRv = ViewBindings.findChildViewById(rootView, id);
      if (remarkImageRv == null) {
        break missingId;
      }

      return new TechStartWorkActivityBinding((NestedScrollView) rootView, confirm, content,
          inputLength, remarkImageRv);
    }
    // Example: if confirm and content exist but inputLength does not, the exception text ends with
    // inputLength's resource name and remarkImageRv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
