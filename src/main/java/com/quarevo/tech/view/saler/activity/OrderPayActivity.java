/*
 * Shows a QR code for one order's scan-to-pay link and polls that order every 3 seconds until its
 * pay status reads 1, then opens the payment result screen. goIntent packs the order, amount, pay
 * type and meal flag into extras, and getIntentData reads them back. loadData starts polling on a
 * Handler. Back navigation and onDestroy stop it, and the mPolling flag makes late query replies
 * harmless. If the order is not yet paid on back, a dialog either resumes polling or runs one last
 * query that decides the result screen.
 */
package com.quarevo.tech.view.saler.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.StringUtils;
import com.foin.baselibrary.view.dialog.OperateConfirmDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.quarevo.tech.bean.OrderVo;
import com.quarevo.tech.bean.SalerOrder;
import com.quarevo.tech.databinding.SalerOrderPayActivityBinding;
import com.quarevo.tech.view.saler.presenter.OrderPayPresenter;
import com.quarevo.zxing.util.CodeUtils;

/**
 * 扫码支付界面
 */

public class OrderPayActivity extends BaseActivity<SalerOrderPayActivityBinding, OrderPayPresenter> {

    // INTERVAL 每间隔3s查询一次，状态是否变更
    private static final int INTERVAL = 3000;

    private static final String EXTRA_ORDER = "extra_order";
    private static final String EXTRA_ORDER_MONEY = "extra_order_money";
    private static final String EXTRA_PAY_TYPE = "extra_pay_type";
    private static final String EXTRA_IS_MEAL = "extra_is_meal";

    public static void goIntent(Context context, OrderVo orderVo, float orderMoney,
                                int payType, boolean isMeal) {
        Intent intent = new Intent(context, OrderPayActivity.class);
        intent.putExtra(EXTRA_ORDER, orderVo);
        intent.putExtra(EXTRA_ORDER_MONEY, orderMoney);
        intent.putExtra(EXTRA_PAY_TYPE, payType);
        intent.putExtra(EXTRA_IS_MEAL, isMeal);
        context.startActivity(intent);
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so the
     * polling runnable and its reposts run there.
     */
    private final Handler mHandler = new Handler();

    // Set by startTask and cleared by removeTask; a query result that returns while it is
    // false is ignored.
    private boolean mPolling;

    @Override
    public OrderPayPresenter getPresenter() {
        return new OrderPayPresenter();
    }

    private OrderVo orderVo;
    private float orderMoney;
    private int payType;
    private boolean isMeal;
    private SalerOrder order;

    @Override
    public boolean getIntentData() {
        orderVo = (OrderVo) getIntent().getSerializableExtra(EXTRA_ORDER);
        orderMoney = getIntent().getFloatExtra(EXTRA_ORDER_MONEY, 0F);
        payType = getIntent().getIntExtra(EXTRA_PAY_TYPE, 0);
        isMeal = getIntent().getBooleanExtra(EXTRA_IS_MEAL, false);
        // A missing pay type reads as the default 0, so it is rejected like a missing order; the
        // activity closes before any view or polling code runs.
        if (orderVo == null || payType == 0) {
            showToast("参数未传递");
            finish();
            return false;
        }
        return super.getIntentData();
    }

    @Override
    public void initTitle() {
        super.initTitle();
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarView(binding.statusBar).init();
    }

    @Override
    public void initView() {
        super.initView();

        binding.price.setText(StringUtils.decimalFormat(orderMoney, true));

        //生成二维码
        Bitmap bitmap = CodeUtils.createQRCode(orderVo.getUrl(), 512);
        binding.qrcode.setImageBitmap(bitmap);

        // Only 1 and 2 set a hint text; any other positive pay type keeps the label's layout text.
        if (payType == 1) {
            binding.payType.setText("用手机支付宝扫码完成付款");
        } else if (payType == 2) {
            binding.payType.setText("用手机微信扫码完成付款");
        }


        binding.back.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
    }


    @Override
    public void loadData() {
        super.loadData();
        startTask();
    }

    @Override
    public void onBackPressed() {
        // Polling stops before the dialog opens, so a reply that lands while it is open is dropped
        // by the mPolling check.
        removeTask();
        // order holds the last polled reply and stays null until a query has returned, so that
        // case also opens the dialog.
        if (order != null && order.getPayStatus() == 1) {
            PayResultActivity.goIntent(mActivity, 1, isMeal);
            finish();
        } else {
            OperateConfirmDialog.build(this,
                    "支付未完成，是否继续等待客户支付？",
                    null,
                    "继续等待",
                    "支付失败",
                    confirm -> {
                        // A true result runs one final query: status 1 opens the success screen,
                        // and anything else, including null, opens the failure screen (0). The
                        // activity then closes either way. A false result restarts polling.
                        if (confirm) {
                            mPresenter.selectOrderDetail(orderVo.getOrderId(), result -> {
                                if (result != null && result.getPayStatus() == 1) {
                                    PayResultActivity.goIntent(mActivity, 1, isMeal);
                                } else {
                                    PayResultActivity.goIntent(OrderPayActivity.this, 0, isMeal);
                                }
                                finish();
                            });
                        } else {
                            startTask();
                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeTask();
    }

    /**
     * 开启定时任务
     */
    private void startTask() {
        // The flag is set before posting so that the first reply is accepted.
        mPolling = true;
        mHandler.post(mRunnable);
    }

    /**
     * 移除定时任务
     */
    public void removeTask() {
        mPolling = false;
        // removeCallbacks only cancels queued posts; a query already in flight still calls back,
        // which is why the flag is cleared as well.
        mHandler.removeCallbacks(mRunnable);
    }


    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // Dropping any queued copy first keeps at most one pending run, for example when
            // startTask is called while a delayed post is still waiting.
            mHandler.removeCallbacks(mRunnable);
            mPresenter.selectOrderDetail(orderVo.getOrderId(), result -> {
                if (!mPolling) {
                    return;
                }
                OrderPayActivity.this.order = result;
                if (OrderPayActivity.this.order != null && OrderPayActivity.this.order.getPayStatus() == 1) {
                    PayResultActivity.goIntent(mActivity, 1, isMeal);
                    finish();
                } else {
                    // The next query is scheduled 3000 ms after this reply, not after the request.
                    // A null or unpaid reply keeps polling indefinitely.
                    mHandler.postDelayed(this, INTERVAL);
                }
            });
        }
    };

}
