/*
 * Binds a withdrawal account for the user. sendSmsCode asks UserModel to send a verification code
 * using params built by the caller and, on success, starts a 60-second countdown that is reported
 * to the WithdrawAccountActivity each second. setWithdrawAccount submits the account through
 * WithdrawModel. A successful bind posts a string event on the default EventBus so other screens
 * can reload the account, then closes the activity.
 */
package com.quarevo.tech.view.common.presenter;

import android.os.CountDownTimer;

import com.foin.baselibrary.bean.BaseDataSimple;
import com.quarevo.tech.network.ResponseCallback;
import com.quarevo.tech.view.common.activity.WithdrawAccountActivity;
import com.quarevo.tech.view.common.model.UserModel;
import com.quarevo.tech.view.tech.model.WithdrawModel;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WithdrawAccountPresenter {

    private final WithdrawAccountActivity mView;
    private final UserModel userModel;
    private final WithdrawModel withdrawModel;
    /**
     * Not final, because timerCancel clears it after cancelling.
     */
    private Timer mTimer;

    public WithdrawAccountPresenter(WithdrawAccountActivity mView) {

        this.mView = mView;

        userModel = new UserModel();
        withdrawModel = new WithdrawModel();

        mTimer = new Timer(60 * 1000, 1000);
    }

    /**
     * 获取验证码
     */
    public void sendSmsCode(Map<String, String> params) {

        userModel.sendSmsCode(params, new ResponseCallback<BaseDataSimple>() {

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

                    mView.onVerifyCodeSendSuccess();

                    // The countdown begins only after a confirmed send, so a failed request starts
                    // no countdown.
                    startTimer();
                } else {

                    mView.showToast(response);
                }

            }
        });
    }

    private void startTimer() {

        mTimer.start();
    }

    public void timerCancel() {

        // The null check means a second call does nothing; nothing in this class creates a new
        // Timer after the field is cleared.
        if (mTimer != null) {

            mTimer.cancel();

            mTimer = null;
        }
    }

    private class Timer extends CountDownTimer {

        public Timer(long millisInFuture, long countDownInterval) {

            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Integer division gives the whole seconds left, for example 30999 ms becomes 30.
            mView.onTimerTick(millisUntilFinished / 1000);
        }

        @Override
        public void onFinish() {

            mView.onTimerFinish();
        }
    }

    /**
     * 设置提现账号
     */
    public void setWithdrawAccount(Map<String, String> params) {

        mView.showDialog();

        withdrawModel.setWithdrawAccount(params, new ResponseCallback<BaseDataSimple>() {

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

                    mView.showToast("绑定成功");

                    // Posted as a plain String, so subscribers get it through a String-typed
                    // handler and have to compare the text.
                    EventBus.getDefault().post("event_refresh_withdraw_account");

                    // The screen closes only on success; on failure the user stays on it with the
                    // toast.
                    mView.finish();
                } else {

                    mView.showToast(response);
                }
            }
        });
    }

}
