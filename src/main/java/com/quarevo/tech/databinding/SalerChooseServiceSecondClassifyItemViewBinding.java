/*
 * Binds one second-level classification item: a name text and a tab view inside a LinearLayout
 * root. bind searches for the two children by id. itemView is not searched at all: it is the root
 * itself, so that field and getRoot return the same object. A missing name or tab makes bind throw
 * a NullPointerException that names the absent id.
 */
package com.quarevo.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.tech.R;

public final class SalerChooseServiceSecondClassifyItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same LinearLayout as rootView. Changing it, for example its background or click
   * listener, changes the whole item.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView name;

  /**
   * A plain View, so any view type in the layout with this id satisfies the lookup.
   */
  @NonNull
  public final View tab;

  private SalerChooseServiceSecondClassifyItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemView, @NonNull TextView name, @NonNull View tab) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.name = name;
    this.tab = tab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalerChooseServiceSecondClassifyItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the item gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalerChooseServiceSecondClassifyItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout params here. Attaching, when requested, happens
    // through addView, which needs the parent to be non-null.
    View root = inflater.inflate(R.layout.saler_choose_service_second_classify_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalerChooseServiceSecondClassifyItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast instead of looked up, because findChildViewById searches the root's
      // descendants and would not match the root's own id. A non-LinearLayout root throws
      // ClassCastException here, before any child is checked.
      LinearLayout itemView = (LinearLayout) rootView;

      // id is first assigned here, so a failure can only report name or tab. Example: with tab
      // absent, the message names tab.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tab;
      View tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      return new SalerChooseServiceSecondClassifyItemViewBinding((LinearLayout) rootView, itemView,
          name, tab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
