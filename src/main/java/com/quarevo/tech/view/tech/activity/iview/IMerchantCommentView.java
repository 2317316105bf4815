/*
 * Callbacks that deliver a list of comments, a comment summary, and the list position of a
 * supported comment.
 */
package com.quarevo.tech.view.tech.activity.iview;

import com.quarevo.tech.bean.Comment;
import com.quarevo.tech.bean.CommentSum;

import java.util.List;

public interface IMerchantCommentView {

    void onGetCommentSuccess(List<Comment> comments);

    void onSupportCommentSuccess(int position);

    void onGetCommentSumSuccess(CommentSum commentSum);
}
