/*
 * Salesperson order confirmation screen. It is opened either with price-calculation parameters for
 * a new order or with the id of an existing order, always together with the customer and the
 * amount to pay. It shows the customer's balance and five pay options, and it records the chosen
 * option in payType, which both the click handler and setPayUI read. On pay, it hands off to the
 * presenter: it either creates the order, builds a pay URL, or creates and then pays the order.
 * Balance payment first asks for an SMS code in a dialog. A WeChat pay result can arrive later as
 * a sticky EventBus event, which leads to the result page.
 */
package com.quarevo.tech.view.saler.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.OrderUserVo;
import com.quarevo.tech.constant.Constant;
import com.quarevo.tech.databinding.SalerOrderConfirmActivityBinding;
import com.quarevo.tech.event.EventWechatPayResult;
import com.quarevo.tech.network.params.CalculatePriceParam;
import com.quarevo.tech.view.saler.dialog.BalancePaySmsCodeDialog;
import com.quarevo.tech.view.saler.presenter.OrderConfirmPresenter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 业务员--确认下单
 */
public class OrderConfirmActivity extends BaseActivity<SalerOrderConfirmActivityBinding, OrderConfirmPresenter> {
    /**
     * Extra keys shared by both goIntent overloads and getIntentData; each overload writes only
     * one of EXTRA_PARAMS and EXTRA_ORDER_ID.
     */
    private static final String EXTRA_PARAMS = "extra_params";
    private static final String EXTRA_ORDER_MONEY = "extra_order_money";
    private static final String EXTRA_IS_MEAL = "extra_is_meal";
    private static final String EXTRA_CUSTOMER = "extra_customer";
    private static final String EXTRA_ORDER_ID = "extra_order_id";
    /**
     * Non-null only for a new order; its presence is what every pay branch checks to choose
     * between creating an order and paying an existing one.
     */
    private CalculatePriceParam param;
    /**
     * The amount to pay; it is compared with customer.getAccount() both when the balance label is
     * drawn and again when balance pay is chosen.
     */
    public float orderMoney;
    private boolean isMeal;
    private OrderUserVo customer;
    /**
     * 0 until the user taps an option (int default); 1 balance, 2 online Alipay, 3 online WeChat,
     * 4 salesperson Alipay, 5 salesperson WeChat.
     */
    private int payType;
    /**
     * 0 means no existing order was passed; getIntentData uses that default when the extra is
     * absent.
     */
    private long orderId;

    /**
     * New-order entry: no order id extra is written, so getIntentData reads orderId as 0 and every
     * pay branch takes its param path.
     */
    public static void goIntent(Context context, CalculatePriceParam param, float orderMoney,boolean isMeal, OrderUserVo customer) {
        Intent intent = new Intent(context, OrderConfirmActivity.class);
        intent.putExtra(EXTRA_PARAMS, param);
        intent.putExtra(EXTRA_ORDER_MONEY, orderMoney);
        intent.putExtra(EXTRA_IS_MEAL, isMeal);
        intent.putExtra(EXTRA_CUSTOMER, customer);
        context.startActivity(intent);
    }

    /**
     * Existing-order entry: no params extra is written, so param is read back as null and every
     * pay branch takes its orderId path.
     */
    public static void goIntent(Context context, long orderId, float orderMoney, boolean isMeal, OrderUserVo customer) {
        Intent intent = new Intent(context, OrderConfirmActivity.class);
        intent.putExtra(EXTRA_ORDER_ID, orderId);
        intent.putExtra(EXTRA_ORDER_MONEY, orderMoney);
        intent.putExtra(EXTRA_IS_MEAL, isMeal);
        intent.putExtra(EXTRA_CUSTOMER, customer);
        context.startActivity(intent);
    }

    @Override
    public OrderConfirmPresenter getPresenter() {
        return new OrderConfirmPresenter(this);
    }

