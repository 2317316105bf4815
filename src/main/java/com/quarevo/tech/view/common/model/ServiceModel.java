/*
 * Thin OkGo wrappers for the service, booking and order endpoints. Each method only builds a
 * request and hands the reply to the caller's callback, with no parsing here. Data is sent in
 * three ways: form parameters on POST, query parameters on GET, and a Gson-serialized JSON body.
 */
package com.quarevo.tech.view.common.model;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.quarevo.tech.network.params.CalculatePriceParam;

import java.util.Map;

public class ServiceModel {

    public void selectStaffService(Map<String, String> map, Callback callback) {
        OkGo.post("https://api.app.example/work-api/work/api/workUser/services")
                .params(map)
                .execute(callback);
    }

    /**
     * serviceId is sent as a single form parameter.
     */
    public void selectServiceSku(long serviceId, Callback callback) {
        OkGo.post("https://api.app.example/work-api/work/api/commons/getServiceCharge")
                .params("serviceId", serviceId)
                .execute(callback);
    }

    public void selectServiceDate(Map<String, String> map, Callback callback) {
        OkGo.get("https://api.app.example/work-api/work/api/salerOrder/getServicesReserveDay")
                .params(map)
                .execute(callback);
    }

    public void selectServiceTimes(Map<String, String> map, Callback callback) {
        OkGo.get("https://api.app.example/work-api/work/api/salerOrder/getServicesReserveTimes")
                .params(map)
                .execute(callback);
    }

    /**
     * The whole param object is serialized with Gson, so its fields become the JSON body keys, and
     * Gson omits null fields by default. createOrder sends the same type to a different endpoint.
     */
    public void calculatePrice(CalculatePriceParam map, Callback callback) {
        OkGo.post("https://api.app.example/work-api/work/api/salerOrder/serviceOrderCalculationPrice")
                .upJson(new Gson().toJson(map))
                .execute(callback);
    }

    public void createOrder(CalculatePriceParam map, Callback callback) {
        OkGo.post("https://api.app.example/work-api/work/api/salerOrder/create")
                .upJson(new Gson().toJson(map))
                .execute(callback);
    }

    /**
     * Unlike the other map-based methods, this one takes Object values and sends them as a JSON
     * body rather than as parameters.
     */
    public void payOrder(Map<String, Object> map, Callback callback) {
        OkGo.post("https://api.app.example/work-api/work/api/salerOrder/pay")
                .upJson(new Gson().toJson(map))
                .execute(callback);
    }

    public void createPayUrl(Map<String, String> map, Callback callback) {
        OkGo.get("https://api.app.example/work-api/work/api/salerOrder/createPayUrl")
                .params(map)
                .execute(callback);
    }

}
