/*
 * Loads one page of QR-code payment records into SalerPayRecordActivity's adapter and drives its
 * load-more state. The paging values travel in the same string map that is sent with the request.
 */
package com.quarevo.tech.view.saler.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.PayBillVo;
import com.quarevo.tech.network.ResponseCallback;
import com.quarevo.tech.view.saler.activity.SalerPayRecordActivity;
import com.quarevo.tech.view.saler.model.SalerModel;

import java.util.List;
import java.util.Map;

public class SalerPayRecordPresenter {
    private final SalerPayRecordActivity mView;
    private final SalerModel salerModel;

    public SalerPayRecordPresenter(SalerPayRecordActivity mView) {
        this.mView = mView;
        salerModel = new SalerModel();
    }

    /**
     * 扫码缴费记录
     */
    public void selectPayRecord(Map<String, String> stringMap) {
        // Both keys must hold integer strings, since a missing or non-numeric value throws
        // NumberFormatException before any request is made.
        int pageNo = Integer.parseInt(stringMap.get("pageNo"));
        int pageSize = Integer.parseInt(stringMap.get("pageSize"));
        salerModel.selectQrcodePayRecord(stringMap, new ResponseCallback<BaseData<List<PayBillVo>>>() {
            @Override
            public void start() {
                super.start();
                // Only the first page opens the dialog, so load-more requests do not block the
                // list.
                if (pageNo == 1) {
                    mView.showDialog();
                }
            }

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<List<PayBillVo>> baseData) {
                // Page 1 replaces the list; later pages append to it.
                if (pageNo == 1) {
                    mView.payRecordAdapter.getData().clear();
                }
                // 加载完成
                int perPageCount = 0;
                if (baseData.data != null) {
                    perPageCount = baseData.data.size();
                    mView.payRecordAdapter.addData(baseData.data);
                }
                mView.payRecordAdapter.getLoadMoreModule().loadMoreComplete();
                // A short page ends paging. With a pageSize of 10, a page of 7 records calls
                // loadMoreEnd, and so does null data, which counts as 0.
                if (perPageCount < pageSize) {
                    mView.payRecordAdapter.getLoadMoreModule().loadMoreEnd();
                }

                // The empty view, with the ic_empty icon and no-data text, is refreshed after
                // every page.
                mView.showEmptyView(mView.payRecordAdapter, R.mipmap.ic_empty, "暂无数据！", null, null, null);

                // Needed because clearing getData() directly does not notify the adapter.
                mView.payRecordAdapter.notifyDataSetChanged();
            }
        });
    }

}
