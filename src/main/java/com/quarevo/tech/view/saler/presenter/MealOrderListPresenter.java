/*
 * Backs MealOrderListFragment with two requests. One pages through meal orders with an optional
 * status filter and fills the fragment's order adapter. The other fetches a customer's info by
 * user id and hands it to a caller callback. Both close the fragment's loading dialog when they
 * finish, but only the customer lookup opens it.
 */
package com.quarevo.tech.view.saler.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.interces.TypeCallback;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.OrderUserVo;
import com.quarevo.tech.bean.ServicesMeal;
import com.quarevo.tech.network.ResponseCallback;
import com.quarevo.tech.view.saler.fragment.MealOrderListFragment;
import com.quarevo.tech.view.saler.model.CustomerModel;
import com.quarevo.tech.view.saler.model.SalerOrderModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MealOrderListPresenter {

    private final MealOrderListFragment mView;
    private final SalerOrderModel salerOrderModel;
    private final CustomerModel customerModel;

    /**
     * Used as the requested page size and as the threshold below which paging ends.
     */
    private final int pageSize = 20;

    public MealOrderListPresenter(MealOrderListFragment view) {
        mView = view;
        salerOrderModel = new SalerOrderModel();
        customerModel = new CustomerModel();
    }

    /**
     * The value -100 leaves "status" out of the request, so orders of every status are asked for.
     * Any other value is sent as the filter.
     */
    public void selectMealOrder(int pageNo, int status) {
        // Every parameter is sent as a string, so the numbers are converted here.
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", String.valueOf(pageNo));
        map.put("pageSize", String.valueOf(pageSize));
        if (status != -100) map.put("status", String.valueOf(status));
        salerOrderModel.selectMealOrder(map, new ResponseCallback<BaseData<List<ServicesMeal>>>() {

            @Override
            public void finish() {
                // The base finish runs first; then the fragment's dialog is dismissed.
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<List<ServicesMeal>> data) {
                // Page 1 resets the list; later pages append.
                if (pageNo == 1) {
                    mView.orderAdapter.getData().clear();
                }
                // Stays 0 when no list came back, which ends load-more.
                int size = 0;
                if (data.getData() != null) {
                    size = data.getData().size();
                    mView.orderAdapter.addData(data.getData());
                }
                mView.orderAdapter.getLoadMoreModule().loadMoreComplete();
                // For example, 20 rows keep load-more enabled, while 7 end it.
                if (size < pageSize) {
                    mView.orderAdapter.getLoadMoreModule().loadMoreEnd(false);
                }
                mView.showEmptyView(mView.orderAdapter, R.mipmap.ic_empty, "暂无订单数据！", null, null, null);
                mView.orderAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Shows the dialog before the request. The callback may be null, and it is invoked only on a
     * successful response with non-null data.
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
                // A failed response or missing data gives a toast, and the callback is not
                // invoked.
                if (data.isSuccess() && data.getData() != null) {
                    if (callback != null) {
                        callback.callback(data.getData());
                    }
                } else {
                    mView.showToast("获取客户信息失败");
                }
            }
        });
    }
}
