/*
 * Joins a shop by invite code for the join-merchant screen, showing a loading dialog for the life
 * of the request. On success it posts the "event_userinfo" string on the default EventBus and
 * closes the activity. On failure it shows the server's reply as a toast.
 */
package com.quarevo.tech.view.common.presenter;

import com.foin.baselibrary.bean.BaseDataSimple;
import com.quarevo.tech.network.ResponseCallback;
import com.quarevo.tech.view.common.activity.JoinMerchantActivity;
import com.quarevo.tech.view.common.model.UserModel;

import org.greenrobot.eventbus.EventBus;

public class JoinMerchantPresenter {

    private final JoinMerchantActivity mView;
    private final UserModel userModel;

    public JoinMerchantPresenter(JoinMerchantActivity context) {
        mView = context;
        userModel = new UserModel();
    }

    public void joinShop(String inviteCode) {
        userModel.joinShop(inviteCode, new ResponseCallback<BaseDataSimple>() {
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
            public void onResponse(BaseDataSimple responseBody) {
                if (responseBody.isSuccess()) {
                    mView.showToast("加入成功");
                    // The event is posted as a plain String, so subscribers must match this exact
                    // text.
                    EventBus.getDefault().post("event_userinfo");
                    mView.finish();
                } else {
                    mView.showToast(responseBody);
                }
            }
        });
    }

}
