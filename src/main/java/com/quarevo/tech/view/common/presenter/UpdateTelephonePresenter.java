/*
 * Changes the signed-in user's phone number in two steps. getCode asks UserModel to send an SMS
 * code to the new number, and on success starts a countdown whose ticks and end are passed to the
 * UpdateTelephoneActivity. updateTelephone then submits the phone, the code and the stored user
 * id. The one Timer is built in the constructor and reused rather than recreated, and timerCancel
 * stops it.
 */
package com.quarevo.tech.view.common.presenter;

import android.os.CountDownTimer;

import com.foin.baselibrary.bean.BaseDataSimple;
import com.quarevo.tech.network.ResponseCallback;
import com.quarevo.tech.utils.UserUtils;
import com.quarevo.tech.view.common.activity.UpdateTelephoneActivity;
import com.quarevo.tech.view.common.model.UserModel;

import java.util.HashMap;
import java.util.Map;

public class UpdateTelephonePresenter {

    private final UpdateTelephoneActivity mView;
    private final UserModel userModel;
    private final Timer mTimer;

    public UpdateTelephonePresenter(UpdateTelephoneActivity mView) {

        this.mView = mView;

        userModel = new UserModel();

        // 60 * 1000 ms in total with a 1000 ms interval gives about one tick per second for one
        // minute.
        mTimer = new Timer(60 * 1000, 1000);
    }

    /**
     * 获取验证码
     */
    public void getCode(String phone) {

        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);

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

                    // The countdown starts only after the server confirms the send, so a failed
                    // send starts no countdown and only shows the toast.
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

    /**
     * Cancels the countdown but keeps the Timer, so a later successful getCode can start it again.
     */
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

            // Integer division turns the remaining milliseconds into whole seconds, for example
            // 59400 ms becomes 59.
            mView.onTimerTick(millisUntilFinished / 1000);
        }

        @Override
        public void onFinish() {

            mView.onTimerFinish();
        }
    }

    /**
     * 修改手机号
     */
    public void updateTelephone(String phone, String code) {

        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", code);
        // workId is the user id stored in UserUtils, sent as text because every value in the map
        // is a String.
        params.put("workId", String.valueOf(UserUtils.getInstance().getUserId()));

        userModel.updateTelephone(params, new ResponseCallback<BaseDataSimple>() {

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

                    // The phone is read back from params, so the view receives exactly the number
                    // that was submitted.
                    mView.onUpdateTelephoneSuccess(params.get("phone"));
                } else {

                    mView.showToast(response);
                }
            }
        });
    }

}
