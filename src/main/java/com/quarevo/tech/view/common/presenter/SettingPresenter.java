/*
 * Drives the settings screen's three account actions: binding WeChat with an authorization code,
 * cancelling the account, and switching role. Each is sent through a UserModel with a
 * ResponseCallback, and the outcome is reported back to the SettingActivity held here. Every
 * callback opens the activity's dialog in start() and closes it in finish(), so the dialog frames
 * the request. Switching role also rewrites the stored session in UserUtils and restarts
 * navigation from a main or login screen.
 */
package com.quarevo.tech.view.common.presenter;

import cn.jpush.android.api.JPushInterface;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.bean.BaseDataSimple;
import com.foin.baselibrary.utils.AppManager;
import com.quarevo.tech.App;
import com.quarevo.tech.bean.LoginInfo;
import com.quarevo.tech.network.ResponseCallback;
import com.quarevo.tech.utils.UserUtils;
import com.quarevo.tech.view.common.activity.LoginActivity;
import com.quarevo.tech.view.common.activity.SettingActivity;
import com.quarevo.tech.view.common.model.UserModel;
import com.quarevo.tech.view.saler.activity.SalerMainActivity;
import com.quarevo.tech.view.tech.activity.MainActivity;

public class SettingPresenter {

    private final SettingActivity mView;
    private final UserModel userModel;

    public SettingPresenter(SettingActivity mView) {

        this.mView = mView;

        userModel = new UserModel();
    }

    /**
     * 绑定微信
     */
    public void bindWechat(String code) {

        userModel.bindWechat(code, new ResponseCallback<BaseDataSimple>() {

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
            public void onResponse(BaseDataSimple response) {

                // On failure the whole response goes to the view's showToast overload rather than
                // a fixed text, so the message shown comes from the server reply.
                if (response.isSuccess()) {

                    mView.onBindWechatSuccess();
                } else {

                    mView.showToast(response);
                }
            }
        });
    }

    /**
     * 注销账号
     */
    public void destroyAccount() {

        userModel.destroyAccount(new ResponseCallback<BaseDataSimple>() {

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
            public void onResponse(BaseDataSimple response) {

                if (response.isSuccess()) {

                    // After the toast, success calls onLogoutSuccess, so cancelling the account
                    // ends in the same view path as a logout.
                    mView.showToast("注销成功");

                    mView.onLogoutSuccess();
                } else {

                    mView.showToast(response);
                }

            }
        });
    }

    /**
     * 切换角色
     */
    public void changeRole() {

        userModel.changeRole(new ResponseCallback<BaseData<LoginInfo>>() {
            @Override
            public void onResponse(BaseData<LoginInfo> response) {

                // Success needs both the flag and non-null data, because every field stored below
                // is read from getData(); anything else counts as a failed switch and sends the
                // user to the login screen.
                if (response.isSuccess() && response.getData() != null) {

                    // The token and profile fields from the response replace the stored session
                    // one by one; work type is not set here, so the branch below reads whatever
                    // UserUtils already holds.
                    UserUtils.getInstance().setToken(response.getData().getToken());
                    UserUtils.getInstance().setUserId(response.getData().getId());
                    UserUtils.getInstance().setInviteCode(response.getData().getInviteCode());
                    UserUtils.getInstance().setPhone(response.getData().getPhone());
                    UserUtils.getInstance().setAvatar(response.getData().getAvatar());
                    UserUtils.getInstance().setUserName(response.getData().getUserName());
                    UserUtils.getInstance().setAuditStatus(response.getData().getAuditStatus());
                    // Push delivery through JPush is resumed for the application context once the
                    // new session is stored.
                    JPushInterface.resumePush(App.getApp());

                    // A work type of 1 opens MainActivity; any other value, including 0, opens
                    // SalerMainActivity.
                    if (UserUtils.getInstance().getWorkType() == 1) {

                        mView.startActivity(MainActivity.class);
                    } else {

                        mView.startActivity(SalerMainActivity.class);
                    }
                } else {

                    mView.showToast(response.getMessage());

                    mView.startActivity(LoginActivity.class);
                }

                // Runs on both branches, after the next screen has been requested, to close the
                // activities that AppManager tracks.
                AppManager.getAppManager().finishAllActivity();
            }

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
        });
    }

}
