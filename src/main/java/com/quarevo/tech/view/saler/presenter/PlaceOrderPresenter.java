/*
 * Drives the place-order screen: it loads a customer's addresses, asks the server to price an
 * order and renders the breakdown, then submits the order. Every result goes straight into
 * PlaceOrderActivity, through its binding views, its orderPrice field or its onGetAddressSuccess
 * callback. calculatePrice and createOrder take the same CalculatePriceParam, so one parameter
 * object serves both pricing and creation. Only createOrder shows a dialog around its request. On
 * success it opens OrderManageActivity and closes the current screen.
 */
package com.quarevo.tech.view.saler.presenter;

import android.text.Html;
import android.view.View;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.bean.MoneyDigit;
import com.foin.baselibrary.bean.UserAddress;
import com.foin.baselibrary.utils.StringUtils;
import com.quarevo.tech.bean.OrderPrice;
import com.quarevo.tech.bean.OrderVo;
import com.quarevo.tech.network.ResponseCallback;
import com.quarevo.tech.network.params.CalculatePriceParam;
import com.quarevo.tech.view.common.model.ServiceModel;
import com.quarevo.tech.view.saler.activity.OrderManageActivity;
import com.quarevo.tech.view.saler.activity.PlaceOrderActivity;
import com.quarevo.tech.view.saler.model.CustomerModel;

import java.util.List;

public class PlaceOrderPresenter {
    private final PlaceOrderActivity mView;
    private final CustomerModel customerModel;
    private final ServiceModel serviceModel;

    public PlaceOrderPresenter(PlaceOrderActivity mView) {
        this.mView = mView;
        customerModel = new CustomerModel();
        serviceModel = new ServiceModel();
    }

    /**
     * 获取客户地址
     */
    public void selectCustomerAddress(long customerId) {
        // The raw data field is passed on without checking isSuccess or null, so
        // onGetAddressSuccess receives whatever the response holds, null included.
        customerModel.selectCustomerAddress(customerId, new ResponseCallback<BaseData<List<UserAddress>>>() {
            @Override
            public void onResponse(BaseData<List<UserAddress>> baseData) {
                mView.onGetAddressSuccess(baseData.data);
            }
        });
    }

