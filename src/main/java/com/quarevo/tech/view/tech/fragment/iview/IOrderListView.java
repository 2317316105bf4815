/*
 * Callbacks that deliver a loaded order page and report successful reject, accept, complete or
 * cancel actions.
 */
package com.quarevo.tech.view.tech.fragment.iview;

import com.quarevo.tech.bean.Order;

import java.util.List;

public interface IOrderListView {

    void onGetOrderListSuccess(List<Order> list);


    void onRejectOrderSuccess();

    void onAcceptOrderSuccess();

    void onCompleteOrderSuccess();

    void onCancelOrderSuccess();
}
