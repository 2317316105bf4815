/*
 * Callbacks for loading an Order and for the accept, cancel, reject and complete actions.
 */
package com.quarevo.tech.view.tech.activity.iview;

import com.quarevo.tech.bean.Order;

public interface IOrderDetailView {

    void onGetOrderDetailSuccess(Order orderDetail);

    void onAcceptOrderSuccess();

    void onCancelOrderSuccess();

    void onRejectOrderSuccess();

    void onCompleteOrderSuccess();
}
