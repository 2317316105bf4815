/*
 * Requests one page of recharge records and merges it into the activity's adapter, handling the
 * first-page reset, the load-more state and the empty view.
 */
package com.quarevo.tech.view.saler.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.UserAccount;
import com.quarevo.tech.network.ResponseCallback;
import com.quarevo.tech.view.saler.activity.SalerRechargeRecordActivity;
import com.quarevo.tech.view.saler.model.SalerModel;

import java.util.List;
import java.util.Map;

public class SalerRechargeRecordPresenter {
    private final SalerRechargeRecordActivity mView;

    private final SalerModel salerModel;

    public SalerRechargeRecordPresenter(SalerRechargeRecordActivity mView) {
        this.mView = mView;

        salerModel = new SalerModel();
    }

    public void selectRechargeRecord(Map<String, String> params) {
        // Both keys must be present and numeric in params; a missing or non-numeric value makes
        // parseInt throw before any request is made.
        final int pageNo = Integer.parseInt(params.get("pageNo"));
        final int pageSize = Integer.parseInt(params.get("pageSize"));
        salerModel.selectRechargeRecord(params, new ResponseCallback<BaseData<List<UserAccount>>>() {
            @Override
            public void start() {
                super.start();
                // The dialog appears only for the first page, so load-more pages fetch without it,
                // while finish dismisses it on every page.
                if (pageNo == 1) mView.showDialog();
            }

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<List<UserAccount>> data) {
                // Page 1 replaces the list, covering both the first load and a refresh; later
                // pages append.
                if (pageNo == 1) {
                    mView.rechargeRecordAdapter.getData().clear();
                }
                int dataSize = 0;
                if (data.data != null) {
                    dataSize = data.data.size();
                    mView.rechargeRecordAdapter.addData(data.data);
                }
                mView.rechargeRecordAdapter.getLoadMoreModule().loadMoreComplete();
                // A short page marks the end: with pageSize 20 and 7 rows returned, loadMoreEnd
                // stops further loading; a null list counts as 0 rows.
                if (dataSize < pageSize) {
                    mView.rechargeRecordAdapter.getLoadMoreModule().loadMoreEnd();
                }
                // The empty view is set again after every response, whether or not rows were
                // added.
                mView.showEmptyView(mView.rechargeRecordAdapter, R.mipmap.ic_empty, "暂无数据！", null, null, null);
                mView.rechargeRecordAdapter.notifyDataSetChanged();
            }
        });
    }
}
