/*
 * Shows the details of a single order, either a service order or a package (meal) order, depending
 * on which one arrives as an intent extra. getIntentData reads both extras, and initView fills the
 * shared layout from whichever one is present. A fill method writes the status, address, item,
 * amount and payment rows into the same binding fields for both kinds. The presenter is then asked
 * for customer info, which comes back through setCustomerUI. That stored customer gates the pay
 * button, which hands off to OrderConfirmActivity and closes this screen.
 */
package com.quarevo.tech.view.saler.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.bean.WorkOrderRecord;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.ListUtils;
import com.foin.baselibrary.utils.StringUtils;
import com.foin.baselibrary.view.activity.WorkRecordActivity;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.tech.App;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.OrderUserVo;
import com.quarevo.tech.bean.SalerOrder;
import com.quarevo.tech.bean.ServicesMeal;
import com.quarevo.tech.bean.UserOrderItem;
import com.quarevo.tech.databinding.SalerOrderDetailActivityBinding;
import com.quarevo.tech.view.saler.presenter.SalerOrderDetailPresenter;

import java.util.List;

public class OrderDetailActivity extends BaseActivity<SalerOrderDetailActivityBinding, SalerOrderDetailPresenter> {

    /**
     * Each launcher fills only one of these two keys, so exactly one of serviceOrder and mealOrder
     * is expected to be non-null.
     */
    private static final String EXTRA_SERVICE_ORDER = "extra_service_order";
    private static final String EXTRA_MEAL_ORDER = "extra_meal_order";

    private SalerOrder serviceOrder;
    private ServicesMeal mealOrder;

    /**
     * This is public and nothing in this class assigns it. It stays null unless set from outside,
     * and while it is null or empty, tapping the work-info row only shows a toast.
     */
    public List<WorkOrderRecord> workRecordList;
    /**
     * Set only by setCustomerUI and may be null. The pay button refuses to continue while it is
     * null.
     */
    private OrderUserVo customer;

    public static void goIntent(Context mActivity, ServicesMeal mealOrder) {
        Intent intent = new Intent(mActivity, OrderDetailActivity.class);
        intent.putExtra(EXTRA_MEAL_ORDER, mealOrder);
        mActivity.startActivity(intent);
    }

    public static void goIntent(Context mActivity, SalerOrder serviceOrder) {
        Intent intent = new Intent(mActivity, OrderDetailActivity.class);
        intent.putExtra(EXTRA_SERVICE_ORDER, serviceOrder);
        mActivity.startActivity(intent);
    }

    @Override
    public SalerOrderDetailPresenter getPresenter() {
        return new SalerOrderDetailPresenter(this);
    }

    @Override
    public boolean getIntentData() {
        // Both extras are read. A service order takes precedence in initView if both happen to be
        // present.
        serviceOrder = (SalerOrder) getIntent().getSerializableExtra(EXTRA_SERVICE_ORDER);
        mealOrder = (ServicesMeal) getIntent().getSerializableExtra(EXTRA_MEAL_ORDER);
        // With neither order available, nothing can be displayed, so the screen shows a toast,
        // closes itself and returns false instead of the base result.
        if (serviceOrder == null && mealOrder == null) {
            showToast("参数未传递");
            finish();
            return false;
        }
        return super.getIntentData();
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("订单详情")
                .builder();
    }

    @Override
    public void initView() {
        super.initView();
        // Only the service branch also triggers a work-record lookup (inside fillServiceOrder).
        // The meal branch hides the work-info row instead.
        if (serviceOrder != null) {
            fillServiceOrder();
            // The customer arrives asynchronously through the callback, so the pay button may be
            // tapped before customer is set. That case is handled in the click listener.
            mPresenter.selectCustomerInfo(serviceOrder.getUserId(), this::setCustomerUI);
        } else if (mealOrder != null) {
            fillMealOrder();
            mPresenter.selectCustomerInfo(mealOrder.getUserId(), this::setCustomerUI);
        }
        // Both clickable rows share one listener, which tells them apart by view id.
        binding.workInfoView.setOnClickListener(noFastClick);
        binding.payOrder.setOnClickListener(noFastClick);
    }

    /**
     * Receives the presenter's lookup result. A null result hides the customer row and divider
     * instead of showing blanks.
     */
    private void setCustomerUI(OrderUserVo result) {
        this.customer = result;
        if (customer != null) {
            binding.customerView.setVisibility(View.VISIBLE);
            binding.customerLine.setVisibility(View.VISIBLE);
            // For example, display name "Li" with phone "138" gives "Li（138）". An empty display
            // name gives just "138", with no brackets.
            StringBuilder stringBuilder = new StringBuilder();
            if (!StringUtils.isNoChars(customer.getDisplayName())) {
                stringBuilder.append(customer.getDisplayName()).append("（");
            }
            stringBuilder.append(customer.getPhone());
            if (!StringUtils.isNoChars(customer.getDisplayName())) {
                stringBuilder.append("）");
            }
            binding.customerName.setText(stringBuilder);
        } else {
            binding.customerView.setVisibility(View.GONE);
            binding.customerLine.setVisibility(View.GONE);
        }
    }

