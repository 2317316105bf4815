/*
 * Binds the feedback_activity layout to eight typed children under a LinearLayout root: two
 * EditTexts (content and telephone), a RadioGroup, three RadioButtons, a TextView and a
 * RoundTextView. inflate builds the tree and defers to bind. bind finds each child by id in
 * alphabetical field order and stops at the first missing one. The private constructor only stores
 * references, so every field is non-null once a binding exists.
 */
package com.quarevo.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.quarevo.tech.R;

public final class FeedbackActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText content;

  /**
   * Bound independently of the RadioButton fields; bind does not check how these views are nested
   * relative to each other.
   */
  @NonNull
  public final RadioGroup feedbackType;

  @NonNull
  public final RadioButton functionType;

  @NonNull
  public final TextView inputLength;

  @NonNull
  public final RadioButton otherType;

  @NonNull
  public final RadioButton performanceType;

  /**
   * Typed as RoundTextView from the com.flyco.roundview library, so the view under R.id.submit
   * must be of that class for the unchecked generic return of the lookup to assign without
   * ClassCastException.
   */
  @NonNull
  public final RoundTextView submit;

  @NonNull
  public final EditText telephone;

  private FeedbackActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText content,
      @NonNull RadioGroup feedbackType, @NonNull RadioButton functionType,
      @NonNull TextView inputLength, @NonNull RadioButton otherType,
      @NonNull RadioButton performanceType, @NonNull RoundTextView submit,
      @NonNull EditText telephone) {
    this.rootView = rootView;
    this.content = content;
    this.feedbackType = feedbackType;
    this.functionType = functionType;
    this.inputLength = inputLength;
    this.otherType = otherType;
    this.performanceType = performanceType;
    this.submit = submit;
    this.telephone = telephone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by hand below.
    View root = inflater.inflate(R.layout.feedback_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // findChildViewById searches the children of rootView and their descendants, so the root's own
    // id is never matched.
    missingId: {
      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.feedbackType;
      RadioGroup feedbackType = ViewBindings.findChildViewById(rootView, id);
      if (feedbackType == null) {
        break missingId;
      }

      id = R.id.functionType;
      RadioButton functionType = ViewBindings.findChildViewById(rootView, id);
      if (functionType == null) {
        break missingId;
      }

      id = R.id.inputLength;
      TextView inputLength = ViewBindings.findChildViewById(rootView, id);
      if (inputLength == null) {
        break missingId;
      }

      id = R.id.otherType;
      RadioButton otherType = ViewBindings.findChildViewById(rootView, id);
      if (otherType == null) {
        break missingId;
      }

      id = R.id.performanceType;
      RadioButton performanceType = ViewBindings.findChildViewById(rootView, id);
      if (performanceType == null) {
        break missingId;
      }

      id = R.id.submit;
      RoundTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // telephone is checked last, so its absence is reported only when all seven earlier views
      // were found.
      id = R.id.telephone;
      EditText telephone = ViewBindings.findChildViewById(rootView, id);
      if (telephone == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two same-typed arguments,
      // such as the three RadioButtons, would still compile but bind the wrong views.
      return new FeedbackActivityBinding((LinearLayout) rootView, content, feedbackType,
          functionType, inputLength, otherType, performanceType, submit, telephone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
