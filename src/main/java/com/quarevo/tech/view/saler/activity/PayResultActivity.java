/*
 * Shows the outcome of a payment. A pay status of 1 means success, with a success icon and a
 * visible order-detail button. Any other value shows failure and hides that button. Both buttons
 * leave this screen: one opens the order-placing screen and the other opens order management.
 */
package com.quarevo.tech.view.saler.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.base.presenter.BasePresenter;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.tech.R;
import com.quarevo.tech.databinding.SalerPayResultActivityBinding;

/**
 * 支付结果界面
 */

public class PayResultActivity extends BaseActivity<SalerPayResultActivityBinding, BasePresenter> {

    private static final String EXTRA_PAY_STATUS = "extra_pay_status";
    private static final String EXTRA_IS_MEAL = "extra_is_meal";

    public static void goIntent(Context context,
                                int payStatus, boolean isMeal) {
        Intent intent = new Intent(context, PayResultActivity.class);
        intent.putExtra(EXTRA_PAY_STATUS, payStatus);
        intent.putExtra(EXTRA_IS_MEAL, isMeal);
        context.startActivity(intent);
    }

    private int payStatus;
    private boolean isMeal;

    @Override
    public boolean getIntentData() {
        // An absent status extra reads as 0 and is shown as a failure.
        payStatus = getIntent().getIntExtra(EXTRA_PAY_STATUS, 0);
        isMeal = getIntent().getBooleanExtra(EXTRA_IS_MEAL, false);
        return super.getIntentData();
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("支付")
                .builder();
    }

    @Override
    public void initView() {
        super.initView();
        if (payStatus == 1) {
            binding.payStatus.setText("支付成功");
            binding.paySuccessIcon.setImageResource(R.mipmap.ic_pay_success);
            binding.orderDetail.setVisibility(View.VISIBLE);
        } else {
            binding.payStatus.setText("支付失败");
            binding.paySuccessIcon.setImageResource(R.mipmap.ic_captain_apply_refuse);
            // GONE hides the order-detail button, so a failed payment can only go back to placing
            // an order.
            binding.orderDetail.setVisibility(View.GONE);
        }
        binding.placeOrder.setOnClickListener(onClick);
        binding.orderDetail.setOnClickListener(onClick);
    }

    private final ViewSingleClickListener onClick = new ViewSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            // A click on any other view id matches no case and does nothing.
            switch (v.getId()) {
                case R.id.placeOrder:
                    startActivity(PlaceOrderActivity.class);
                    finish();
                    break;
                case R.id.orderDetail:
                    // The meal flag is passed as 1 when true and 0 otherwise. finish then removes
                    // this result screen from the back stack.
                    OrderManageActivity.goIntent(mActivity, isMeal ? 1 : 0);
                    finish();
                    break;
            }
        }
    };

}
