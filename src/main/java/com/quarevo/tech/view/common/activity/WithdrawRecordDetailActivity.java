/*
 * Shows the details of one withdrawal record that is passed in through the launching Intent: the
 * amount, the creation date, the payout account and a coloured status label. goIntent attaches the
 * record as an extra. getIntentData reads it back into the withdrawRecord field and closes the
 * screen if it is missing. initView reads that field without a null check, so it depends on
 * getIntentData having stored a record. initTitle only sets the navigation bar title.
 */
package com.quarevo.tech.view.common.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.base.presenter.BasePresenter;
import com.foin.baselibrary.utils.StringUtils;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.WithdrawRecord;
import com.quarevo.tech.databinding.WithdrawRecordDetailActivityBinding;

public class WithdrawRecordDetailActivity extends BaseActivity<WithdrawRecordDetailActivityBinding, BasePresenter> {

    /**
     * Shared key that goIntent writes and getIntentData reads; both must use the same value or the
     * record is lost.
     */
    private static final String EXTRA_WITHDRAW_RECORD = "extra_withdraw_record";

    private WithdrawRecord withdrawRecord;

    /**
     * Launches this screen for the given record; the record travels as an Intent extra and is read
     * back with getSerializableExtra.
     */
    public static void goIntent(Context context, WithdrawRecord withdrawRecord) {
        Intent intent = new Intent(context, WithdrawRecordDetailActivity.class);
        intent.putExtra(EXTRA_WITHDRAW_RECORD, withdrawRecord);
        context.startActivity(intent);
    }

    @Override
    public boolean getIntentData() {
        withdrawRecord = (WithdrawRecord) getIntent().getSerializableExtra(EXTRA_WITHDRAW_RECORD);

        // A missing extra shows a toast, closes the screen and returns false without calling
        // super, so initView never gets a null record from this path.
        if (withdrawRecord == null) {
            showToast("未传递参数");
            finish();
            return false;
        }
        return super.getIntentData();
    }

    @Override
    public void initView() {
        binding.price.setText(StringUtils.moneyFormat(withdrawRecord.getValue(),false));
        binding.time.setText(withdrawRecord.getCreateDate());
        // Account name and account number are joined with a single space, e.g. name "A" and
        // account "B" display as "A B".
        binding.account.setText(withdrawRecord.getAliName()+" "+withdrawRecord.getAliAccount());
        // Status codes 0 to 3 each set the label text and colour. Only code 2 can show the remark
        // rows. Any other code leaves the status view and the remark rows as the layout defines
        // them.
        switch (withdrawRecord.getStatus()){
            case 0://审核中
                binding.status.setText("审核中");
                binding.status.setTextColor(ContextCompat.getColor(this,R.color.color_999999));
                binding.remarkTitle.setVisibility(View.GONE);
                binding.remark.setVisibility(View.GONE);
                binding.remarkLine.setVisibility(View.GONE);
                break;
            case 1://已批准、待打款
                binding.status.setText("已批准，待打款");
                binding.status.setTextColor(ContextCompat.getColor(this,R.color.color_666666));
                binding.remarkTitle.setVisibility(View.GONE);
                binding.remark.setVisibility(View.GONE);
                binding.remarkLine.setVisibility(View.GONE);
                break;
            case 2://审核未通过
                binding.status.setText("审核未通过");
                binding.status.setTextColor(ContextCompat.getColor(this,R.color.color_e14040));
                // The title, text and divider of the remark row are always toggled together, and
                // they are shown only when a remark is present.
                if(TextUtils.isEmpty(withdrawRecord.getRemark())){
                    binding.remarkTitle.setVisibility(View.GONE);
                    binding.remark.setVisibility(View.GONE);
                    binding.remarkLine.setVisibility(View.GONE);
                }else {
                    binding.remarkTitle.setVisibility(View.VISIBLE);
                    binding.remark.setVisibility(View.VISIBLE);
                    binding.remarkLine.setVisibility(View.VISIBLE);
                    binding.remark.setText(withdrawRecord.getRemark());
                }
                break;
            case 3://已到账
                binding.status.setText("已到账");
                binding.status.setTextColor(ContextCompat.getColor(this,R.color.colorPrimary));
                binding.remarkTitle.setVisibility(View.GONE);
                binding.remark.setVisibility(View.GONE);
                binding.remarkLine.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void initTitle() {
        super.initTitle();

        new NavigationBar.Builder(this)
                .setTitle("提现详情")
                .builder();
    }
}
