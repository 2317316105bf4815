/*
 * Fetches a salesperson's order statistics through SalerOrderModel and writes them into the
 * fragment's bound views. The presenter keeps the fragment and one model instance for its whole
 * life. selectPerformanceStats issues the request, and the callback fills six groups of three
 * labels: order counts, order amounts, bill counts, bill amounts, order income and bill income.
 * Counts are shown as plain integers. Every amount gets a ¥ prefix and goes through
 * StringUtils.decimalFormat with its flag set to true.
 */
package com.quarevo.tech.view.saler.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.utils.StringUtils;
import com.quarevo.tech.bean.OrderDataVo;
import com.quarevo.tech.network.ResponseCallback;
import com.quarevo.tech.view.saler.fragment.PerformanceStatsFragment;
import com.quarevo.tech.view.saler.model.SalerOrderModel;

public class PerformanceStatsPresenter {
    private final PerformanceStatsFragment mView;
    private final SalerOrderModel salerOrderModel;

    public PerformanceStatsPresenter(PerformanceStatsFragment mView) {
        this.mView = mView;
        salerOrderModel = new SalerOrderModel();
    }

    /**
     * 订单统计
     */
    public void selectPerformanceStats() {
        // The finish hook closes the fragment's dialog, but this method never opens one itself.
        salerOrderModel.selectPerformanceStats(new ResponseCallback<BaseData<OrderDataVo>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<OrderDataVo> baseData) {
                OrderDataVo orderDataVo = baseData.getData();
                // With null data no label is touched, so the figures shown before stay on screen.
                if (orderDataVo != null) {
                    // Suffixes 1 to 3 pair each same-numbered getter with the same-numbered view
                    // in every group, so keep the numbers matched when editing or adding a group.
                    mView.binding.orderCount1.setText(String.valueOf(orderDataVo.getOrderCount1()));
                    mView.binding.orderCount2.setText(String.valueOf(orderDataVo.getOrderCount2()));
                    mView.binding.orderCount3.setText(String.valueOf(orderDataVo.getOrderCount3()));

                    // The ¥ sign is concatenated here in front of whatever decimalFormat returns,
                    // rather than being produced by the formatter.
                    mView.binding.orderMoney1.setText("¥" + StringUtils.decimalFormat(orderDataVo.getOrderMoney1(), true));
                    mView.binding.orderMoney2.setText("¥" + StringUtils.decimalFormat(orderDataVo.getOrderMoney2(), true));
                    mView.binding.orderMoney3.setText("¥" + StringUtils.decimalFormat(orderDataVo.getOrderMoney3(), true));

                    mView.binding.billCount1.setText(String.valueOf(orderDataVo.getBillCount1()));
                    mView.binding.billCount2.setText(String.valueOf(orderDataVo.getBillCount2()));
                    mView.binding.billCount3.setText(String.valueOf(orderDataVo.getBillCount3()));

                    mView.binding.billMoney1.setText("¥" + StringUtils.decimalFormat(orderDataVo.getBillMoney1(), true));
                    mView.binding.billMoney2.setText("¥" + StringUtils.decimalFormat(orderDataVo.getBillMoney2(), true));
                    mView.binding.billMoney3.setText("¥" + StringUtils.decimalFormat(orderDataVo.getBillMoney3(), true));

                    mView.binding.orderIn1.setText("¥" + StringUtils.decimalFormat(orderDataVo.getOrderIn1(), true));
                    mView.binding.orderIn2.setText("¥" + StringUtils.decimalFormat(orderDataVo.getOrderIn2(), true));
                    mView.binding.orderIn3.setText("¥" + StringUtils.decimalFormat(orderDataVo.getOrderIn3(), true));

                    mView.binding.billIn1.setText("¥" + StringUtils.decimalFormat(orderDataVo.getBillIn1(), true));
                    mView.binding.billIn2.setText("¥" + StringUtils.decimalFormat(orderDataVo.getBillIn2(), true));
                    mView.binding.billIn3.setText("¥" + StringUtils.decimalFormat(orderDataVo.getBillIn3(), true));
                }
            }
        });
    }
}
