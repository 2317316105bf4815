/*
 * Forwards order-list actions from the order list fragment to OrderModel and routes each
 * asynchronous reply back to that fragment. Every method passes the caller's parameter map
 * straight through unchanged. The presenter keeps no state beyond the view and model it holds from
 * construction. Reject, cancel and accept share one shape: the response's success flag selects a
 * view callback, otherwise a toast is shown.
 */
package com.quarevo.tech.view.tech.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.bean.BaseDataSimple;
import com.quarevo.tech.bean.Order;
import com.quarevo.tech.network.ResponseCallback;
import com.quarevo.tech.view.tech.fragment.OrderListFragment;
import com.quarevo.tech.view.tech.model.OrderModel;

import java.util.List;
import java.util.Map;

public class OrderListPresenter {

    /**
     * Fragment that receives every result, held for the presenter's whole lifetime.
     */
    private final OrderListFragment mView;
    private final OrderModel orderModel;

    public OrderListPresenter(OrderListFragment view) {
        this.mView = view;
        this.orderModel = new OrderModel();
    }

    /**
     * The list data goes to the fragment without a success or null check. The finish hook
     * dismisses the fragment's dialog after the base class's own finish work.
     */
    public void selectOrder(Map<String, String> params) {
        orderModel.selectOrderList(params, new ResponseCallback<BaseData<List<Order>>>() {
            @Override
            public void onResponse(BaseData<List<Order>> response) {
                mView.onGetOrderListSuccess(response.getData());
            }

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

        });
    }

    public void rejectOrder(Map<String, String> params) {
        orderModel.rejectOrder(params, new ResponseCallback<BaseDataSimple>() {
            @Override
            public void onResponse(BaseDataSimple response) {
                // On failure only the server's message text is passed to showToast, while cancel
                // and accept pass the whole response object.
                if (response.isSuccess()) {
                    mView.onRejectOrderSuccess();
                } else {
                    mView.showToast(response.getMessage());
                }
            }
        });
    }

    public void cancelOrder(Map<String, String> params) {
        orderModel.cancelOrder(params, new ResponseCallback<BaseDataSimple>() {
            @Override
            public void onResponse(BaseDataSimple response) {
                if (response.isSuccess()) {
                    mView.onCancelOrderSuccess();
                } else {
                    mView.showToast(response);
                }
            }
        });
    }

    public void acceptOrder(Map<String, String> params) {
        orderModel.acceptOrder(params, new ResponseCallback<BaseDataSimple>() {
            @Override
            public void onResponse(BaseDataSimple response) {
                if (response.isSuccess()) {
                    mView.onAcceptOrderSuccess();
                } else {
                    mView.showToast(response);
                }
            }
        });
    }
}
