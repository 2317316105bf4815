/*
 * Binds the view_bottom_navigation_bar layout, a LinearLayout holding three
 * BottomNavigationBarItem views with IDs busy, my and order. inflate builds the tree for bind,
 * which finds the items in that order and fails with a NullPointerException naming the first one
 * absent. Otherwise the constructor stores all three.
 */
package com.quarevo.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.foin.baselibrary.view.widget.BottomNavigationBarItem;
import com.quarevo.tech.R;

public final class ViewBottomNavigationBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationBarItem busy;

  @NonNull
  public final BottomNavigationBarItem my;

  @NonNull
  public final BottomNavigationBarItem order;

  private ViewBottomNavigationBarBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationBarItem busy, @NonNull BottomNavigationBarItem my,
      @NonNull BottomNavigationBarItem order) {
    this.rootView = rootView;
    this.busy = busy;
    this.my = my;
    this.order = order;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created detached and attached below only if requested, so inflate never attaches twice. A
    // null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.view_bottom_navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomNavigationBarBinding bind(@NonNull View rootView) {
    // Holds the current lookup's ID for the error message.
    int id;
    missingId: {
      id = R.id.busy;
      BottomNavigationBarItem busy = ViewBindings.findChildViewById(rootView, id);
      if (busy == null) {
        break missingId;
      }

      id = R.id.my;
      BottomNavigationBarItem my = ViewBindings.findChildViewById(rootView, id);
      if (my == null) {
        break missingId;
      }

      id = R.id.order;
      BottomNavigationBarItem order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      return new ViewBottomNavigationBarBinding((LinearLayout) rootView, busy, my, order);
    }
    // Example: with busy and my present but order absent, the message ends with the order ID's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
