/*
 * Binds the id_card_verify_activity layout, a ScrollView root with twelve named children: two
 * ConstraintLayouts, four ImageViews, two EditTexts and four TextViews. inflate builds the tree,
 * and bind looks each child up by id in a fixed sequence. It returns a fully populated binding or
 * throws on the first missing view. XML ids with underscores, such as fl_1 and tv_submit, are
 * exposed as camel-case fields like fl1 and tvSubmit.
 */
package com.quarevo.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.tech.R;

public final class IdCardVerifyActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Bound from R.id.fl_1; fl2 likewise comes from R.id.fl_2.
   */
  @NonNull
  public final ConstraintLayout fl1;

  @NonNull
  public final ConstraintLayout fl2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText number;

  @NonNull
  public final TextView refuseReason;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Thirteen parameters: the root comes first, and the twelve children follow in the same order
   * bind resolves them.
   */
  private IdCardVerifyActivityBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout fl1, @NonNull ConstraintLayout fl2, @NonNull ImageView imageView,
      @NonNull ImageView imageView1, @NonNull ImageView ivBack, @NonNull ImageView ivFront,
      @NonNull EditText name, @NonNull EditText number, @NonNull TextView refuseReason,
      @NonNull TextView textView, @NonNull TextView textView1, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.fl1 = fl1;
    this.fl2 = fl2;
    this.imageView = imageView;
    this.imageView1 = imageView1;
    this.ivBack = ivBack;
    this.ivFront = ivFront;
    this.name = name;
    this.number = number;
    this.refuseReason = refuseReason;
    this.textView = textView;
    this.textView1 = textView1;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IdCardVerifyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdCardVerifyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only provides layout params; attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.id_card_verify_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdCardVerifyActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null decides the message: if imageView and name are both absent, only imageView is
    // reported, because it is checked third and name seventh.
    missingId: {
      id = R.id.fl_1;
      ConstraintLayout fl1 = ViewBindings.findChildViewById(rootView, id);
      if (fl1 == null) {
        break missingId;
      }

      id = R.id.fl_2;
      ConstraintLayout fl2 = ViewBindings.findChildViewById(rootView, id);
      if (fl2 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFront;
      ImageView ivFront = ViewBindings.findChildViewById(rootView, id);
      if (ivFront == null) {
        break missingId;
      }

      // name and number are EditText fields; a view of another type under these ids fails with
      // ClassCastException at the assignment, not with the missing-view error.
      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      EditText number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.refuseReason;
      TextView refuseReason = ViewBindings.findChildViewById(rootView, id);
      if (refuseReason == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order; same-typed neighbours such as imageView and
      // imageView1, or textView and textView1, would still compile if swapped.
      return new IdCardVerifyActivityBinding((ScrollView) rootView, fl1, fl2, imageView, imageView1,
          ivBack, ivFront, name, number, refuseReason, textView, textView1, tvSubmit);
    }
    // Only reached through a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
