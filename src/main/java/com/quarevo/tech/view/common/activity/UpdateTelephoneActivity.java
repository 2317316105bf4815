/*
 * Changes the signed-in user's phone number in two steps: request a verification code for the new
 * number, then submit the number together with the code. UpdateTelephonePresenter sends the
 * requests and drives a countdown through onTimerTick and onTimerFinish. This activity only checks
 * for empty fields and updates the send-code button. A successful change logs the user out and
 * returns to role selection.
 */
package com.quarevo.tech.view.common.activity;

import android.text.TextUtils;
import android.view.View;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.utils.AppManager;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.tech.R;
import com.quarevo.tech.databinding.UpdateTelephoneActivityBinding;
import com.quarevo.tech.utils.UserUtils;
import com.quarevo.tech.view.common.activity.iview.IUpdateTelephoneView;
import com.quarevo.tech.view.common.presenter.UpdateTelephonePresenter;

public class UpdateTelephoneActivity extends BaseActivity<UpdateTelephoneActivityBinding, UpdateTelephonePresenter> implements IUpdateTelephoneView {
    
    @Override
    public void initView() {
        // Shows the current number; the new one is typed into newTelephone.
        binding.telephone.setText(UserUtils.getInstance().getPhone());
        binding.getCode.setOnClickListener(this::onClick);
        binding.confirm.setOnClickListener(this::onClick);
    }
    
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.getCode: {
                // An empty field shows its own hint as the toast and returns without calling the
                // presenter.
                if (TextUtils.isEmpty(binding.newTelephone.getText())) {
                    showToast(binding.newTelephone.getHint().toString());
                    return;
                }
                mPresenter.getCode(binding.newTelephone.getText().toString());
                break;
            }
            case R.id.confirm: {
                if (TextUtils.isEmpty(binding.newTelephone.getText())) {
                    showToast(binding.newTelephone.getHint().toString());
                    return;
                }
                // Both fields must be non-empty before submitting; the new number is checked
                // first, so with both empty only its hint is shown.
                if (TextUtils.isEmpty(binding.authCode.getText())) {
                    showToast(binding.authCode.getHint().toString());
                    return;
                }
                mPresenter.updateTelephone(binding.newTelephone.getText().toString(), binding.authCode.getText().toString());
                break;
            }
        }
    }
    
    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this).setTitle("修改手机号")
                .showBottomShadow(0).builder();
    }
    
    @Override
    public UpdateTelephonePresenter getPresenter() {
        return new UpdateTelephonePresenter(this);
    }
    
    @Override
    protected void onDestroy() {
        // Stops the presenter's countdown before the base teardown runs.
        mPresenter.timerCancel();
        super.onDestroy();
    }
    
    @Override
    public void onVerifyCodeSendSuccess() {
        // The button stays disabled until onTimerFinish enables it again and restores its label
        // and background.
        binding.getCode.setEnabled(false);
        binding.getCode.setBackgroundResource(R.drawable.update_telephone_send_code_button_disable_background);
    }
    
    @Override
    public void onTimerTick(long totalSecondes) {
        // Example: with 45 seconds left the button reads 剩余45S.
        binding.getCode.setText("剩余" + totalSecondes + "S");
    }
    
    @Override
    public void onTimerFinish() {
        binding.getCode.setEnabled(true);
        binding.getCode.setBackgroundResource(R.drawable.update_telephone_send_code_button_background);
        binding.getCode.setText("获取验证码");
    }
    
    @Override
    public void onUpdateTelephoneSuccess(String telephone) {
        showToast("修改成功，请重新登录");
        // The session is cleared to match the toast asking the user to sign in again.
        UserUtils.getInstance().logout();
        startActivity(ChooseRoleActivity.class);
        AppManager.getAppManager().finishAllActivity();
    }
}