    private void fillServiceOrder() {
        // Status codes -1 through 4 map to refunded, awaiting payment, awaiting acceptance,
        // awaiting service, in service and completed. Any other code leaves the status text
        // unchanged.
        switch (serviceOrder.getUserOrderStatus()) {
            case -1:
                binding.orderStatus.setText("已退单");
                break;
            case 0:
                binding.orderStatus.setText("待支付");
                break;
            case 1:
                binding.orderStatus.setText("待接单");
                break;
            case 2:
                binding.orderStatus.setText("待服务");
                break;
            case 3:
                binding.orderStatus.setText("服务中");
                break;
            case 4:
                binding.orderStatus.setText("已完成");
                break;
        }
        // Paying is offered only while the status is 0 (awaiting payment).
        binding.payOrder.setVisibility(serviceOrder.getUserOrderStatus() == 0 ? View.VISIBLE : View.GONE);
        binding.address.setText(serviceOrder.getContactAddress());
        binding.nameAndPhone.setText(serviceOrder.getContactName() + " " + serviceOrder.getContactPhone());
        // An empty shop name means no shop has been assigned yet, so a "service not started" label
        // is shown instead.
        if (!StringUtils.isNoChars(serviceOrder.getShopName())) {
            binding.storeName.setText(serviceOrder.getShopName());
        } else {
            binding.storeName.setText("服务未开始");
        }
        // Only the first item of the order is shown. With no items, the image, name, spec and
        // quantity rows keep their layout defaults.
        if (ListUtils.isListNotEmpty(serviceOrder.getUserOrderItems())) {
            UserOrderItem orderItem = serviceOrder.getUserOrderItems().get(0);
            Glide.with(App.getApp())
                    .load(orderItem.getServiceImage())
                    .placeholder(R.color.color_f3f3f3)
                    .into(binding.serviceImage);
            binding.serviceName.setText(orderItem.getServiceName());
            // A null spec name hides the spec row. An empty string would still show the row with a
            // bare "规格：" label.
            if (orderItem.getNormName() != null) {
                binding.skuName.setVisibility(View.VISIBLE);
                binding.skuName.setText("规格：" + orderItem.getNormName());
            } else {
                binding.skuName.setVisibility(View.GONE);
            }
            binding.number.setText("数量：×" + orderItem.getServiceCount());
        }
        // A non-zero saler id marks the order as placed on the customer's behalf. Zero means the
        // customer bought it directly.
        String orderType = serviceOrder.getSalerId() != 0 ? "代下订单" : "客户自购";
        // The HTML font tag colours only the value, leaving the label in the default text colour.
        binding.type.setText(Html.fromHtml("类型：<font color='#111111'>" + orderType + "</font>", Html.FROM_HTML_MODE_LEGACY));
        binding.amount.setText(Html.fromHtml("合计：<font color='#111111'>¥" + StringUtils.moneyFormat(serviceOrder.getMoney(), true) + "</font>", Html.FROM_HTML_MODE_LEGACY));

        // These rows are made visible explicitly because fillMealOrder hides them, and both paths
        // share the same layout.
        binding.serviceTimeViewLine.setVisibility(View.VISIBLE);
        binding.serviceTimeView.setVisibility(View.VISIBLE);
        if (serviceOrder.getStartDate() != null) {
            binding.serviceTime.setText(serviceOrder.getStartDate());
        } else {
            binding.serviceTime.setText("未预约");
        }
        binding.orderSn.setText(serviceOrder.getOrderSn());
        binding.createDate.setText(serviceOrder.getCreateDate());
        // A missing or empty pay date means the order is unpaid, so the whole payment block is
        // hidden. Pay types 1–3 map to Alipay, WeChat and balance; any other value leaves the text
        // unchanged.
        if (!TextUtils.isEmpty(serviceOrder.getPayDate())) {
            binding.payDateView.setVisibility(View.VISIBLE);
            binding.payDate.setText(serviceOrder.getPayDate());
            switch (serviceOrder.getPayType()) {
                case 1:
                    binding.payType.setText("支付宝支付");
                    break;
                case 2:
                    binding.payType.setText("微信支付");
                    break;
                case 3:
                    binding.payType.setText("余额支付");
                    break;
            }
        } else {
            binding.payDateView.setVisibility(View.GONE);
        }
        binding.remark.setText(serviceOrder.getRemark());
        // Work records are requested only for service orders, keyed by the user order id rather
        // than getId().
        mPresenter.selectTechWorkRecord(serviceOrder.getUserOrderId());
    }

