/*
 * Binds the update_telephone_activity layout, a LinearLayout root with five required views:
 * authCode, confirm, getCode, newTelephone and telephone. inflate creates the tree and passes it
 * to bind, which looks them up in that order. The first absent one ends bind with a
 * NullPointerException; otherwise the constructor keeps all five.
 */
package com.quarevo.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.quarevo.tech.R;

public final class UpdateTelephoneActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText authCode;

  /**
   * Typed as RoundTextView. If the layout's confirm view is another class, the typed assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RoundTextView confirm;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final EditText newTelephone;

  @NonNull
  public final TextView telephone;

  private UpdateTelephoneActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText authCode, @NonNull RoundTextView confirm, @NonNull TextView getCode,
      @NonNull EditText newTelephone, @NonNull TextView telephone) {
    this.rootView = rootView;
    this.authCode = authCode;
    this.confirm = confirm;
    this.getCode = getCode;
    this.newTelephone = newTelephone;
    this.telephone = telephone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateTelephoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateTelephoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the block below attaches it to parent only on request, and a null parent
    // there throws.
    View root = inflater.inflate(R.layout.update_telephone_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateTelephoneActivityBinding bind(@NonNull View rootView) {
    // Tracks the ID in flight so the error path below names the first missing view.
    int id;
    missingId: {
      id = R.id.authCode;
      EditText authCode = ViewBindings.findChildViewById(rootView, id);
      if (authCode == null) {
        break missingId;
      }

      id = R.id.confirm;
      RoundTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.getCode;
      TextView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.newTelephone;
      EditText newTelephone = ViewBindings.findChildViewById(rootView, id);
      if (newTelephone == null) {
        break missingId;
      }

      id = R.id.telephone;
      TextView telephone = ViewBindings.findChildViewById(rootView, id);
      if (telephone == null) {
        break missingId;
      }

      return new UpdateTelephoneActivityBinding((LinearLayout) rootView, authCode, confirm, getCode,
          newTelephone, telephone);
    }
    // Example: a layout lacking getCode yields a message ending in the getCode resource name, and
    // newTelephone and telephone are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
