/*
 * Loads the worker's profile and verification details, and submits verification data, through
 * TechModel, reporting to UserinfoVerifyActivity. The three calls are independent and follow one
 * rule: on a successful response the matching view callback runs, otherwise the response itself
 * goes to showToast. No dialog is shown or dismissed here.
 */
package com.quarevo.tech.view.tech.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.bean.BaseDataSimple;
import com.quarevo.tech.bean.LoginInfo;
import com.quarevo.tech.bean.VerifyInfo;
import com.quarevo.tech.network.ResponseCallback;
import com.quarevo.tech.view.tech.activity.UserinfoVerifyActivity;
import com.quarevo.tech.view.tech.model.TechModel;

import java.util.Map;

public class UserinfoVerifyPresenter {

    private final UserinfoVerifyActivity mView;
    private final TechModel techModel;

    public UserinfoVerifyPresenter(UserinfoVerifyActivity mView) {
        this.mView = mView;

        this.techModel = new TechModel();
    }

    public void selectUserinfo() {
        techModel.selectUserinfo(new ResponseCallback<BaseData<LoginInfo>>() {
            @Override
            public void onResponse(BaseData<LoginInfo> response) {
                if (response.isSuccess()) {
                    // The payload is passed only when the server flag is set, but the payload
                    // itself is not null-checked.
                    mView.onGetUserinfoSuccess(response.getData());
                } else {
                    mView.showToast(response);
                }
            }
        });
    }

    public void selectVerifyInfo() {
        techModel.selectVerifyInfo(new ResponseCallback<BaseData<VerifyInfo>>() {
            @Override
            public void onResponse(BaseData<VerifyInfo> response) {
                if (response.isSuccess()) {
                    mView.onGetVerifyInfoSuccess(response.getData());
                } else {
                    mView.showToast(response);
                }
            }
        });
    }

    /**
     * params is forwarded exactly as the activity built it; the presenter adds no fields.
     */
    public void submitVerifyInfo(Map<String, String> params) {
        techModel.submitVerifyInfo(params, new ResponseCallback<BaseDataSimple>() {
            @Override
            public void onResponse(BaseDataSimple response) {
                if (response.isSuccess()) {
                    mView.onSubmitVerifyInfoSuccess();
                } else {
                    mView.showToast(response);
                }
            }
        });
    }
}
