/*
 * Issues the salesperson's order requests through OkGo: one order's detail, performance stats, and
 * the paged after-sales and package order lists. Every call is a GET executed asynchronously, with
 * results delivered only to the supplied Callback.
 */
package com.quarevo.tech.view.saler.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.util.Map;

public class SalerOrderModel {

    /**
     * 订单详情
     *
     * @param orderId
     * @param callback
     */
    public void selectOrderDetail(int orderId, Callback callback) {
        OkGo.get("https://api.service.example/work-api/work/api/salerOrder/orderDetail")
                .params("orderId", orderId)
                .execute(callback);
    }

    /**
     * 业绩统计
     *
     * @param callback
     */
    public void selectPerformanceStats(Callback callback) {

        OkGo.get("https://api.service.example/work-api/work/api/salerOrder/orderData")
                .execute(callback);
    }

    /**
     * 售后服务订单
     *
     * @param params   参数
     * @param callback
     */
    public void selectServiceOrder(Map<String, String> params, Callback callback) {

        // The paging and filter keys come entirely from the caller's map; nothing is added or
        // checked here.
        OkGo.get("https://api.service.example/work-api/work/api/salerOrder/servicePage")
                .params(params)
                .execute(callback);
    }

    /**
     * 套餐订单
     *
     * @param params   参数
     * @param callback
     */
    public void selectMealOrder(Map<String, String> params, Callback callback) {

        OkGo.get("https://api.service.example/work-api/work/api/salerOrder/mealPage")
                .params(params)
                .execute(callback);
    }
}
