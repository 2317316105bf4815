/*
 * Binds the merchant_comment_item_view layout to twelve typed child views, mixing platform widgets
 * with three from libraries: a ScaleRatingBar, a TagFlowLayout and a RoundImageView. Inflation
 * goes through an inflate overload and ends in bind, which finds each view by ID in field order
 * and throws at the first one missing. The three-argument inflate takes a parent without attaching
 * when passed false. That fits a RecyclerView adapter, which must leave attaching item views to
 * the RecyclerView.
 */
package com.quarevo.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.foin.baselibrary.view.widget.flowlayout.TagFlowLayout;
import com.foin.baselibrary.view.widget.roundview.RoundImageView;
import com.quarevo.tech.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class MerchantCommentItemViewBinding implements ViewBinding {
  /**
   * Holds the root that bind received, cast to LinearLayout; it is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 评论
   */
  @NonNull
  public final LinearLayout comment;

  /**
   * 评论内容
   */
  @NonNull
  public final TextView commentContent;

  /**
   * 评论的图片
   */
  @NonNull
  public final RecyclerView commentImageRv;

  /**
   * 几条评论
   */
  @NonNull
  public final TextView commentNumber;

  /**
   * A rating widget from a library. findChildViewById returns a generic View type, so if the
   * layout declares a different class at this ID, the assignment in bind throws ClassCastException
   * rather than returning null.
   */
  @NonNull
  public final ScaleRatingBar commentRatingBar;

  /**
   * 日期和服务方式
   */
  @NonNull
  public final TextView dateAndService;

  /**
   * 服务的技能标签
   */
  @NonNull
  public final TagFlowLayout skillTagFl;

  @NonNull
  public final LinearLayout support;

  @NonNull
  public final ImageView supportIcon;

  @NonNull
  public final TextView supportNumber;

  /**
   * A RoundImageView from the base library rather than a plain ImageView, so the layout must
   * declare that exact class.
   */
  @NonNull
  public final RoundImageView userAvatar;

  /**
   * 用户名
   */
  @NonNull
  public final TextView userName;

  /**
   * Private, so only bind creates instances, and each of the twelve fields is guaranteed non-null
   * once constructed.
   */
  private MerchantCommentItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout comment, @NonNull TextView commentContent,
      @NonNull RecyclerView commentImageRv, @NonNull TextView commentNumber,
      @NonNull ScaleRatingBar commentRatingBar, @NonNull TextView dateAndService,
      @NonNull TagFlowLayout skillTagFl, @NonNull LinearLayout support,
      @NonNull ImageView supportIcon, @NonNull TextView supportNumber,
      @NonNull RoundImageView userAvatar, @NonNull TextView userName) {
    this.rootView = rootView;
    this.comment = comment;
    this.commentContent = commentContent;
    this.commentImageRv = commentImageRv;
    this.commentNumber = commentNumber;
    this.commentRatingBar = commentRatingBar;
    this.dateAndService = dateAndService;
    this.skillTagFl = skillTagFl;
    this.support = support;
    this.supportIcon = supportIcon;
    this.supportNumber = supportNumber;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantCommentItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the row gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantCommentItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off and lets parent supply layout params. When attachToParent is
    // true, the root is added here by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.merchant_comment_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantCommentItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id, so the first null result exits the block with that
    // ID still set. dateAndService is the only field whose ID differs from its name: it is found
    // as R.id.date_and_service. If that view is missing, the message shows date_and_service rather
    // than dateAndService.
    missingId: {
      id = R.id.comment;
      LinearLayout comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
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

      id = R.id.commentNumber;
      TextView commentNumber = ViewBindings.findChildViewById(rootView, id);
      if (commentNumber == null) {
        break missingId;
      }

      id = R.id.commentRatingBar;
      ScaleRatingBar commentRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (commentRatingBar == null) {
        break missingId;
      }

      id = R.id.date_and_service;
      TextView dateAndService = ViewBindings.findChildViewById(rootView, id);
      if (dateAndService == null) {
        break missingId;
      }

      id = R.id.skillTagFl;
      TagFlowLayout skillTagFl = ViewBindings.findChildViewById(rootView, id);
      if (skillTagFl == null) {
        break missingId;
      }

      id = R.id.support;
      LinearLayout support = ViewBindings.findChildViewById(rootView, id);
      if (support == null) {
        break missingId;
      }

      id = R.id.supportIcon;
      ImageView supportIcon = ViewBindings.findChildViewById(rootView, id);
      if (supportIcon == null) {
        break missingId;
      }

      id = R.id.supportNumber;
      TextView supportNumber = ViewBindings.findChildViewById(rootView, id);
      if (supportNumber == null) {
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

      // The cast needs a LinearLayout root; a different root type throws ClassCastException here
      // even though every child was found.
      return new MerchantCommentItemViewBinding((LinearLayout) rootView, comment, commentContent,
          commentImageRv, commentNumber, commentRatingBar, dateAndService, skillTagFl, support,
          supportIcon, supportNumber, userAvatar, userName);
    }
    // Runs only after a break; the resource name of the missing ID becomes the text of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
