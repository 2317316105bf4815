/*
 * Phone-number login screen. It checks that a role was chosen before setup, gates both the SMS
 * request and the login on the agreement checkbox and on phone and code validation, and builds
 * request maps for the presenter. The presenter then calls back into the ILoginView methods to
 * disable the code button, show the countdown and re-enable it. The timer is cancelled when the
 * activity is destroyed.
 */
package com.quarevo.tech.view.common.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.jpush.android.api.JPushInterface;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.quarevo.tech.R;
import com.quarevo.tech.databinding.LoginActivityBinding;
import com.quarevo.tech.utils.UserUtils;
import com.quarevo.tech.view.common.activity.iview.ILoginView;
import com.quarevo.tech.view.common.presenter.LoginPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity<LoginActivityBinding, LoginPresenter> implements ILoginView {

    /**
     * Starts false, so the user must tap the checkbox before requesting a code or logging in.
     */
    private boolean isAgree;

    @Override
    public LoginPresenter getPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public boolean getIntentData() {
        // Work type 0 means no role was set in ChooseRoleActivity. The screen closes and returns
        // false instead of deferring to the base class.
        if (UserUtils.getInstance().getWorkType() == 0) {
            showToast("请选择角色");
            finish();
            return false;
        }
        return super.getIntentData();
    }

    @Override
    public void initTitle() {
        ImmersionBar.with(this)
                .statusBarView(binding.statusBar)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initView() {
        binding.back.setOnClickListener(onClick);
        binding.getCode.setOnClickListener(onClick);
        binding.login.setOnClickListener(onClick);
        binding.checkbox.setOnClickListener(onClick);
        binding.userAgreement.setOnClickListener(onClick);
        binding.privateAgreement.setOnClickListener(onClick);
        // Syncs the checkbox image with the initial false state.
        setCheckboxUI();
    }

    private final ViewSingleClickListener onClick = new ViewSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.getCode:
                    getSmsCode();
                    break;
                case R.id.login:
                    login();
                    break;
                case R.id.back:
                    finish();
                    break;
                case R.id.checkbox:
                    // Flips the flag first and then redraws, so the image always matches isAgree.
                    isAgree = !isAgree;
                    setCheckboxUI();
                    break;
                case R.id.userAgreement:
                    WebViewActivity.goIntent(mActivity, getString(R.string.app_login_protocol), "https://api.app.example/content.html?type=22");
                    break;
                case R.id.privateAgreement:
                    WebViewActivity.goIntent(mActivity, getString(R.string.app_login_private_agreement), "https://api.app.example/content.html?type=11");
                    break;
                default:
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so no countdown tick or finish callback updates this
        // activity's views after teardown.
        mPresenter.timerCancel();
        super.onDestroy();
    }

    @Override
    public void onVerifyCodeSendSuccess() {
        // Blocks repeated requests until onTimerFinish re-enables the button.
        binding.getCode.setEnabled(false);
        binding.getCode.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
    }

    @Override
    public void onTimerTick(long second) {
        // A tick of 60 shows "剩余60秒".
        binding.getCode.setText("剩余" + second + "秒");
    }

    @Override
    public void onTimerFinish() {
        binding.getCode.setEnabled(true);
        binding.getCode.setText("获取验证码");
        binding.getCode.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
    }

    private void getSmsCode() {
        if (!isAgree) {
            showToast(R.string.ProtocolAgreeString);
            return;
        }
        if (TextUtils.isEmpty(binding.telephone.getText().toString())) {
            // The field's hint text is used as the error message for an empty phone number.
            showToast(binding.telephone.getHint().toString());
            return;
        } else if (!StringUtils.checkLength(binding.telephone.getText().toString(), 11)) {
            showToast(R.string.enterRightPhone);
            return;
        }
        // The SMS request sends only the phone number under the key "phone".
        Map<String, String> map = new HashMap<>();
        map.put("phone", binding.telephone.getText().toString());
        mPresenter.sendSmsCode(map);
    }

    private void login() {
        if (!isAgree) {
            showToast(R.string.ProtocolAgreeString);
            return;
        }
        if (TextUtils.isEmpty(binding.telephone.getText().toString())) {
            showToast(binding.telephone.getHint().toString());
            return;
        } else if (!StringUtils.checkLength(binding.telephone.getText().toString(), 11)) {
            showToast(R.string.enterRightPhone);
            return;
        } else if (TextUtils.isEmpty(binding.verifyCode.getText().toString())) {
            showToast(binding.verifyCode.getHint().toString());
            return;
        }
        // The login request carries the phone, the entered code, the JPush registration ID for
        // this device and the role number chosen earlier, as strings.
        Map<String, String> map = new HashMap<>();
        map.put("phone", binding.telephone.getText().toString());
        map.put("code", binding.verifyCode.getText().toString());
        map.put("jpushId", JPushInterface.getRegistrationID(this));
        map.put("workType", String.valueOf(UserUtils.getInstance().getWorkType()));
        mPresenter.login(map);
    }

    private void setCheckboxUI() {
        if (isAgree) {
            binding.checkbox.setImageResource(R.mipmap.ic_login_checkbox_checked);
        } else {
            binding.checkbox.setImageResource(R.mipmap.ic_login_checkbox_normal);
        }
    }

}
