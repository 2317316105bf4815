/*
 * Sends user feedback through SystemModel and shows the outcome on the feedback screen. A dialog
 * spans the request, from start to finish. On success the user is thanked and the activity closes;
 * on failure the server response is shown as a toast and the screen stays open for another try.
 */
package com.quarevo.tech.view.tech.presenter;

import com.foin.baselibrary.bean.BaseDataSimple;
import com.quarevo.tech.network.ResponseCallback;
import com.quarevo.tech.view.common.model.SystemModel;
import com.quarevo.tech.view.tech.activity.FeedbackActivity;

import java.util.Map;

public class FeedbackPresenter {
    private final FeedbackActivity mView;

    private final SystemModel systemModel;

    public FeedbackPresenter(FeedbackActivity view){
        mView = view;
        systemModel = new SystemModel();
    }

    public void submitFeedback(Map<String,String> params){
        systemModel.submitFeedback(params, new ResponseCallback<BaseDataSimple>() {
            @Override
            public void start() {
                super.start();
                mView.showDialog();
            }

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseDataSimple baseDataSimple) {
                if(baseDataSimple.isSuccess()){
                    mView.showToast("感谢您的宝贵意见");
                    mView.finish();
                }else{
                    // Passes the whole response object to the view's toast overload rather than
                    // only its message.
                    mView.showToast(baseDataSimple);
                }
            }
        });
    }
}