    /**
     * 计算价格
     */
    public void calculatePrice(CalculatePriceParam param) {
        serviceModel.calculatePrice(param, new ResponseCallback<BaseData<OrderPrice>>() {
            @Override
            public void onResponse(BaseData<OrderPrice> baseData) {
                // The price is stored on the activity before the success check, so after a failed
                // call orderPrice holds that response's data rather than the earlier price.
                mView.orderPrice = baseData.getData();
                if (baseData.isSuccess()) {
                    mView.binding.servicePrice.setText(StringUtils.moneyFormat(mView.orderPrice.getServicePrice()) + "元");

                    // Each optional fee or discount row is shown only when its amount is non-zero
                    // and is hidden otherwise. This way, rows left over from an earlier
                    // calculation disappear when a recalculation drops them.
                    if (mView.orderPrice.getDoorToDoorPrice() != 0) {
                        mView.binding.visitPrice.setText(StringUtils.moneyFormat(mView.orderPrice.getDoorToDoorPrice()) + "元");
                        mView.binding.visitPriceView.setVisibility(View.VISIBLE);
                    } else {
                        mView.binding.visitPriceView.setVisibility(View.GONE);
                    }
                    if (mView.orderPrice.getNightPrice() != 0) {
                        mView.binding.nightPriceView.setVisibility(View.VISIBLE);
                        mView.binding.nightPrice.setText(StringUtils.moneyFormat(mView.orderPrice.getNightPrice()) + "元");
                    } else {
                        mView.binding.nightPriceView.setVisibility(View.GONE);
                    }
                    if (mView.orderPrice.getMemberPrice() != 0) {
                        mView.binding.vipDiscountView.setVisibility(View.VISIBLE);
                        // Discounts get a leading minus sign, while fees such as the door-to-door
                        // and night prices do not.
                        mView.binding.vipDiscountPrice.setText("-" + StringUtils.moneyFormat(mView.orderPrice.getMemberPrice()) + "元");
                    } else {
                        mView.binding.vipDiscountView.setVisibility(View.GONE);
                    }
                    if (mView.orderPrice.getFullPrice() != 0) {
                        mView.binding.fullPriceView.setVisibility(View.VISIBLE);
                        mView.binding.fullPrice.setText("-" + StringUtils.moneyFormat(mView.orderPrice.getFullPrice()) + "元");
                    } else {
                        mView.binding.fullPriceView.setVisibility(View.GONE);
                    }
                    // The first-order reduction and cash coupon rows are exclusive. A positive
                    // reduction shows its row and hides the coupon row; zero or a negative value
                    // shows the coupon row and hides the reduction row, unlike the other rows,
                    // which test != 0.
                    if (mView.orderPrice.getFirstReduce() > 0) {
                        mView.binding.cashCouponView.setVisibility(View.GONE);
                        mView.binding.firstReduceView.setVisibility(View.VISIBLE);
                        mView.binding.firstReduce.setText("-" + StringUtils.moneyFormat(mView.orderPrice.getFirstReduce()) + "元");
                    } else {
                        mView.binding.cashCouponView.setVisibility(View.VISIBLE);
                        mView.binding.firstReduceView.setVisibility(View.GONE);
                    }
                    if (mView.orderPrice.getPoint() != 0) {
                        mView.binding.pointView.setVisibility(View.VISIBLE);
                        // Points reuse moneyFormat but are labelled 积分 instead of 元.
                        mView.binding.point.setText(StringUtils.moneyFormat(mView.orderPrice.getPoint()) + "积分");
                    } else {
                        mView.binding.pointView.setVisibility(View.GONE);
                    }
                    // The total saving sums the member, full-reduction, first-order and coupon
                    // amounts, though coupon has no row of its own here. For example, 5 + 10 + 0 +
                    // 3 gives 18, shown after 共优惠¥. A total of 0 or less hides the label.
                    float discountTotal = 0;
                    discountTotal += mView.orderPrice.getMemberPrice();
                    discountTotal += mView.orderPrice.getFullPrice();
                    discountTotal += mView.orderPrice.getFirstReduce();
                    discountTotal += mView.orderPrice.getCoupon();
                    if (discountTotal > 0) {
                        mView.binding.discountTotal.setVisibility(View.VISIBLE);
                        mView.binding.discountTotal.setText("共优惠¥" + StringUtils.decimalFormat(discountTotal, true));
                    } else {
                        mView.binding.discountTotal.setVisibility(View.GONE);
                    }

                    //添加展示应付金额
                    MoneyDigit moneyDigit = StringUtils.getMoneyDigit(mView.orderPrice.getOrderMoney(), true);
                    // getMoneyDigit splits the payable amount into two parts. The markup puts the
                    // ¥ sign and the back part in small type and bolds both parts.
                    // Html.FROM_HTML_MODE_LEGACY requires API level 24 or higher.
                    mView.binding.payPrice.setText(Html.fromHtml("<small>¥</small><b>" + moneyDigit.getFrontDigit() + "<small>" + moneyDigit.getBackDigit() + "</small></b>", Html.FROM_HTML_MODE_LEGACY));


                } else {
                    // On failure the whole response is passed to showToast, and the rows rendered
                    // before keep their values.
                    mView.showToast(baseData);
                }
            }
        });
    }

    /**
     * 创建订单
     */
    public void createOrder(CalculatePriceParam param, boolean isMeal) {
        // start and finish bracket the creation request with the activity's dialog.
        serviceModel.createOrder(param, new ResponseCallback<BaseData<OrderVo>>() {
            @Override
            public void start() {
                super.start();
                mView.showDialog();
            }

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<OrderVo> baseData) {
                if (baseData.isSuccess()) {
                    mView.showToast("订单创建成功");
                    // isMeal is passed to OrderManageActivity as 1 or 0. The place-order activity
                    // is then finished, so going back does not return to the submitted form.
                    OrderManageActivity.goIntent(mView, isMeal ? 1 : 0);
                    mView.finish();
                } else {
                    mView.showToast(baseData);
                }
            }
        });
    }

}
