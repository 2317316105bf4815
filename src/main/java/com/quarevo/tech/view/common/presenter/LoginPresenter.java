/*
 * Drives the login screen. It requests an SMS code and, once sending succeeds, starts a 60-second
 * countdown. On login it stores the returned account fields in the UserUtils singleton before
 * opening a main screen. The countdown is an inner CountDownTimer that reports whole seconds left,
 * and its completion, back to the activity. Both requests show a loading dialog in start and
 * dismiss it in finish. timerCancel stops the countdown so ticks no longer reach the activity.
 */
package com.quarevo.tech.view.common.presenter;

import android.os.CountDownTimer;

import cn.jpush.android.api.JPushInterface;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.bean.BaseDataSimple;
import com.foin.baselibrary.utils.AppManager;
import com.quarevo.tech.App;
import com.quarevo.tech.bean.LoginInfo;
import com.quarevo.tech.network.ResponseCallback;
import com.quarevo.tech.utils.UserUtils;
import com.quarevo.tech.view.common.activity.LoginActivity;
import com.quarevo.tech.view.common.model.UserModel;
import com.quarevo.tech.view.saler.activity.SalerMainActivity;
import com.quarevo.tech.view.tech.activity.MainActivity;

import java.util.Map;

public class LoginPresenter {

    private final LoginActivity mView;
    private final UserModel userModel;
    private final Timer mTimer;

    public LoginPresenter(LoginActivity context) {
        mView = context;
        userModel = new UserModel();
        // 60 * 1000L gives 60000 ms of countdown with a tick every 1000 ms, and the long literals
        // keep the arithmetic in long. The timer is created once here and reused for every send.
        mTimer = new Timer(60 * 1000L, 1000L);
    }

    public void sendSmsCode(Map<String, String> map) {
        userModel.sendSmsCode(map, new ResponseCallback<BaseDataSimple>() {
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
                    mView.onVerifyCodeSendSuccess();
                    // The countdown starts only after the server confirms the send. A failed send
                    // shows a toast and starts nothing.
                    startTimer();
                } else {
                    mView.showToast(responseBody);
                }
            }
        });
    }

    public void login(Map<String, String> map) {
        userModel.login(map, new ResponseCallback<BaseData<LoginInfo>>() {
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
            public void onResponse(BaseData<LoginInfo> responseBody) {
                // Both a success flag and non-null data are required because every stored field
                // below is read from getData().
                if (responseBody.isSuccess() && responseBody.getData() != null) {
                    UserUtils.getInstance().setToken(responseBody.getData().getToken());
                    UserUtils.getInstance().setUserId(responseBody.getData().getId());
                    UserUtils.getInstance().setInviteCode(responseBody.getData().getInviteCode());
                    UserUtils.getInstance().setPhone(responseBody.getData().getPhone());
                    UserUtils.getInstance().setAvatar(responseBody.getData().getAvatar());
                    UserUtils.getInstance().setUserName(responseBody.getData().getUserName());
                    UserUtils.getInstance().setAuditStatus(responseBody.getData().getAuditStatus());
                    // Push delivery through JPush is resumed once the new session has been stored.
                    JPushInterface.resumePush(App.getApp());
                    mView.showToast("登录成功");
                    // This check reads the work type already held in UserUtils, since this
                    // response does not set it. A value of 1 opens MainActivity and any other
                    // value opens SalerMainActivity.
                    if (UserUtils.getInstance().getWorkType() == 1) {
                        mView.startActivity(MainActivity.class);
                    } else {
                        mView.startActivity(SalerMainActivity.class);
                    }
                    AppManager.getAppManager().finishAllActivity();
                } else {
                    // A failure shows only the message text, unlike sendSmsCode, which passes the
                    // whole body to showToast.
                    mView.showToast(responseBody.getMessage());
                }
            }
        });
    }

    private void startTimer() {
        mTimer.start();
    }

    public void timerCancel() {
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    private class Timer extends CountDownTimer {

        public Timer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59400 ms left is reported as 59 seconds.
            mView.onTimerTick(millisUntilFinished / 1000L);
        }

        @Override
        public void onFinish() {
            mView.onTimerFinish();
        }

    }

}
