/*
 * Loads the replies under a comment and posts a new reply. Both calls pass the caller's map
 * through unchanged and show no loading dialog.
 */
package com.quarevo.tech.view.tech.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.quarevo.tech.bean.Comment;
import com.quarevo.tech.network.ResponseCallback;
import com.quarevo.tech.view.tech.activity.MerchantCommentReplyActivity;
import com.quarevo.tech.view.tech.model.CommentModel;

import java.util.List;
import java.util.Map;

public class MerchantCommentReplyPresenter {

    private final MerchantCommentReplyActivity mView;
    private final CommentModel commentModel;

    public MerchantCommentReplyPresenter(MerchantCommentReplyActivity activity) {
        mView = activity;
        commentModel = new CommentModel();
    }

    /**
     * 获取评论列表
     */
    public void selectCommentReply(Map<String, String> param) {
        // Uses the same selectComment endpoint as the comment list; which replies come back
        // depends only on the keys the caller puts in param.
        commentModel.selectComment(param, new ResponseCallback<BaseData<List<Comment>>>() {
            @Override
            public void onResponse(BaseData<List<Comment>> data) {
                // Forwarded without a success check, so the activity may receive null.
                mView.onGetCommentReplySuccess(data.getData());
            }
        });
    }

    /**
     * 评论回复
     */
    public void commentReply(Map<String, String> param) {
        commentModel.commentReply(param, new ResponseCallback<BaseData<Comment>>() {
            @Override
            public void onResponse(BaseData<Comment> data) {
                // Only a successful reply hands the created Comment to the activity; a failure
                // shows the server's message instead.
                if (data.isSuccess()) {
                    mView.onReplayCommentSuccess(data.getData());
                } else {
                    mView.showToast(data);
                }
            }
        });
    }
}
