/*
 * Binds saler_customer_address_add_activity, whose top element is a ScrollView. It gives typed
 * references to the addressTitle and save text views, the chooseAddress layout and the detail,
 * name and telephone edit fields. inflate builds the tree and passes its root to bind, which
 * resolves the six children in a fixed order. It creates the instance only when all six are found,
 * and getRoot then yields the ScrollView for the caller to display.
 */
package com.quarevo.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.tech.R;

public final class SalerCustomerAddressAddActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final LinearLayout chooseAddress;

  @NonNull
  public final EditText detail;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView save;

  @NonNull
  public final EditText telephone;

  private SalerCustomerAddressAddActivityBinding(@NonNull ScrollView rootView,
      @NonNull TextView addressTitle, @NonNull LinearLayout chooseAddress,
      @NonNull EditText detail, @NonNull EditText name, @NonNull TextView save,
      @NonNull EditText telephone) {
    this.rootView = rootView;
    this.addressTitle = addressTitle;
    this.chooseAddress = chooseAddress;
    this.detail = detail;
    this.name = name;
    this.save = save;
    this.telephone = telephone;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SalerCustomerAddressAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the ScrollView has no container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalerCustomerAddressAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only lends layout parameters. Because attaching is done by the explicit addView
    // below, a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.saler_customer_address_add_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalerCustomerAddressAddActivityBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // The six lookups run in declaration order. A layout lacking both name and telephone fails on
    // name, since name is checked first.
    missingId: {
      id = R.id.addressTitle;
      TextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.chooseAddress;
      LinearLayout chooseAddress = ViewBindings.findChildViewById(rootView, id);
      if (chooseAddress == null) {
        break missingId;
      }

      id = R.id.detail;
      EditText detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.telephone;
      EditText telephone = ViewBindings.findChildViewById(rootView, id);
      if (telephone == null) {
        break missingId;
      }

      // The cast to ScrollView throws ClassCastException if the root passed in is of another type,
      // before any field is set.
      return new SalerCustomerAddressAddActivityBinding((ScrollView) rootView, addressTitle,
          chooseAddress, detail, name, save, telephone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
