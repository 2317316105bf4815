/*
 * Wraps the salesperson's customer-related HTTP calls on OkGo. Each method builds one GET request
 * with its query parameters and executes it asynchronously, leaving parsing and error handling to
 * the caller's Callback. No state is kept between calls.
 */
package com.quarevo.tech.view.saler.model;

import com.foin.baselibrary.utils.StringUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.GetRequest;

import java.util.Map;

/**
 * 客户
 */

public class CustomerModel {

    /**
     * 搜索
     *
     * @param phone
     * @param callback
     */
    public void searchCustomer(String phone, Callback callback) {

        OkGo.get("https://api.service.example/work-api/work/api/saler/search")
                .params("phone", phone)
                .execute(callback);
    }

    public void selectMyCustomer(int pageNo, int pageSize, Callback callback) {
        // Delegates with a null phone; whether a phone filter is then sent is decided by the
        // isNoChars check below.
        selectMyCustomer(pageNo, pageSize, null, callback);
    }

    /**
     * 我的客户
     *
     * @param pageNo
     * @param pageSize
     * @param callback
     */
    public void selectMyCustomer(int pageNo, int pageSize, String phone, Callback callback) {

        GetRequest request = OkGo.get("https://api.service.example/work-api/work/api/saler/customs");
        request.params("pageNo", pageNo);
        request.params("pageSize", pageSize);
        // The phone parameter is added only when StringUtils.isNoChars(phone) returns false, so a
        // phone search and the plain paged list share this one request.
        if(!StringUtils.isNoChars(phone)){
            request.params("phone", phone);
        }
        request.execute(callback);
    }

    /**
     * 客户地址
     *
     * @param callback
     */
    public void selectCustomerAddress(long userId, Callback callback) {

        OkGo.get("https://api.service.example/work-api/work/api/salerOrder/getUserAddress")
                .params("userId", userId)
                .execute(callback);
    }

    /**
     * 客户订单
     *
     * @param pageNo
     * @param pageSize
     * @param userId
     * @param type
     * @param callback
     */
    public void selectCustomerOrder(int pageNo, int pageSize, long userId, int type, Callback callback) {

        // All four values are sent as given; type is passed through without any check here.
        OkGo.get("https://api.service.example/work-api/work/api/saler/userDetail")
                .params("pageNo", pageNo)
                .params("pageSize", pageSize)
                .params("userId", userId)
                .params("type", type)
                .execute(callback);
    }

    /**
     * 获取可用优惠券
     *
     * @param params 参数
     * @param callback
     */
    public void selectCanUseCoupon(Map<String, String> params, Callback callback) {

        // The caller supplies the whole parameter map, so the keys and values sent are exactly
        // those in params.
        OkGo.get("https://api.service.example/work-api/work/api/salerOrder/getUserCoupon")
                .params(params)
                .execute(callback);
    }

    public void selectCustomerInfoByUserId(long userId, Callback callback) {

        OkGo.get("https://api.service.example/work-api/work/api/saler/customDetail")
                .params("userId", userId)
                .execute(callback);
    }
}
