/*
 * Callbacks that deliver a list of reply comments, and one new reply, to the view.
 */
package com.quarevo.tech.view.tech.activity.iview;

import com.quarevo.tech.bean.Comment;

import java.util.List;

public interface IMerchantCommentReplyView {

    void onGetCommentReplySuccess(List<Comment> comments);

    void onReplayCommentSuccess(Comment reply);
}