    @Override
    public boolean getIntentData() {
        param = (CalculatePriceParam) getIntent().getSerializableExtra(EXTRA_PARAMS);
        orderMoney = getIntent().getFloatExtra(EXTRA_ORDER_MONEY, 0);
        isMeal = getIntent().getBooleanExtra(EXTRA_IS_MEAL, false);
        customer = (OrderUserVo) getIntent().getSerializableExtra(EXTRA_CUSTOMER);
        orderId = getIntent().getLongExtra(EXTRA_ORDER_ID, 0);
        // Requires a customer plus at least one order source; for example, a launch with no params
        // and order id 0 toasts and finishes, and this method returns false instead of the
        // superclass result.
        if ((param == null && orderId == 0) || customer == null) {
            showToast("参数未传递");
            finish();
            return false;
        }
        return super.getIntentData();
    }

    @Override
    public void initTitle() {
        super.initTitle();
        ImmersionBar.with(this)
                .statusBarView(binding.statusBar)
                .init();
    }

    @Override
    public void initView() {
        super.initView();

        String status = "";
        // Example: orderMoney 120 against an account of 100 appends a red "insufficient balance"
        // notice; equal amounts show no notice.
        if (orderMoney > customer.getAccount()) {
            status = " <font color='#E82B2B'>余额不足</font>";
        }
        // The text is parsed as HTML so that the font tag colours only the notice and not the
        // balance figure.
        binding.balance.setText(Html.fromHtml("（¥" + StringUtils.moneyFormat(customer.getAccount(), true) + status + "）",
                Html.FROM_HTML_MODE_LEGACY));
        //审核中不显示微信支付
        if (Constant.isVerify) {
            // Only the online WeChat option is hidden; the salesperson WeChat option stays
            // visible.
            binding.wechatView.setVisibility(View.GONE);
        } else {
            binding.wechatView.setVisibility(View.VISIBLE);
        }
        binding.price.setText(StringUtils.decimalFormat(orderMoney, true));
        // Every clickable view shares one listener, which tells them apart by view id.
        binding.back.setOnClickListener(onClick);
        binding.balanceView.setOnClickListener(onClick);
        binding.aliView.setOnClickListener(onClick);
        binding.wechatView.setOnClickListener(onClick);
        binding.salerAliView.setOnClickListener(onClick);
        binding.salerWechatView.setOnClickListener(onClick);
        binding.pay.setOnClickListener(onClick);
    }

