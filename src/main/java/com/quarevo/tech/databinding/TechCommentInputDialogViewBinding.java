/*
 * Inflates the tech_comment_input_dialog_view layout and binds its LinearLayout root to a
 * replayComment EditText and a send TextView. The inflate overloads delegate to bind, which looks
 * up both ids in order. It builds the holder only when both exist and otherwise throws a
 * NullPointerException with the first absent id's name.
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

import com.quarevo.tech.R;

public final class TechCommentInputDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText replayComment;

  @NonNull
  public final TextView send;

  private TechCommentInputDialogViewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText replayComment, @NonNull TextView send) {
    this.rootView = rootView;
    this.replayComment = replayComment;
    this.send = send;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TechCommentInputDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TechCommentInputDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is set to false so the returned root, not the parent, is passed to bind.
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.tech_comment_input_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TechCommentInputDialogViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so a layout holding send but no replayComment reports
      // replayComment, and send is never searched.
      id = R.id.replayComment;
      EditText replayComment = ViewBindings.findChildViewById(rootView, id);
      if (replayComment == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new TechCommentInputDialogViewBinding((LinearLayout) rootView, replayComment, send);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
