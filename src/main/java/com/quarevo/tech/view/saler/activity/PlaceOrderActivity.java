/*
 * A seller's screen for placing an order on behalf of a customer. It keeps the customer, address,
 * service, service time and coupon in fields. Choosing a customer clears the address and, for a
 * non-zero userId, asks the presenter for that customer's addresses; onGetAddressSuccess then
 * picks one. Each address refresh runs changeAddressView, then setServiceUI, then setCommonViewUI,
 * so once a customer and a service are both set, every UI refresh ends in a price request.
 * orderPrice is read here but never assigned in this class. judgeParams checks the fields, then
 * either opens a confirmation screen or creates a pending-payment order.
 */
package com.quarevo.tech.view.saler.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.bean.ServiceAndSku;
import com.foin.baselibrary.bean.ServicePlaceOrder;
import com.foin.baselibrary.bean.UserAddress;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.ListUtils;
import com.foin.baselibrary.utils.StringUtils;
import com.foin.baselibrary.view.dialog.OperateConfirmDialog;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.tech.App;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.OrderPrice;
import com.quarevo.tech.bean.OrderUserVo;
import com.quarevo.tech.bean.UserCoupon;
import com.quarevo.tech.databinding.SalerPlaceOrderActivityBinding;
import com.quarevo.tech.event.EventSalerPlaceOrderAddress;
import com.quarevo.tech.network.params.CalculatePriceParam;
import com.quarevo.tech.network.params.ServiceParam;
import com.quarevo.tech.utils.UserUtils;
import com.quarevo.tech.view.saler.presenter.PlaceOrderPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlaceOrderActivity extends BaseActivity<SalerPlaceOrderActivityBinding, PlaceOrderPresenter> {
    /**
     * Key for the customer extra, both when this screen is launched and when the customer
     * chooser's result is read in onActivityResult.
     */
    private static final String EXTRA_CUSTOMER = "extra_customer";

    /**
     * Request codes that onActivityResult matches to tell which chooser returned.
     */
    private static final int RQ_CHOOSE_CUSTOMER = 1;
    private static final int RQ_CHOOSE_SERVICE = 2;
    private static final int RQ_SERVICE_TIME = 3;
    private static final int RC_CHOOSE_COUPON = 4;

    /**
     * Null until a customer is chosen. A userId of 0 means the address list is not fetched and the
     * add-address screen opens instead of the address list.
     */
    private OrderUserVo customer;
    /**
     * An id of 0 makes judgeParams send the whole address object instead of only its id.
     */
    private UserAddress address;
    private ServicePlaceOrder service;
    /**
     * Null until a time is chosen; judgeParams requires it unless the service is a set meal
     * (isSetmeal == 1).
     */
    private String serviceTime;

    /**
     * Cleared by resetCoupon whenever the customer, service, quantity or time changes.
     */
    private UserCoupon coupon;
    /**
     * Null means no price is available; the coupon picker and the confirmation screen both refuse
     * to open while it is null.
     */
    public OrderPrice orderPrice;

    /**
     * The customer may be null; the screen then starts with no customer chosen.
     */
    public static void goIntent(Context context, OrderUserVo customer) {
        Intent intent = new Intent(context, PlaceOrderActivity.class);
        intent.putExtra(EXTRA_CUSTOMER, customer);
        context.startActivity(intent);
    }

    @Override
    public PlaceOrderPresenter getPresenter() {
        return new PlaceOrderPresenter(this);
    }

    @Override
    public boolean getIntentData() {
        // Read before super so the customer is set by the time initView calls setCustomerUI.
        customer = (OrderUserVo) getIntent().getSerializableExtra(EXTRA_CUSTOMER);
        return super.getIntentData();
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("代客下单")
                .builder();
    }

    @Override
    public void initView() {
        super.initView();
        binding.customerView.setOnClickListener(onClick);
        binding.chooseAddress.setOnClickListener(onClick);
        binding.addressView.setOnClickListener(onClick);
        binding.addService.setOnClickListener(onClick);
        binding.serviceView.setOnClickListener(onClick);
        binding.placeOrder.setOnClickListener(onClick);
        binding.serviceTimeView.setOnClickListener(onClick);
        binding.cashCouponView.setOnClickListener(onClick);

        binding.less.setOnClickListener(onClick);
        binding.add.setOnClickListener(onClick);
        binding.submit.setOnClickListener(onClick);
        // Fills the customer label and starts the address load or UI refresh for the customer
        // passed in, if any.
        setCustomerUI();
    }

    @Override
    public void loadData() {
        super.loadData();
        // Both subscribers are sticky, so the last address event and the last finish event posted
        // before this call are delivered as soon as it runs.
        EventBus.getDefault().register(this);
    }

    /**
     * One listener serves every clickable view and dispatches on the view id.
     */
    private final ViewSingleClickListener onClick = new ViewSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.less:
                    // If the displayed text does not parse, num stays 0 and the check below
                    // returns without changing anything.
                    int num = 0;
                    try {
                        num = Integer.parseInt(binding.number.getText().toString());
                    } catch (Exception e) {
                        Log.e("error", "onSingleClick: ", e);
                    }
                    // The floor is the larger of 1 and the service's lowNumber: with lowNumber 3,
                    // a shown 3 returns and a shown 4 goes down to 3. With lowNumber 0 the floor
                    // is still 1.
                    if (num <= Math.max(1, service.getSku().getLowNumber())) {
                        return;  //某些服务，设置了最小起步件数
                    }
                    // Decrements the sku's own count, which matches the parsed text because the
                    // text is always set from that count.
                    service.getSku().setNumber(service.getSku().getNumber() - 1);
                    binding.number.setText(String.valueOf(service.getSku().getNumber()));
                    resetCoupon();
                    break;
                case R.id.add:
                    // No upper bound is applied; each tap adds one and reprices without a coupon.
                    service.getSku().setNumber(service.getSku().getNumber() + 1);
                    binding.number.setText(String.valueOf(service.getSku().getNumber()));
                    resetCoupon();
                    break;
                case R.id.customerView:
                    startActivity(ChooseCustomerActivity.class, RQ_CHOOSE_CUSTOMER);
                    break;
                case R.id.chooseAddress:
                case R.id.addressView:
                    if (customer == null) {
                        showToast("请选择客户");
                        return;
                    }
                    // Customers with a userId open their address list; those without one go
                    // straight to adding an address.
                    if (customer.getUserId() != 0) {
                        CustomerAddressActivity.goIntent(PlaceOrderActivity.this, customer.getUserId());
                    } else {
                        startActivity(CustomerAddressAddActivity.class);
                    }
                    break;
                case R.id.addService:
                    // Passes whether the customer is a VIP, which is false when no customer is
                    // chosen yet.
                    ChooseServiceActivity.goIntent(PlaceOrderActivity.this,
                            customer != null && customer.getIsVip() == 1,
                            RQ_CHOOSE_SERVICE);
                    break;
                case R.id.placeOrder:
                    // placeOrder leads to the confirmation screen; submit creates a
                    // pending-payment order after a dialog. Both share the same checks.
                    judgeParams(false);
                    break;
                case R.id.submit:
                    judgeParams(true);
                    break;
                case R.id.serviceTimeView:
                    // The time row is shown only when a non-set-meal service is set, so service is
                    // non-null here.
                    ChooseServiceTimeActivity.goIntent(PlaceOrderActivity.this, String.valueOf(service.getSku().getServiceId()), RQ_SERVICE_TIME);
                    break;
                case R.id.cashCouponView:
                    if (orderPrice == null) {
                        showToast("计算价格失败");
                        return;
                    }
                    // The amount passed is servicePrice + doorToDoorPrice + nightPrice −
                    // memberPrice − fullPrice; for 100, 20, 10, 15 and 5 that gives 110. Any
                    // coupon already chosen is not subtracted.
                    CouponCashChooseActivity.goIntent(PlaceOrderActivity.this,
                            String.valueOf(service.getSku().getServiceId()),
                            orderPrice.getServicePrice() + orderPrice.getDoorToDoorPrice()
                                    + orderPrice.getNightPrice() - orderPrice.getMemberPrice() - orderPrice.getFullPrice(),
                            RC_CHOOSE_COUPON);
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RQ_CHOOSE_CUSTOMER && resultCode == RESULT_OK && data != null) {
            // The address is cleared before setCustomerUI so onGetAddressSuccess picks a fresh
            // default address for the new customer instead of matching the old customer's one.
            customer = (OrderUserVo) data.getSerializableExtra(EXTRA_CUSTOMER);
            address = null;
            resetCoupon();
            setCustomerUI();
        } else if (requestCode == RQ_CHOOSE_SERVICE && resultCode == RESULT_OK && data != null) {
            service = (ServicePlaceOrder) data.getSerializableExtra("extra_service");
            resetCoupon();
            setServiceUI();
        } else if (requestCode == RQ_SERVICE_TIME && resultCode == RESULT_OK && data != null) {
            serviceTime = data.getStringExtra("extra_time");
            binding.recentTime.setText(serviceTime);
            resetCoupon();
        } else if (requestCode == RC_CHOOSE_COUPON && resultCode == RESULT_OK && data != null) {
            // Types 1 to 5 get a fixed label; any other type leaves the label as it was, while the
            // amount is still updated.
            this.coupon = (UserCoupon) data.getSerializableExtra("extra_coupon");
            // A null coupon clears the labels and recalculates the price.
            if (coupon == null) {
                resetCoupon();
                return;
            }
            switch (coupon.getType()) {
                case 1:
                    binding.couponName.setText("首单立减券");
                    break;
                case 2:
                    binding.couponName.setText("订单满减");
                    break;
                case 3:
                    binding.couponName.setText("满减优惠券");
                    break;
                case 4:
                    binding.couponName.setText("新人优惠券");
                    break;
                case 5:
                    binding.couponName.setText("会员套餐券");
                    break;
            }
            binding.couponAmount.setText("  -" + coupon.getDiscountMoney() + "元");
            // Reprices with this coupon's id in the request.
            calculatePrice();
        }
    }

    /**
     * Replaces the current address with the delivered one and redraws the address area and
     * everything after it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPlaceOrderAddressEvent(EventSalerPlaceOrderAddress address) {
        this.address = address.getAddress();
        changeAddressView();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        // Because the subscription is sticky, a finish event posted before registration also
        // closes this screen as soon as it registers.
        if ("event_finish_saler_place_order".equals(event)) {
            finish();
        }
    }

    /**
     * With no current address, it takes the first item marked default, or else the first item.
     * With a current address, it keeps only an item that has the same id and is also marked
     * default; otherwise the address becomes null. For example, a current non-default address with
     * id 7 ends up null. An empty or null list also clears it.
     */
    public void onGetAddressSuccess(List<UserAddress> list) {
        if (ListUtils.isListNotEmpty(list)) {
            if (address == null) {
                for (UserAddress item : list) {
                    if (item.getIsDefault() == 1) {
                        address = item;
                        break;
                    }
                }
                if (address == null) {
                    address = list.get(0);
                }
            } else {
                UserAddress newAddress = null;
                for (UserAddress item : list) {
                    if (item.getIsDefault() == 1 && address.getId() == item.getId()) {
                        newAddress = item;
                        break;
                    }
                }
                address = newAddress;
            }
        } else {
            address = null;
        }
        changeAddressView();
    }

    /**
     * Builds "name（phone）" with full-width brackets when a display name has characters, otherwise
     * the phone alone.
     */
    private void setCustomerUI() {
        if (customer != null) {
            StringBuilder builder = new StringBuilder();
            if (!StringUtils.isNoChars(customer.getDisplayName())) {
                builder.append(customer.getDisplayName()).append("（");
            }
            builder.append(customer.getPhone());
            if (!StringUtils.isNoChars(customer.getDisplayName())) {
                builder.append("）");
            }
            binding.customerName.setText(builder);
        } else {
            binding.customerName.setText(null);
        }
        // With a userId the view refresh waits for the address result; without one it runs right
        // away.
        if (customer != null && customer.getUserId() != 0) {
            mPresenter.selectCustomerAddress(customer.getUserId());
        } else {
            changeAddressView();
        }
    }

    /**
     * Three states: no customer hides both address views, a customer with no address shows the
     * picker, and a customer with an address shows its details.
     */
    private void changeAddressView() {
        if (customer != null) {
            if (address != null) {
                binding.addressView.setVisibility(View.VISIBLE);
                binding.chooseAddress.setVisibility(View.GONE);

                binding.nameAndPhone.setText(address.getRealName() + " " + address.getPhone());
                // The point of interest and the detail are joined with no separator.
                binding.poiAddress.setText(address.getPointsOfInterest() + address.getDetail());
                if (address.getIsDefault() == 1) {
                    binding.isDefault.setVisibility(View.VISIBLE);
                } else {
                    binding.isDefault.setVisibility(View.GONE);
                }
            } else {
                binding.addressView.setVisibility(View.GONE);
                binding.chooseAddress.setVisibility(View.VISIBLE);
            }
        } else {
            binding.addressView.setVisibility(View.GONE);
            binding.chooseAddress.setVisibility(View.GONE);

        }
        setServiceUI();
    }

    private void setServiceUI() {
        if (service != null) {
            binding.serviceViewLine.setVisibility(View.VISIBLE);
            binding.serviceView.setVisibility(View.VISIBLE);
            binding.addServiceTitle.setText("重新选择");
            // Set meals hide the time and quantity rows, which is also why judgeParams does not
            // require a time for them.
            if (service.getIsSetmeal() == 1) {
                binding.serviceTimeView.setVisibility(View.GONE);
                binding.numberView.setVisibility(View.GONE);
            } else {
                binding.serviceTimeView.setVisibility(View.VISIBLE);
                binding.numberView.setVisibility(View.VISIBLE);
            }
            binding.remarkView.setVisibility(View.VISIBLE);
            binding.serviceTip.setVisibility(View.VISIBLE);

            ServiceAndSku sku = service.getSku();
            Glide.with(App.getApp()).load(sku.getServiceImage()).placeholder(R.drawable.image_placeholder).into(binding.serviceImage);
            binding.serviceName.setText(sku.getServiceName());
            String unitType = sku.getUnitType();
            if (unitType == null) {
                unitType = "";
            }
            // VIP customers see vipPrice and others see price, followed by the unit type or
            // nothing when it is null.
            if (customer != null && customer.getIsVip() == 1) {
                binding.price.setText(Html.fromHtml("<small>¥</small><b>" + StringUtils.decimalFormat(sku.getVipPrice(), true)
                        + "</b>"
                        + "<small><font color='#666666'>" + unitType + "</font></small>", Html.FROM_HTML_MODE_LEGACY));
            } else {
                binding.price.setText(Html.fromHtml("<small>¥</small><b>" + StringUtils.decimalFormat(sku.getPrice(), true)
                        + "</b>"
                        + "<small><font color='#666666'>" + unitType + "</font></small>", Html.FROM_HTML_MODE_LEGACY));
            }
            if (sku.getSkuName() != null) {
                binding.skuName.setVisibility(View.VISIBLE);
                binding.skuName.setText("已选：" + sku.getSkuName());
            } else {
                // INVISIBLE rather than GONE keeps the row's space in the layout.
                binding.skuName.setVisibility(View.INVISIBLE);
            }
            binding.number.setText(String.valueOf(sku.getNumber()));
        } else {
            binding.serviceViewLine.setVisibility(View.GONE);
            binding.serviceView.setVisibility(View.GONE);
            binding.addServiceTitle.setText("选择服务");

            binding.serviceTimeView.setVisibility(View.GONE);

            binding.remarkView.setVisibility(View.GONE);
            binding.serviceTip.setVisibility(View.GONE);
        }
        setCommonViewUI();
    }

    private void setCommonViewUI() {
        // The price details and total are shown, and a price is requested, only when both a
        // customer and a service are set.
        if (customer != null && service != null) {
            binding.priceDetailView.setVisibility(View.VISIBLE);
            binding.payMoneyView.setVisibility(View.VISIBLE);
            calculatePrice();
        } else {
            binding.priceDetailView.setVisibility(View.GONE);
            binding.payMoneyView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Any change to customer, service, quantity or time goes through here, so a coupon chosen for
     * the old total is never sent with the new one.
     */
    private void resetCoupon() {
        this.coupon = null;
        binding.couponName.setText(null);
        binding.couponAmount.setText(null);
        calculatePrice();
    }

    private void calculatePrice() {
        // Without a customer or a service there is nothing to price, so no request is sent.
        if (customer == null || service == null) {
            return;
        }
        CalculatePriceParam priceParam = new CalculatePriceParam();

        List<ServiceParam> list = new ArrayList<>();
        ServiceParam serviceParam = new ServiceParam();
        // A skuId of 0 means no normId is sent, only the service id and count.
        if (service.getSku().getSkuId() != 0) {
            serviceParam.setNormId(service.getSku().getSkuId());
        }
        serviceParam.setServiceId(service.getSku().getServiceId());
        serviceParam.setNum(service.getSku().getNumber());
        list.add(serviceParam);
        priceParam.setServiceIds(list);
        // May be null before a time is chosen; the price is still requested.
        priceParam.setServiceTime(serviceTime);
        priceParam.setUserId(customer.getUserId());
        // The worker id is the logged-in user, while userId is the customer's.
        priceParam.setWorkUserId(UserUtils.getInstance().getUserId());
        if (coupon != null) {
            priceParam.setUserCouponId(coupon.getId());
        }
        mPresenter.calculatePrice(priceParam);
    }

    /**
     * Checks run in order: customer, address, service, then time for non-set-meal services. The
     * first missing one shows a toast and stops.
     */
    private void judgeParams(boolean pay) {
        if (customer == null) {
            showToast("请选择客户");
            return;
        }
        if (address == null) {
            showToast("请选择服务地址");
            return;
        }
        if (service == null) {
            showToast("请选择服务");
            return;
        }
        if (service.getIsSetmeal() != 1 && TextUtils.isEmpty(serviceTime)) {
            showToast("请选择服务时间");
            return;
        }

        CalculatePriceParam priceParam = new CalculatePriceParam();
        // An unsaved address (id 0) is sent whole; a saved one is sent by id only.
        if (address.getId() == 0) {
            priceParam.setUserAddress(address);
        } else {
            priceParam.setAddressId(address.getId());
        }
        priceParam.setPhone(customer.getPhone());
        if (!TextUtils.isEmpty(binding.remark.getText())) {
            priceParam.setRemark(binding.remark.getText().toString());
        }

        List<ServiceParam> list = new ArrayList<>();
        ServiceParam serviceParam = new ServiceParam();
        if (service.getSku().getSkuId() != 0) {
            serviceParam.setNormId(service.getSku().getSkuId());
        }
        serviceParam.setServiceId(service.getSku().getServiceId());
        serviceParam.setNum(service.getSku().getNumber());
        list.add(serviceParam);
        priceParam.setServiceIds(list);
        priceParam.setServiceTime(serviceTime);


        // Unlike calculatePrice, the userId is left out when it is 0.
        if (customer.getUserId() != 0) {
            priceParam.setUserId(customer.getUserId());
        }
        if (coupon != null) {
            priceParam.setUserCouponId(coupon.getId());
        }

        if (pay) {
            // The set-meal flag is passed along with the order parameters when the order is
            // confirmed.
            OperateConfirmDialog.build(mActivity, "确认生成待付款订单？", null, "取消", "确定", (isOK) -> {
                if (isOK) {
                    mPresenter.createOrder(priceParam, this.service.getIsSetmeal() == 1);
                }
            });
        } else {
            // The confirmation screen needs the computed order total, so it does not open while no
            // price is available.
            if (orderPrice == null) {
                showToast("计算价格失败");
                return;
            }
            OrderConfirmActivity.goIntent(this, priceParam, orderPrice.getOrderMoney(), service.getIsSetmeal() == 1, customer);
        }
    }

}
