/*
 * Fetches service orders page by page, with an optional status filter, into the fragment's order
 * adapter, and looks up customer details for an order's user, handing them to a caller-supplied
 * callback. Paging uses the fixed size held in pageSize, which both sizes each request and decides
 * when the list has ended. Both requests close the fragment's dialog when they finish.
 */
package com.quarevo.tech.view.saler.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.interces.TypeCallback;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.OrderUserVo;
import com.quarevo.tech.bean.SalerOrder;
import com.quarevo.tech.network.ResponseCallback;
import com.quarevo.tech.view.saler.fragment.ServiceOrderListFragment;
import com.quarevo.tech.view.saler.model.CustomerModel;
import com.quarevo.tech.view.saler.model.SalerOrderModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceOrderListPresenter {
    /**
     * Sent as the pageSize parameter and compared with each response's row count to detect the
     * last page.
     */
    private final int pageSize = 20;
    private final ServiceOrderListFragment mView;

    private final SalerOrderModel salerOrderModel;
    private final CustomerModel customerModel;

    public ServiceOrderListPresenter(ServiceOrderListFragment mView) {
        this.mView = mView;

        salerOrderModel = new SalerOrderModel();
        customerModel = new CustomerModel();
    }

    /**
     * A pageNo of 1 resets the list; an orderStatus of -100 leaves the status parameter out, so no
     * status filter is sent.
     */
    public void selectServiceOrder(final int pageNo, int orderStatus) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(pageSize));
        if (orderStatus != -100) params.put("status", String.valueOf(orderStatus));
        salerOrderModel.selectServiceOrder(params, new ResponseCallback<BaseData<List<SalerOrder>>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<List<SalerOrder>> data) {
                // The first page clears the adapter so that a refresh or a change of status filter
                // keeps no rows from the earlier query.
                if (pageNo == 1) {
                    mView.orderAdapter.getData().clear();
                }
                int dataSize = 0;
                if (data.getData() != null) {
                    dataSize = data.getData().size();
                    mView.orderAdapter.addData(data.getData());
                }
                mView.orderAdapter.getLoadMoreModule().loadMoreComplete();
                // Fewer rows than 20, including a null list counted as 0, ends paging.
                if (dataSize < pageSize) {
                    mView.orderAdapter.getLoadMoreModule().loadMoreEnd(false);
                }
                mView.showEmptyView(mView.orderAdapter, R.mipmap.ic_empty, "暂无订单数据！", null, null, null);
                mView.orderAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Opens the dialog before the request, unlike the order query. The callback runs only when the
     * response succeeds with data, and may be null, in which case a success only closes the
     * dialog.
     */
    public void selectCustomerInfo(long userId, TypeCallback<OrderUserVo> callback) {
        mView.showDialog();
        customerModel.selectCustomerInfoByUserId(userId, new ResponseCallback<BaseData<OrderUserVo>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<OrderUserVo> data) {
                if (data.isSuccess() && data.getData() != null) {
                    if (callback != null) {
                        callback.callback(data.getData());
                    }
                } else {
                    // Any failed or empty response shows this toast instead of calling back.
                    mView.showToast("获取客户信息失败");
                }
            }
        });
    }
}