    private void fillMealOrder() {
        // Meal orders have no work records or service time, so those rows are hidden up front.
        binding.workInfoView.setVisibility(View.GONE);
        binding.workRecordLine.setVisibility(View.GONE);
        // Meal status codes 0–4 mean awaiting payment, in progress, completed, refunded and
        // expired. These differ from the service-order codes, so the two mappings are not
        // interchangeable.
        switch (mealOrder.getStatus()) {
            case 0:
                binding.orderStatus.setText("待支付");
                break;
            case 1:
                binding.orderStatus.setText("进行中");
                break;
            case 2:
                binding.orderStatus.setText("已完成");
                break;
            case 3:
                binding.orderStatus.setText("已退款");
                break;
            case 4:
                binding.orderStatus.setText("已过期");
                break;
        }
        binding.payOrder.setVisibility(mealOrder.getStatus() == 0 ? View.VISIBLE : View.GONE);
        binding.address.setText(mealOrder.getAddress());
        binding.nameAndPhone.setText(mealOrder.getContactName() + " " + mealOrder.getContactPhone());
        if (!StringUtils.isNoChars(mealOrder.getShopName())) {
            binding.storeName.setText(mealOrder.getShopName());
        } else {
            binding.storeName.setText("服务未开始");
        }
        switch (mealOrder.getStatus()) {
            case 0:
                binding.orderStatus.setText("待支付");
                break;
            case 1:
                binding.orderStatus.setText("进行中");
                break;
            case 2:
                binding.orderStatus.setText("已完成");
                break;
            case 3:
                binding.orderStatus.setText("已退款");
                break;
            case 4:
                binding.orderStatus.setText("已过期");
                break;
        }
        Glide.with(App.getApp())
                .load(mealOrder.getServiceAvatar())
                .placeholder(R.color.color_f3f3f3)
                .into(binding.serviceImage);
        binding.serviceName.setText(mealOrder.getServiceName());
        if (mealOrder.getNormName() != null) {
            binding.skuName.setVisibility(View.VISIBLE);
            binding.skuName.setText("规格：" + mealOrder.getNormName());
        } else {
            binding.skuName.setVisibility(View.GONE);
        }
        // The quantity here is the package's total count instead of a per-item count.
        binding.number.setText("数量：×" + mealOrder.getTotalCount());

        String orderType = mealOrder.getSalerId() != 0 ? "代下订单" : "客户自购";
        binding.type.setText(Html.fromHtml("类型：<font color='#111111'>" + orderType + "</font>", Html.FROM_HTML_MODE_LEGACY));
        binding.amount.setText(Html.fromHtml("合计：<font color='#111111'>¥" + StringUtils.moneyFormat(mealOrder.getMoney(), true) + "</font>", Html.FROM_HTML_MODE_LEGACY));

        binding.serviceTimeViewLine.setVisibility(View.GONE);
        binding.serviceTimeView.setVisibility(View.GONE);
        binding.orderSn.setText(mealOrder.getOrderSn());
        binding.createDate.setText(mealOrder.getCreateDate());
        if (!TextUtils.isEmpty(mealOrder.getPayDate())) {
            binding.payDateView.setVisibility(View.VISIBLE);
            binding.payDate.setText(mealOrder.getPayDate());
            switch (mealOrder.getPayType()) {
                case 1:
                    binding.payType.setText("支付宝支付");
                    break;
                case 2:
                    binding.payType.setText("微信支付");
                    break;
                case 3:
                    binding.payType.setText("余额支付");
                    break;
            }
        } else {
            binding.payDateView.setVisibility(View.GONE);
        }
        binding.remark.setText(mealOrder.getRemark());
    }

    /**
     * Handles both rows. The name suggests the base listener filters out rapid repeated taps
     * before onSingleClick runs.
     */
    private final ViewSingleClickListener noFastClick = new ViewSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            int id = v.getId();
            if (id == R.id.workInfoView) {
                if (!ListUtils.isListNotEmpty(workRecordList)) {
                    showToast("暂无工作记录");
                    return;
                }
                WorkRecordActivity.goIntent(mActivity, workRecordList);
            } else if (id == R.id.payOrder) {
                // Confirmation needs the customer, so a tap made before the lookup returns, or
                // after it returned null, only shows a toast.
                if (customer == null) {
                    showToast("获取用户信息失败");
                    return;
                }
                if (serviceOrder != null) {
                    // The boolean tells the confirm screen whether this is a meal order (true) or
                    // a service order (false). Service orders pass getId(), while meal orders pass
                    // getOrderId().
                    OrderConfirmActivity.goIntent(mActivity, serviceOrder.getId(), serviceOrder.getMoney(), false, customer);
                } else if (mealOrder != null) {
                    OrderConfirmActivity.goIntent(mActivity, mealOrder.getOrderId(), mealOrder.getMoney(), true, customer);
                }
                // This screen closes after handing off to the confirm screen, so returning does
                // not show the stale unpaid details.
                finish();
            }
        }
    };
}
