/*
 * Fetches a sale order's detail by id and hands it to a caller callback, with no view or dialog
 * involved.
 */
package com.quarevo.tech.view.saler.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.interces.TypeCallback;
import com.quarevo.tech.bean.SalerOrder;
import com.quarevo.tech.network.ResponseCallback;
import com.quarevo.tech.view.saler.model.SalerOrderModel;

public class OrderPayPresenter {

    private final SalerOrderModel orderModel;

    public OrderPayPresenter() {
        orderModel = new SalerOrderModel();
    }

    /**
     * The callback receives data.data whether or not the request succeeded, so it may get null. A
     * null callback is skipped.
     */
    public void selectOrderDetail(int orderId, TypeCallback<SalerOrder> callback) {
        orderModel.selectOrderDetail(orderId, new ResponseCallback<BaseData<SalerOrder>>() {
            @Override
            public void onResponse(BaseData<SalerOrder> data) {
                if (callback != null) {
                    callback.callback(data.data);
                }
            }
        });
    }
}
