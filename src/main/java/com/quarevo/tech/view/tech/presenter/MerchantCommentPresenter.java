/*
 * Fetches comments and their rating summary for the logged-in worker, and likes a comment or a
 * reply. Each result goes straight to the activity's callbacks. No request here shows or hides a
 * loading dialog, and only the like call checks the response's success flag before acting.
 */
package com.quarevo.tech.view.tech.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.bean.BaseDataSimple;
import com.quarevo.tech.bean.Comment;
import com.quarevo.tech.bean.CommentSum;
import com.quarevo.tech.network.ResponseCallback;
import com.quarevo.tech.utils.UserUtils;
import com.quarevo.tech.view.tech.activity.MerchantCommentActivity;
import com.quarevo.tech.view.tech.model.CommentModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分廊评价
 */
public class MerchantCommentPresenter {

    private final MerchantCommentActivity mView;
    private final CommentModel commentModel;

    public MerchantCommentPresenter(MerchantCommentActivity activity) {
        mView = activity;
        commentModel = new CommentModel();
    }

    /**
     * 获取评论
     */
    public void selectComment(Map<String, String> data) {
        // The caller's map chooses which comments come back; it is sent unchanged.
        commentModel.selectComment(data, new ResponseCallback<BaseData<List<Comment>>>() {
            @Override
            public void onResponse(BaseData<List<Comment>> data) {
                // Forwarded without a success check, so the activity may get null.
                mView.onGetCommentSuccess(data.getData());
            }
        });
    }

    /**
     * 分廊评价统计
     */
    public void selectCommentSum() {
        Map<String, String> data = new HashMap<>();
        // The summary is always scoped to the logged-in user's id, sent as workId, so callers
        // cannot ask for another worker.
        data.put("workId", String.valueOf(UserUtils.getInstance().getUserId()));

        commentModel.selectCommentSum(data, new ResponseCallback<BaseData<CommentSum>>() {
            @Override
            public void onResponse(BaseData<CommentSum> data) {
                // Passed on unchecked, like the comment list.
                mView.onGetCommentSumSuccess(data.getData());
            }
        });
    }

    /**
     * 点赞
     * 评论点赞、回复点赞
     */
    public void supportComment(Map<String, String> data, int position) {
        // position is captured so the activity can update the right row once the like succeeds. On
        // failure the row is left as is and the server response is shown as a toast.
        commentModel.supportComment(data, new ResponseCallback<BaseDataSimple>() {
            @Override
            public void onResponse(BaseDataSimple data) {
                if (data.isSuccess()) {
                    mView.onSupportCommentSuccess(position);
                } else {
                    mView.showToast(data);
                }
            }
        });
    }
}
