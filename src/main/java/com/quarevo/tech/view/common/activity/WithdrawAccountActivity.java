/*
 * Shows and submits the user's Alipay withdrawal account, with an SMS code required. goIntent
 * passes the current account as a serializable extra; getIntentData reads it back, and initView
 * pre-fills the name and account. The code button asks the presenter to send an SMS to the stored
 * phone number. The view callbacks then lock the button, show the remaining seconds and restore
 * it. onDestroy cancels the presenter's countdown.
 */
package com.quarevo.tech.view.common.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.utils.StringUtils;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.WithdrawAccount;
import com.quarevo.tech.databinding.WithdrawAccountActivityBinding;
import com.quarevo.tech.utils.UserUtils;
import com.quarevo.tech.view.common.activity.iview.IWithdrawAccountView;
import com.quarevo.tech.view.common.presenter.WithdrawAccountPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 提现账户
 */
public class WithdrawAccountActivity extends BaseActivity<WithdrawAccountActivityBinding, WithdrawAccountPresenter> implements IWithdrawAccountView, View.OnClickListener {

    /**
     * Key shared by goIntent and getIntentData for the serialized account.
     */
    private static final String EXTRA_WITHDRAW_ACCOUNT = "extra_withdraw_account";

    private WithdrawAccount account;

    /**
     * account can be null; WithdrawActivity passes its own field, which stays null until its
     * account request succeeds.
     */
    public static void goIntent(Context context, WithdrawAccount account) {
        Intent intent = new Intent(context, WithdrawAccountActivity.class);
        intent.putExtra(EXTRA_WITHDRAW_ACCOUNT, account);
        context.startActivity(intent);
    }

    @Override
    public boolean getIntentData() {
        account = (WithdrawAccount) getIntent().getSerializableExtra(EXTRA_WITHDRAW_ACCOUNT);
        return super.getIntentData();
    }

    @Override
    public void initView() {
        // A null account leaves the name and account fields blank for first-time entry.
        if (account != null) {
            binding.name.setText(account.getAliName());
            binding.account.setText(account.getAliAccount());
        }
        // getSmsCode always sends to the stored user phone, not to the text of this view.
        binding.phone.setText(UserUtils.getInstance().getPhone());
        binding.getCode.setOnClickListener(this);
        binding.confirm.setOnClickListener(this);

    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this).setTitle("提现账户").builder();
    }

    @Override
    public WithdrawAccountPresenter getPresenter() {
        return new WithdrawAccountPresenter(this);
    }

    @Override
    protected void onDestroy() {
        // The presenter is null-checked before its timer is cancelled.
        if (mPresenter != null) {
            mPresenter.timerCancel();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.confirm) {
            setWithdrawAccount();
        } else if (id == R.id.getCode) {
            getSmsCode();
        }
    }

    @Override
    public void onVerifyCodeSendSuccess() {
        // The button stays disabled until onTimerFinish re-enables it, which blocks repeat sends
        // during the countdown.
        binding.getCode.setEnabled(false);
        binding.getCode.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
    }

    @Override
    public void onTimerTick(long l) {
        // The value is shown as received, followed by the seconds label.
        binding.getCode.setText("剩余" + l + "秒");
    }

    @Override
    public void onTimerFinish() {
        binding.getCode.setEnabled(true);
        binding.getCode.setText("获取验证码");
        binding.getCode.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
    }

    private void getSmsCode() {
        Map<String,String> params = new HashMap<>();
        params.put("phone", UserUtils.getInstance().getPhone());
        mPresenter.sendSmsCode(params);
    }

    private void setWithdrawAccount() {
        // Fields are checked in order (name, account, code), and the first empty one stops
        // submission with its own toast.
        if (StringUtils.isNoChars(binding.name.getText().toString())) {
            showToast("请输入姓名");
            return;
        }
        if (StringUtils.isNoChars(binding.account.getText().toString())) {
            showToast("请输入支付宝账号");
            return;
        }
        if (StringUtils.isNoChars(binding.verifyCode.getText().toString())) {
            showToast("请输入验证码");
            return;
        }
        Map<String,String> params = new HashMap<>();
        // Values are sent as typed, without trimming.
        params.put("aliAccount", binding.account.getText().toString());
        params.put("aliName", binding.name.getText().toString());
        params.put("code", binding.verifyCode.getText().toString());
        mPresenter.setWithdrawAccount(params);
    }
}
