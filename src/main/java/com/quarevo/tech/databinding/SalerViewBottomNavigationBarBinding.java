/*
 * Holds the three bottom navigation items, my, performance and workbench: inflate loads
 * saler_view_bottom_navigation_bar, and bind finds each BottomNavigationBarItem by id under a
 * LinearLayout root. Construction happens only in bind, so a returned binding has all three items.
 * The first missing one ends bind with a NullPointerException naming its id.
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

public final class SalerViewBottomNavigationBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationBarItem my;

  @NonNull
  public final BottomNavigationBarItem performance;

  @NonNull
  public final BottomNavigationBarItem workbench;

  private SalerViewBottomNavigationBarBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationBarItem my, @NonNull BottomNavigationBarItem performance,
      @NonNull BottomNavigationBarItem workbench) {
    this.rootView = rootView;
    this.my = my;
    this.performance = performance;
    this.workbench = workbench;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalerViewBottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the bar comes back detached and its layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalerViewBottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the later addView attaches the bar and requires parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.saler_view_bottom_navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalerViewBottomNavigationBarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Lookups run my, performance, workbench; with performance and workbench both missing, the
    // message names performance.
    missingId: {
      id = R.id.my;
      BottomNavigationBarItem my = ViewBindings.findChildViewById(rootView, id);
      if (my == null) {
        break missingId;
      }

      id = R.id.performance;
      BottomNavigationBarItem performance = ViewBindings.findChildViewById(rootView, id);
      if (performance == null) {
        break missingId;
      }

      id = R.id.workbench;
      BottomNavigationBarItem workbench = ViewBindings.findChildViewById(rootView, id);
      if (workbench == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with a ClassCastException.
      return new SalerViewBottomNavigationBarBinding((LinearLayout) rootView, my, performance,
          workbench);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
