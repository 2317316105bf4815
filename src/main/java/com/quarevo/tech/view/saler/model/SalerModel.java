/*
 * Adds salesperson-specific requests to the inherited UserModel calls: workbench stats, the
 * verification submit, and the paged QR-pay and recharge records. Each method fires one OkGo
 * request and hands the result to the caller's Callback.
 */
package com.quarevo.tech.view.saler.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.quarevo.tech.view.common.model.UserModel;

import java.util.Map;

public class SalerModel extends UserModel {

    public void selectSalerWorkbenchStats(Callback callback) {

        OkGo.get("https://api.service.example/work-api/work/api/saler/index")
                .execute(callback);
    }

    public void salerSubmitVerifyInfo(Map<String, String> params, Callback callback) {

        // This is the only POST here: the verification fields in params go as form parameters in
        // the body, not in the query string.
        OkGo.post("https://api.service.example/work-api/work/api/workUser/update")
                .params(params)
                .execute(callback);
    }

    public void selectQrcodePayRecord(Map<String, String> params, Callback callback) {

        OkGo.get("https://api.service.example/work-api/work/api/saler/billList")
                .params(params)
                .execute(callback);
    }

    public void selectRechargeRecord(Map<String, String> params, Callback callback) {

        OkGo.get("https://api.service.example/work-api/work/api/saler/accountList")
                .params(params)
                .execute(callback);
    }
}
