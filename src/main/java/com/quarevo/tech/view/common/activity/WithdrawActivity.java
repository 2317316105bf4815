/*
 * Shows the balance passed in by the caller and submits a withdrawal amount. getIntentData
 * registers for EventBus and reads the balance; loadData fetches the withdrawal config text. The
 * withdrawal account is requested only when the refresh string event arrives, so account stays
 * null until then and withdraw refuses. The title menu opens WithdrawAccountActivity with the
 * current account. The amount watcher only restyles the confirm button, and withdraw checks
 * everything again on click.
 */
package com.quarevo.tech.view.common.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.utils.StringUtils;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.SystemDict;
import com.quarevo.tech.bean.WithdrawAccount;
import com.quarevo.tech.databinding.WithdrawActivityBinding;
import com.quarevo.tech.view.common.activity.iview.IWithdrawView;
import com.quarevo.tech.view.common.presenter.WithdrawPresenter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 提现
 */
public class WithdrawActivity extends BaseActivity<WithdrawActivityBinding, WithdrawPresenter> implements IWithdrawView, View.OnClickListener {

    public static final String EXTRA_BALANCE = "extra_balance";

    /**
     * Defaults to 0 when the extra is missing, and withdraw then refuses with an insufficient
     * balance toast.
     */
    private float balance;
    private WithdrawAccount account;

    public static void goIntent(Context context, float balance) {
        Intent intent = new Intent(context, WithdrawActivity.class);
        intent.putExtra(EXTRA_BALANCE, balance);
        context.startActivity(intent);
    }

    @Override
    public boolean getIntentData() {
        // The subscriber is sticky, so a matching event posted before registration is delivered as
        // soon as this call registers.
        EventBus.getDefault().register(this);
        balance = getIntent().getFloatExtra(EXTRA_BALANCE,0F);
        return super.getIntentData();
    }

    @Override
    public void initView() {
        binding.balance.setText(StringUtils.moneyFormat(balance,true));
        binding.amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // The enabled look needs non-empty text that parses above zero. For example,
                    // "0" or "0.00" gets the disabled look, and "abc" throws and falls back to it.
                    // The click listener stays active either way.
                    if (!TextUtils.isEmpty(editable.toString().trim()) && Float.parseFloat(binding.amount.getText().toString().trim()) > 0) {
                        binding.confirm.setBackgroundResource(R.drawable.main_round_5_button_background);
                    } else {
                        binding.confirm.setBackgroundResource(R.drawable.main_round_5_button_disable_background);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    binding.confirm.setBackgroundResource(R.drawable.main_round_5_button_disable_background);
                }
            }
        });
        binding.confirm.setOnClickListener(this);
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this).setTitle("提现详情").setMenuText("提现账户").setMenuClickListener(view -> {
            // If account is still null, the account screen opens with empty fields.
            WithdrawAccountActivity.goIntent(this,account);
        }).builder();

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.confirm) {
            withdraw();
        }
    }

    @Override
    public WithdrawPresenter getPresenter() {
        return new WithdrawPresenter(this);
    }

    @Override
    public void loadData() {
        mPresenter.selectWithdrawConfig();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        // Other string events are ignored. The matching event triggers a new account request,
        // whose result arrives in onGetWithdrawAccountSuccess.
        if ("event_refresh_withdraw_account".equals(event)) {
            mPresenter.selectWithdrawAccount();
        }
    }

    @Override
    public void onGetWithdrawConfigSuccess(SystemDict dict) {
        if (dict != null) {
            // The remark is inserted as the day of the month; for example, a remark of "10" shows
            // "（每月10号可提现结算收益）".
            binding.withdrawConfig.setText("（每月" + dict.getRemark() + "号可提现结算收益）");
        }
    }

    @Override
    public void onGetWithdrawAccountSuccess(WithdrawAccount account) {
        // Whatever is stored here is what withdraw checks and what the title menu passes on.
        this.account = account;
    }

    /**
     * 提现
     */
    private void withdraw() {
        // Checks run in order: a positive balance, then a bound account with both an Alipay name
        // and account, then an amount.
        if (balance <= 0) {
            showToast("余额不足");
            return;
        }
        if (account == null || StringUtils.isNoChars(account.getAliAccount()) || StringUtils.isNoChars(account.getAliName())) {
            showToast("请先绑定提现账号");
            return;
        }
        try {
            // Empty text or a value ≤ 0 shows "请输入提现金额"; text like "1.2.3" throws
            // NumberFormatException and shows "请输入合法金额".
            if (StringUtils.isNoChars(binding.amount.getText().toString()) || Float.parseFloat(binding.amount.getText().toString().trim()) <= 0) {
                showToast("请输入提现金额");
                return;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            showToast("请输入合法金额");
            return;
        }
        Map<String,Object> params = new HashMap<>();
        // The text is parsed again after passing the check above and is sent as a boxed Float; for
        // example, "12.50" is sent as 12.5.
        params.put("money",Float.parseFloat(binding.amount.getText().toString().trim()));
        mPresenter.withdraw(params);
    }

}