    private final ViewSingleClickListener onClick = new ViewSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.balanceView:
                    // Tapping the option that is already selected returns early, so the checkbox
                    // icons are not redrawn.
                    if (payType == 1) return;
                    payType = 1;
                    setPayUI();
                    break;
                case R.id.aliView:
                    if (payType == 2) return;
                    payType = 2;
                    setPayUI();
                    break;
                case R.id.wechatView:
                    if (payType == 3) return;
                    payType = 3;
                    setPayUI();
                    break;
                case R.id.salerAliView:
                    if (payType == 4) return;
                    payType = 4;
                    setPayUI();
                    break;
                case R.id.salerWechatView:
                    if (payType == 5) return;
                    payType = 5;
                    setPayUI();
                    break;
                case R.id.pay:
                    // payType is still 0 if no option has been tapped, so paying is refused until
                    // one is chosen.
                    if (payType == 0) {
                        showToast("请选择支付方式");
                        return;
                    }
                    switch (payType) {
                        case 2://线上支付宝
                            if (param != null) {//业务员下单
                                // For a new order, the pay type is carried inside the param
                                // object: 1 for Alipay and, below, 2 for WeChat. These are the
                                // same codes used in the existing-order maps.
                                param.setPayType(1);
                                mPresenter.createOrder(param, isMeal);
                            } else {//业务员支付订单
                                // getIntentData already rejects a null param with orderId 0, so
                                // this check holds whenever the branch is reached.
                                if (orderId != 0) {
                                    Map<String, String> map = new HashMap<>();
                                    map.put("orderId", String.valueOf(orderId));
                                    // The pay type here is a String ("1"), while the maps given to
                                    // payOrder hold Integer values.
                                    map.put("payType", "1");
                                    mPresenter.createPayUrl(map, isMeal);
                                }
                            }
                            break;
                        case 3://线上微信支付
                            if (param != null) {//业务员下单
                                param.setPayType(2);
                                mPresenter.createOrder(param, isMeal);
                            } else {//业务员支付订单
                                if (orderId != 0) {
                                    Map<String, String> map = new HashMap<>();
                                    map.put("orderId", String.valueOf(orderId));
                                    map.put("payType", "2");
                                    mPresenter.createPayUrl(map, isMeal);
                                }
                            }
                            break;
                        case 1://余额支付
                            // The balance is checked again at pay time, so no SMS dialog opens
                            // when the customer cannot cover the amount.
                            if (orderMoney > customer.getAccount()) {
                                showToast("客户余额不足");
                                return;
                            }
                            // The dialog takes two callbacks. The first receives a binding and
                            // asks the presenter to send a code to the customer's phone. The
                            // second receives the code the user entered.
                            BalancePaySmsCodeDialog.build(mActivity, customer,
                                    binding -> mPresenter.sendSmsCode(binding, customer.getPhone()),
                                    smsCode -> {
                                        if (param != null) {//业务员下单
                                            // For a new order, the order is created first, and
                                            // payment runs only inside the callback. The lambda
                                            // parameter orderId is the newly created id and
                                            // shadows the field, which is 0 on this path.
                                            mPresenter.createOrder(param, isMeal, orderId -> {
                                                Map<String, Object> map = new HashMap<>();
                                                map.put("code", smsCode);
                                                map.put("orderId", orderId);
                                                // 3 marks balance payment; the SMS code travels in
                                                // the same map under "code".
                                                map.put("payType", 3);
                                                mPresenter.payOrder(3, map);
                                            });
                                        } else {//业务员支付订单
                                            // Existing order: it is paid directly with the stored
                                            // id, and no order is created.
                                            if (orderId != 0) {
                                                Map<String, Object> map = new HashMap<>();
                                                map.put("code", smsCode);
                                                map.put("orderId", orderId);
                                                map.put("payType", 3);
                                                mPresenter.payOrder(3, map);
                                            }
                                        }
                                    });
                            break;
                        case 4://业务员支付宝支付
                            if (param != null) {//业务员下单
                                // Salesperson Alipay needs no SMS code. The first argument to
                                // payOrder repeats the payType value in the map (1 here, 2 in the
                                // WeChat branch).
                                mPresenter.createOrder(param, isMeal, orderId -> {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("orderId", orderId);
                                    map.put("payType", 1);
                                    mPresenter.payOrder(1, map);
                                });
                            } else {//业务员支付订单
                                // Same payment as the new-order branch, but keyed by the order id
                                // passed in at launch.
                                if (orderId != 0) {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("orderId", orderId);
                                    map.put("payType", 1);
                                    mPresenter.payOrder(1, map);
                                }
                            }
                            break;
                        case 5://业务员微信支付
                            // Mirrors the Alipay branch with pay type 2.
                            if (param != null) {//业务员下单
                                mPresenter.createOrder(param, isMeal, orderId -> {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("orderId", orderId);
                                    map.put("payType", 2);
                                    mPresenter.payOrder(2, map);
                                });
                            } else {//业务员支付订单
                                if (orderId != 0) {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("orderId", orderId);
                                    map.put("payType", 2);
                                    mPresenter.payOrder(2, map);
                                }
                            }
                            break;
                    }
                    break;
            }
        }
    };

    @Override
    public void loadData() {
        super.loadData();
        // Registration happens here, after the view is set up. Because the subscriber is sticky, a
        // WeChat result posted before this point is still delivered on registration.
        EventBus.getDefault().register(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void event(EventWechatPayResult result) {
        onGetPayStatus(result != null && result.isSuccess());
    }

    /**
     * Redraws all five checkbox icons so that only the one matching payType shows checked. Any
     * other value, including 0, leaves all five unchecked.
     */
    private void setPayUI() {
        // Each case sets all five icons, so switching options never leaves an earlier choice
        // checked.
        switch (payType) {
            case 2://线上支付宝
                binding.balanceCheckbox.setImageResource(R.mipmap.ic_login_checkbox_normal);
                binding.aliCheckbox.setImageResource(R.mipmap.ic_login_checkbox_checked);
                binding.wechatCheckbox.setImageResource(R.mipmap.ic_login_checkbox_normal);
                binding.salerAliCheckbox.setImageResource(R.mipmap.ic_login_checkbox_normal);
                binding.salerWechatCheckbox.setImageResource(R.mipmap.ic_login_checkbox_normal);
                break;
            case 3://线上微信支付
                binding.balanceCheckbox.setImageResource(R.mipmap.ic_login_checkbox_normal);
                binding.aliCheckbox.setImageResource(R.mipmap.ic_login_checkbox_normal);
                binding.wechatCheckbox.setImageResource(R.mipmap.ic_login_checkbox_checked);
                binding.salerAliCheckbox.setImageResource(R.mipmap.ic_login_checkbox_normal);
                binding.salerWechatCheckbox.setImageResource(R.mipmap.ic_login_checkbox_normal);
                break;
            case 1://余额支付
                binding.balanceCheckbox.setImageResource(R.mipmap.ic_login_checkbox_checked);
                binding.aliCheckbox.setImageResource(R.mipmap.ic_login_checkbox_normal);
                binding.wechatCheckbox.setImageResource(R.mipmap.ic_login_checkbox_normal);
                binding.salerAliCheckbox.setImageResource(R.mipmap.ic_login_checkbox_normal);
                binding.salerWechatCheckbox.setImageResource(R.mipmap.ic_login_checkbox_normal);
                break;
            case 4://业务员支付宝支付
                binding.balanceCheckbox.setImageResource(R.mipmap.ic_login_checkbox_normal);
                binding.aliCheckbox.setImageResource(R.mipmap.ic_login_checkbox_normal);
                binding.wechatCheckbox.setImageResource(R.mipmap.ic_login_checkbox_normal);
                binding.salerAliCheckbox.setImageResource(R.mipmap.ic_login_checkbox_checked);
                binding.salerWechatCheckbox.setImageResource(R.mipmap.ic_login_checkbox_normal);
                break;
            case 5://业务员微信支付
                binding.balanceCheckbox.setImageResource(R.mipmap.ic_login_checkbox_normal);
                binding.aliCheckbox.setImageResource(R.mipmap.ic_login_checkbox_normal);
                binding.wechatCheckbox.setImageResource(R.mipmap.ic_login_checkbox_normal);
                binding.salerAliCheckbox.setImageResource(R.mipmap.ic_login_checkbox_normal);
                binding.salerWechatCheckbox.setImageResource(R.mipmap.ic_login_checkbox_checked);
                break;
            default:
                binding.balanceCheckbox.setImageResource(R.mipmap.ic_login_checkbox_normal);
                binding.aliCheckbox.setImageResource(R.mipmap.ic_login_checkbox_normal);
                binding.wechatCheckbox.setImageResource(R.mipmap.ic_login_checkbox_normal);
                binding.salerAliCheckbox.setImageResource(R.mipmap.ic_login_checkbox_normal);
                binding.salerWechatCheckbox.setImageResource(R.mipmap.ic_login_checkbox_normal);
                break;
        }
    }

    /**
     * 根据支付结果跳转下单结果页面
     *
     * @param isSuccess true代表成功，false代表失败
     */
    public void onGetPayStatus(boolean isSuccess) {
        // Two String events are posted before navigating; subscribers elsewhere must match these
        // exact strings.
        EventBus.getDefault().post("event_finish_saler_place_order");
        EventBus.getDefault().post("event_refresh_service_order");
        // Passes 1 for success and 0 for failure, along with isMeal, to the result page.
        PayResultActivity.goIntent(mActivity, isSuccess ? 1 : 0, isMeal);
        // Closes this screen so that going back from the result page does not return to the
        // confirmation.
        finish();
    }
}
