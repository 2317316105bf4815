/*
 * Loads income statistics and the list of completed services for WithdrawRecordFragment through
 * OrderModel. The two requests share one progress dialog: the statistics request shows it in its
 * start hook, and the record request dismisses it in its finish hook. The dialog therefore closes
 * only when selectBalanceRecord's request finishes.
 */
package com.quarevo.tech.view.tech.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.quarevo.tech.bean.CompleteService;
import com.quarevo.tech.bean.IncomeOrderStatistics;
import com.quarevo.tech.network.ResponseCallback;
import com.quarevo.tech.view.common.fragment.WithdrawRecordFragment;
import com.quarevo.tech.view.tech.model.OrderModel;
import com.quarevo.tech.view.tech.model.WithdrawModel;

import java.util.List;
import java.util.Map;

public class WithdrawRecordPresenter {

    private final WithdrawRecordFragment mView;
    private final WithdrawModel withdrawModel;
    private final OrderModel orderModel;

    public WithdrawRecordPresenter(WithdrawRecordFragment mView) {
        this.mView = mView;
        this.withdrawModel = new WithdrawModel();
        this.orderModel = new OrderModel();
    }

    public void selectWithdrawStatistics(Map<String, String> params) {
        orderModel.selectServiceStatistics(params, new ResponseCallback<BaseData<IncomeOrderStatistics>>() {
            @Override
            public void start() {
                super.start();
                mView.showDialog();
            }

            @Override
            public void onResponse(BaseData<IncomeOrderStatistics> response) {
                // Statistics data goes to the fragment without a success or null check.
                mView.onGetWithdrawStatisticsSuccess(response.getData());
            }
        });
    }

    public void selectBalanceRecord(Map<String, String> params) {
        // This finish hook closes the dialog shown by selectWithdrawStatistics, since this method
        // shows none of its own.
        orderModel.selectCompleteService(params, new ResponseCallback<BaseData<List<CompleteService>>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<List<CompleteService>> response) {
                mView.onGetWithdrawRecordSuccess(response.getData());
            }
        });
    }
}
