/*
 * Binds the login_activity layout. The two inflate overloads create the view tree and pass its
 * root to bind, which looks up thirteen child views by ID and packages them with the root into one
 * object that cannot change. The RelativeLayout root is private and exposed only through getRoot.
 * The children are public final fields that a screen uses directly, including two EditText fields
 * and three CheckBox fields. Lookup stops at the first absent view and throws, so no binding
 * exists with only some of its views filled.
 */
package com.quarevo.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.tech.R;

public final class LoginActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Despite its name this is an ImageView, not a CheckBox, so it has no checked state of its own.
   */
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final CheckBox getCode;

  @NonNull
  public final LinearLayout inputView;

  @NonNull
  public final TextView login;

  @NonNull
  public final CheckBox privateAgreement;

  /**
   * 状态栏
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView subTitle;

  /**
   * 手机号
   */
  @NonNull
  public final EditText telephone;

  @NonNull
  public final TextView title;

  @NonNull
  public final CheckBox userAgreement;

  /**
   * 验证码框
   */
  @NonNull
  public final EditText verifyCode;

  @NonNull
  public final LinearLayout verifyCodeView;

  /**
   * Private, so bind is the only way to create an instance, and every field is non-null whenever
   * an instance exists.
   */
  private LoginActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView checkbox, @NonNull CheckBox getCode, @NonNull LinearLayout inputView,
      @NonNull TextView login, @NonNull CheckBox privateAgreement, @NonNull View statusBar,
      @NonNull TextView subTitle, @NonNull EditText telephone, @NonNull TextView title,
      @NonNull CheckBox userAgreement, @NonNull EditText verifyCode,
      @NonNull LinearLayout verifyCodeView) {
    this.rootView = rootView;
    this.back = back;
    this.checkbox = checkbox;
    this.getCode = getCode;
    this.inputView = inputView;
    this.login = login;
    this.privateAgreement = privateAgreement;
    this.statusBar = statusBar;
    this.subTitle = subTitle;
    this.telephone = telephone;
    this.title = title;
    this.userAgreement = userAgreement;
    this.verifyCode = verifyCode;
    this.verifyCodeView = verifyCodeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a view with no parent and no attachment; the caller must add getRoot to a hierarchy
    // or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then adds the root by hand when asked. Passing parent
    // still lets the inflater derive layout params from it. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns the thirteen lookups into a chain of early exits. id is updated
    // before each search, so a break leaves behind the ID of the first view not found. That means
    // the first in the order written here, not in the layout's order: if both title and verifyCode
    // are missing, title is reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.getCode;
      CheckBox getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.inputView;
      LinearLayout inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.privateAgreement;
      CheckBox privateAgreement = ViewBindings.findChildViewById(rootView, id);
      if (privateAgreement == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.telephone;
      EditText telephone = ViewBindings.findChildViewById(rootView, id);
      if (telephone == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.userAgreement;
      CheckBox userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.verifyCode;
      EditText verifyCode = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode == null) {
        break missingId;
      }

      id = R.id.verifyCodeView;
      LinearLayout verifyCodeView = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Binding a view of another type
      // throws ClassCastException here, and only after all thirteen lookups have succeeded.
      return new LoginActivityBinding((RelativeLayout) rootView, back, checkbox, getCode, inputView,
          login, privateAgreement, statusBar, subTitle, telephone, title, userAgreement, verifyCode,
          verifyCodeView);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, so the message names the view in readable form rather than as a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
