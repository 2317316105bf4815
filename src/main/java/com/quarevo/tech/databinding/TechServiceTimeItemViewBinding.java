/*
 * Binds the tech_service_time_item_view layout, whose RelativeLayout root holds a single required
 * TextView, time. inflate delegates to bind, which either returns a binding holding that view or
 * throws.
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

public final class TechServiceTimeItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView time;

  private TechServiceTimeItemViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView time) {
    this.rootView = rootView;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TechServiceTimeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TechServiceTimeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so attaching stays under this method's control. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.tech_service_time_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TechServiceTimeItemViewBinding bind(@NonNull View rootView) {
    // With only one view to find, no labeled block or id variable is needed. The check below uses
    // R.id.time directly for both the lookup and the error message.
    TextView time = ViewBindings.findChildViewById(rootView, R.id.time);
    if (time == null) {
      String missingId = rootView.getResources().getResourceName(R.id.time);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new TechServiceTimeItemViewBinding((RelativeLayout) rootView, time);
  }
}
