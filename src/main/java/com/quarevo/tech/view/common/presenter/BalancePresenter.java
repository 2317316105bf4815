/*
 * Loads the current user's info for the balance screen. On success the LoginInfo goes to the
 * activity; on failure the response body is shown as a toast. No loading dialog is shown for this
 * request.
 */
package com.quarevo.tech.view.common.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.quarevo.tech.bean.LoginInfo;
import com.quarevo.tech.network.ResponseCallback;
import com.quarevo.tech.view.common.activity.BalanceActivity;
import com.quarevo.tech.view.common.model.UserModel;

public class BalancePresenter {

    private final BalanceActivity mView;
    private final UserModel userModel;

    public BalancePresenter(BalanceActivity context) {
        mView = context;
        userModel = new UserModel();
    }

    /**
     * No arguments are needed because UserModel attaches the stored user id itself.
     */
    public void selectUserinfo() {
        userModel.selectUserinfo(new ResponseCallback<BaseData<LoginInfo>>() {
            @Override
            public void onResponse(BaseData<LoginInfo> responseBody) {
                if (responseBody.isSuccess()) {
                    mView.onGetUserinfoSuccess(responseBody.getData());
                } else {
                    mView.showToast(responseBody);
                }
            }
        });
    }

}
