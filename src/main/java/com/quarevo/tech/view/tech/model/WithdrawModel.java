/*
 * Wraps the cash-withdrawal endpoints: statistics, record list, bound-account check, withdraw
 * request and account binding. Transport varies per call: GET query params, params merged into the
 * URL, or a Gson JSON body. The current user's uid and token from UserUtils are attached only
 * where a method adds them itself, as headers in one case and as parameters in another.
 */
package com.quarevo.tech.view.tech.model;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.quarevo.tech.utils.ParamsUtils;
import com.quarevo.tech.utils.UserUtils;

import java.util.HashMap;
import java.util.Map;

public class WithdrawModel {

    public void selectWithdrawStatistics(Map<String,String> params, Callback callback){
        OkGo.get("https://api.workservice.example/work-api/work/api/cash/data")
                .params(params)
                .execute(callback);
    }

    public void selectWithdrawRecord(Map<String,String> params, Callback callback){
        // Identity goes in headers here, while the caller's keys go as query parameters.
        OkGo.get("https://api.workservice.example/work-api/work/api/cash/list")
                .headers("uid", String.valueOf(UserUtils.getInstance().getUserId()))
                .headers("token",UserUtils.getInstance().getToken())
                .params(params)
                .execute(callback);
    }

    public void selectWithdrawAccount(Callback callback){
        // Builds its own map so callers pass nothing. uid and token are merged into the URL as
        // parameters, not sent as headers.
        Map<String,String> params = new HashMap<>();
        params.put("uid",String.valueOf(UserUtils.getInstance().getUserId()));
        params.put("token",UserUtils.getInstance().getToken());
        OkGo.post(ParamsUtils.appParams("https://api.workservice.example/work-api/work/api/cash/bindCheck",params))
                .execute(callback);
    }

    /**
     * Takes Object values so non-string entries serialize as JSON numbers or booleans rather than
     * quoted strings.
     */
    public void withdraw(Map<String,Object> params, Callback callback){
        OkGo.post("https://api.workservice.example/work-api/work/api/cash/apply").upJson(new Gson().toJson(params)).execute(callback);
    }

    public void setWithdrawAccount(Map<String,String> params, Callback callback){
        OkGo.post("https://api.workservice.example/work-api/work/api/cash/bindAli").upJson(new Gson().toJson(params)).execute(callback);
    }
}
