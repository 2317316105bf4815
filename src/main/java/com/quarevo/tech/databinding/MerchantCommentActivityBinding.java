/*
 * Binds the merchant_comment_activity layout: five groups named all, good, middle, bad and
 * haveImage, each made of a label TextView, a number TextView and a LinearLayout, plus one
 * RecyclerView. Both inflate overloads end in bind. bind resolves all sixteen children by ID in
 * alphabetical field order and throws at the first one absent. On success it returns a holder that
 * cannot change, whose public final fields reference the live views.
 */
package com.quarevo.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.tech.R;

public final class MerchantCommentActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of three fields in its group; the good, middle, bad and haveImage groups repeat the same
   * label, number and LinearLayout set.
   */
  @NonNull
  public final TextView allComment;

  @NonNull
  public final TextView allCommentNumber;

  @NonNull
  public final LinearLayout allCommentView;

  @NonNull
  public final TextView badComment;

  @NonNull
  public final TextView badCommentNumber;

  @NonNull
  public final LinearLayout badCommentView;

  /**
   * A RecyclerView shows nothing until a layout manager and an adapter are attached, and this
   * binding attaches neither.
   */
  @NonNull
  public final RecyclerView commentRv;

  @NonNull
  public final TextView goodComment;

  @NonNull
  public final TextView goodCommentNumber;

  @NonNull
  public final LinearLayout goodCommentView;

  @NonNull
  public final TextView haveImage;

  @NonNull
  public final TextView haveImageNumber;

  @NonNull
  public final LinearLayout haveImageView;

  @NonNull
  public final TextView middleComment;

  @NonNull
  public final TextView middleCommentNumber;

  @NonNull
  public final LinearLayout middleCommentView;

  /**
   * Parameters follow the same alphabetical order as the lookups in bind. Many of them share the
   * TextView type, so swapping two arguments would still compile and would bind the wrong views.
   */
  private MerchantCommentActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allComment, @NonNull TextView allCommentNumber,
      @NonNull LinearLayout allCommentView, @NonNull TextView badComment,
      @NonNull TextView badCommentNumber, @NonNull LinearLayout badCommentView,
      @NonNull RecyclerView commentRv, @NonNull TextView goodComment,
      @NonNull TextView goodCommentNumber, @NonNull LinearLayout goodCommentView,
      @NonNull TextView haveImage, @NonNull TextView haveImageNumber,
      @NonNull LinearLayout haveImageView, @NonNull TextView middleComment,
      @NonNull TextView middleCommentNumber, @NonNull LinearLayout middleCommentView) {
    this.rootView = rootView;
    this.allComment = allComment;
    this.allCommentNumber = allCommentNumber;
    this.allCommentView = allCommentView;
    this.badComment = badComment;
    this.badCommentNumber = badCommentNumber;
    this.badCommentView = badCommentView;
    this.commentRv = commentRv;
    this.goodComment = goodComment;
    this.goodCommentNumber = goodCommentNumber;
    this.goodCommentView = goodCommentView;
    this.haveImage = haveImage;
    this.haveImageNumber = haveImageNumber;
    this.haveImageView = haveImageView;
    this.middleComment = middleComment;
    this.middleCommentNumber = middleCommentNumber;
    this.middleCommentView = middleCommentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantCommentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a view with no parent; the caller is responsible for placing getRoot in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantCommentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching happens on the next line, so a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.merchant_comment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantCommentActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search, so a break leaves it on the first missing view. For example,
    // if allComment and allCommentNumber are found but allCommentView is not, id is
    // R.id.allCommentView when the block exits, the thrown message names it, and the remaining
    // thirteen views are never searched.
    missingId: {
      id = R.id.allComment;
      TextView allComment = ViewBindings.findChildViewById(rootView, id);
      if (allComment == null) {
        break missingId;
      }

      id = R.id.allCommentNumber;
      TextView allCommentNumber = ViewBindings.findChildViewById(rootView, id);
      if (allCommentNumber == null) {
        break missingId;
      }

      id = R.id.allCommentView;
      LinearLayout allCommentView = ViewBindings.findChildViewById(rootView, id);
      if (allCommentView == null) {
        break missingId;
      }

      id = R.id.badComment;
      TextView badComment = ViewBindings.findChildViewById(rootView, id);
      if (badComment == null) {
        break missingId;
      }

      id = R.id.badCommentNumber;
      TextView badCommentNumber = ViewBindings.findChildViewById(rootView, id);
      if (badCommentNumber == null) {
        break missingId;
      }

      id = R.id.badCommentView;
      LinearLayout badCommentView = ViewBindings.findChildViewById(rootView, id);
      if (badCommentView == null) {
        break missingId;
      }

      // commentRv sits between the bad and good groups only because the lookups run in
      // alphabetical order. The order matters only for which ID a failure reports.
      id = R.id.commentRv;
      RecyclerView commentRv = ViewBindings.findChildViewById(rootView, id);
      if (commentRv == null) {
        break missingId;
      }

      id = R.id.goodComment;
      TextView goodComment = ViewBindings.findChildViewById(rootView, id);
      if (goodComment == null) {
        break missingId;
      }

      id = R.id.goodCommentNumber;
      TextView goodCommentNumber = ViewBindings.findChildViewById(rootView, id);
      if (goodCommentNumber == null) {
        break missingId;
      }

      id = R.id.goodCommentView;
      LinearLayout goodCommentView = ViewBindings.findChildViewById(rootView, id);
      if (goodCommentView == null) {
        break missingId;
      }

      id = R.id.haveImage;
      TextView haveImage = ViewBindings.findChildViewById(rootView, id);
      if (haveImage == null) {
        break missingId;
      }

      id = R.id.haveImageNumber;
      TextView haveImageNumber = ViewBindings.findChildViewById(rootView, id);
      if (haveImageNumber == null) {
        break missingId;
      }

      id = R.id.haveImageView;
      LinearLayout haveImageView = ViewBindings.findChildViewById(rootView, id);
      if (haveImageView == null) {
        break missingId;
      }

      id = R.id.middleComment;
      TextView middleComment = ViewBindings.findChildViewById(rootView, id);
      if (middleComment == null) {
        break missingId;
      }

      id = R.id.middleCommentNumber;
      TextView middleCommentNumber = ViewBindings.findChildViewById(rootView, id);
      if (middleCommentNumber == null) {
        break missingId;
      }

      id = R.id.middleCommentView;
      LinearLayout middleCommentView = ViewBindings.findChildViewById(rootView, id);
      if (middleCommentView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here,
      // after all sixteen lookups have passed.
      return new MerchantCommentActivityBinding((LinearLayout) rootView, allComment,
          allCommentNumber, allCommentView, badComment, badCommentNumber, badCommentView,
          commentRv, goodComment, goodCommentNumber, goodCommentView, haveImage, haveImageNumber,
          haveImageView, middleComment, middleCommentNumber, middleCommentView);
    }
    // Reached only by a break. getResourceName gives the package:type/entry name of the ID left in
    // id, which becomes the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
