/*
 * Builds the work-order HTTP calls that list, inspect, accept, reject, cancel, start, complete,
 * reprice and count orders. Methods differ mainly in how params reach the server: merged into the
 * URL by ParamsUtils.appParams, sent as form fields via params(), or serialized into a JSON body
 * with upJson. Every result goes straight to the caller's callback. Callers must supply the field
 * names each endpoint expects, because no method here checks the map's keys.
 */
package com.quarevo.tech.view.tech.model;

import com.foin.baselibrary.utils.GsonConvert;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.quarevo.tech.utils.ParamsUtils;
import com.quarevo.tech.utils.UserUtils;

import java.util.Map;

public class OrderModel {

    public void selectOrderList(Map<String,String> params, Callback callback){
        OkGo.post(ParamsUtils.appParams("https://api.workservice.example/work-api/work/api/workOrder/page",params))
                .execute(callback);
    }

    public void rejectOrder(Map<String,String> params, Callback callback){
        // Sends params as form fields rather than merging them into the URL as most neighbouring
        // calls do.
        OkGo.post("https://api.workservice.example/work-api/work/api/workOrder/unAccept")
                .params(params)
                .execute(callback);
    }

    public void cancelOrder(Map<String,String> params, Callback callback){
        OkGo.post(ParamsUtils.appParams("https://api.workservice.example/work-api/work/api/workOrder/cancelOrder",params))
                .execute(callback);
    }

    public void acceptOrder(Map<String,String> params, Callback callback){
        // Besides the URL params, attaches the signed-in user's id and token as headers, read from
        // the UserUtils singleton at call time. The id is converted with String.valueOf because
        // headers take strings.
        OkGo.post(ParamsUtils.appParams("https://api.workservice.example/work-api/work/api/workOrder/accept",params))
                .headers("uid", String.valueOf(UserUtils.getInstance().getUserId()))
                .headers("token",UserUtils.getInstance().getToken())
                .execute(callback);
    }

    public void startWork(Map<String,String> params, Callback callback){
        // Posts params as a JSON body built by GsonConvert, so the server receives one JSON object
        // of string values instead of form fields.
        OkGo.post("https://api.workservice.example/work-api/work/api/workOrder/start")
                .upJson(GsonConvert.toJson(params))
                .execute(callback);
    }

    public void completeOrder(Map<String,String> params, Callback callback){
        OkGo.post(ParamsUtils.appParams("https://api.workservice.example/work-api/work/api/workOrder/success",params))
                .execute(callback);
    }

    public void addPrice(Map<String,String> params, Callback callback){
        OkGo.post(ParamsUtils.appParams("https://api.workservice.example/work-api/work/api/workOrder/updatePrice",params))
                .execute(callback);
    }

    public void selectOrderDetail(Map<String,String> params, Callback callback){
        OkGo.post(ParamsUtils.appParams("https://api.workservice.example/work-api/work/api/workOrder/info",params))
                .execute(callback);
    }

    public void selectServiceStatistics(Map<String,String> params, Callback callback){
        // Same JSON-body style as startWork, but serialized with a fresh Gson instance.
        OkGo.post("https://api.workservice.example/work-api/work/api/workOrder/orderStatisticsCount").upJson(new Gson().toJson(params)).execute(callback);
    }

    public void selectCompleteService(Map<String,String> params, Callback callback){
        OkGo.post("https://api.workservice.example/work-api/work/api/workOrder/orderStatisticsPage").upJson(new Gson().toJson(params)).execute(callback);
    }

    public void selectTechWorkRecord(int id, Callback callback){
        // The only GET in this class; the order id travels as a query parameter named id.
        OkGo.get("https://api.workservice.example/work-api/work/api/workOrder/orderRecords")
                .params("id",id)
                .execute(callback);
    }
}
