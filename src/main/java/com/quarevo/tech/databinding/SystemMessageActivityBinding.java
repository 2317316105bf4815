/*
 * Inflates the system_message_activity layout and binds its LinearLayout root to one RecyclerView,
 * systemMessageRv. The inflate overloads delegate to bind, which returns the holder when that view
 * is found. Otherwise it throws a NullPointerException naming the absent id.
 */
package com.quarevo.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.tech.R;

public final class SystemMessageActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView systemMessageRv;

  private SystemMessageActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView systemMessageRv) {
    this.rootView = rootView;
    this.systemMessageRv = systemMessageRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, leaving the caller to add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the root as the value given to bind. attachToParent
    // true requires parent to be non-null for addView.
    View root = inflater.inflate(R.layout.system_message_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemMessageActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The single required child, so this null check is the only way bind reaches the exception.
      id = R.id.systemMessageRv;
      RecyclerView systemMessageRv = ViewBindings.findChildViewById(rootView, id);
      if (systemMessageRv == null) {
        break missingId;
      }

      return new SystemMessageActivityBinding((LinearLayout) rootView, systemMessageRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
