/*
 * Loads data for the income order record fragment: an income summary and a list of completed
 * services. Each query takes the caller's parameter map unchanged and hands the response's data to
 * a matching fragment callback. The loading dialog spans both requests.
 */
package com.quarevo.tech.view.tech.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.quarevo.tech.bean.CompleteService;
import com.quarevo.tech.bean.IncomeOrderStatistics;
import com.quarevo.tech.network.ResponseCallback;
import com.quarevo.tech.view.common.fragment.IncomeOrderRecordFragment;
import com.quarevo.tech.view.tech.model.OrderModel;

import java.util.List;
import java.util.Map;

public class IncomeOrderRecordPresenter {

    private final IncomeOrderRecordFragment mView;
    private final OrderModel orderModel;

    public IncomeOrderRecordPresenter(IncomeOrderRecordFragment fragment) {
        mView = fragment;
        orderModel = new OrderModel();
    }

    /**
     * 统计收益
     */
    public void selectIncomeOrderStatistics(Map<String, String> param) {
        // Opens the loading dialog but never closes it. Only selectBalanceRecord's finish
        // dismisses it, so the dialog stays up until that second request ends.
        orderModel.selectServiceStatistics(param, new ResponseCallback<BaseData<IncomeOrderStatistics>>() {
            @Override
            public void start() {
                super.start();
                mView.showDialog();
            }

            @Override
            public void onResponse(BaseData<IncomeOrderStatistics> data) {
                // Forwarded without a success check, so the fragment may receive null.
                mView.onGetServiceStatisticsSuccess(data.getData());
            }
        });
    }

    /**
     * 查询收益记录
     */
    public void selectBalanceRecord(Map<String, String> param) {
        // Closes the dialog that selectIncomeOrderStatistics opened; it shows none of its own.
        orderModel.selectCompleteService(param, new ResponseCallback<BaseData<List<CompleteService>>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<List<CompleteService>> data) {
                // The list is also passed on unchecked; a failed or empty response may deliver
                // null.
                mView.onGetCompleteServiceSuccess(data.getData());
            }
        });
    }
}
