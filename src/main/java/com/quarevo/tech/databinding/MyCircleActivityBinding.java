/*
 * Binds the my_circle_activity layout, a LinearLayout root with a single required RecyclerView,
 * myCircleRv. inflate leads to bind, which yields a binding only when that list is found and
 * otherwise throws, naming its id.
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

public final class MyCircleActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView myCircleRv;

  private MyCircleActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView myCircleRv) {
    this.rootView = rootView;
    this.myCircleRv = myCircleRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCircleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_ attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCircleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so bind gets this root. It is added to parent below
    // only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.my_circle_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCircleActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.myCircleRv;
      RecyclerView myCircleRv = ViewBindings.findChildViewById(rootView, id);
      if (myCircleRv == null) {
        break missingId;
      }

      // The cast holds only if the layout's root is a LinearLayout; otherwise it throws a
      // ClassCastException.
      return new MyCircleActivityBinding((LinearLayout) rootView, myCircleRv);
    }
    // With a single lookup, id can only be R.id.myCircleRv here, so the message always names that
    // list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
