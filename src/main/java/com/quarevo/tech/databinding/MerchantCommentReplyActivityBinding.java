/*
 * Binds the views of the merchant_comment_reply_activity layout to typed final fields. The layout
 * has a LinearLayout root holding an app bar, a rating bar, the comment text, image and reply
 * lists, a tag flow layout, and the commenter's avatar and name. Both inflate overloads end in
 * bind, which looks up each required child by id in a fixed order. It then either builds the
 * instance through the private constructor or throws, naming the first id it could not find. The
 * fields never change after construction, so an instance stays tied to one inflated view tree.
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

import com.foin.baselibrary.view.widget.flowlayout.TagFlowLayout;
import com.foin.baselibrary.view.widget.roundview.RoundImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.quarevo.tech.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class MerchantCommentReplyActivityBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; getRoot hands it back so the caller can set it
   * as content or add it to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final RecyclerView commentImageRv;

  @NonNull
  public final ScaleRatingBar commentRatingBar;

  @NonNull
  public final RecyclerView commentReplyRv;

  @NonNull
  public final TextView dateAndService;

  @NonNull
  public final TextView magicIndicator;

  @NonNull
  public final TextView replayComment;

  @NonNull
  public final TagFlowLayout skillTagFl;

  @NonNull
  public final RoundImageView userAvatar;

  @NonNull
  public final TextView userName;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private MerchantCommentReplyActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView commentContent,
      @NonNull RecyclerView commentImageRv, @NonNull ScaleRatingBar commentRatingBar,
      @NonNull RecyclerView commentReplyRv, @NonNull TextView dateAndService,
      @NonNull TextView magicIndicator, @NonNull TextView replayComment,
      @NonNull TagFlowLayout skillTagFl, @NonNull RoundImageView userAvatar,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.commentContent = commentContent;
    this.commentImageRv = commentImageRv;
    this.commentRatingBar = commentRatingBar;
    this.commentReplyRv = commentReplyRv;
    this.dateAndService = dateAndService;
    this.magicIndicator = magicIndicator;
    this.replayComment = replayComment;
    this.skillTagFl = skillTagFl;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantCommentReplyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's own layout_ attributes get no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantCommentReplyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent lets the inflater build LayoutParams that suit
    // parent without attaching the view. Attaching happens below, and only on request, so bind
    // always receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.merchant_comment_reply_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantCommentReplyActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of the lookups decides what is reported. If both commentImageRv and userName are
      // absent, id still holds R.id.commentImageRv when the block is left, so only that view is
      // named.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.commentContent;
      TextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.commentImageRv;
      RecyclerView commentImageRv = ViewBindings.findChildViewById(rootView, id);
      if (commentImageRv == null) {
        break missingId;
      }

      id = R.id.commentRatingBar;
      ScaleRatingBar commentRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (commentRatingBar == null) {
        break missingId;
      }

      id = R.id.commentReplyRv;
      RecyclerView commentReplyRv = ViewBindings.findChildViewById(rootView, id);
      if (commentReplyRv == null) {
        break missingId;
      }

      id = R.id.date_and_service;
      TextView dateAndService = ViewBindings.findChildViewById(rootView, id);
      if (dateAndService == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      TextView magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.replayComment;
      TextView replayComment = ViewBindings.findChildViewById(rootView, id);
      if (replayComment == null) {
        break missingId;
      }

      id = R.id.skillTagFl;
      TagFlowLayout skillTagFl = ViewBindings.findChildViewById(rootView, id);
      if (skillTagFl == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      RoundImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast holds only if the layout's root is a LinearLayout. It runs after every child has
      // been found, so a root of another type fails here with a ClassCastException.
      return new MerchantCommentReplyActivityBinding((LinearLayout) rootView, appBarLayout,
          commentContent, commentImageRv, commentRatingBar, commentReplyRv, dateAndService,
          magicIndicator, replayComment, skillTagFl, userAvatar, userName);
    }
    // getResourceName turns the int id into its full package:type/entry name, such as
    // com.quarevo.tech:id/userName, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
