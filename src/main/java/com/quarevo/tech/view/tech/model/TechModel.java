/*
 * Adds technician-profile calls on top of UserModel: work summary, service area, busy-time list
 * and update, shop detail and verification submit. Some merge the caller's params into the URL,
 * others post them as form fields. Calls that take no map read the current user id from the
 * UserUtils singleton themselves, so they use whatever id it holds at call time.
 */
package com.quarevo.tech.view.tech.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.quarevo.tech.utils.ParamsUtils;
import com.quarevo.tech.utils.UserUtils;
import com.quarevo.tech.view.common.model.UserModel;

import java.util.Map;

public class TechModel extends UserModel {
    public void selectWorkSum(Callback callback){
        // workId is the signed-in user's id, so the caller passes only the callback.
        OkGo.post("https://api.workservice.example/work-api/work/api/workUser/sum")
                .params("workId", UserUtils.getInstance().getUserId())
                .execute(callback);
    }

    public void selectServiceArea(Map<String,String> params, Callback callback){
        OkGo.post(ParamsUtils.appParams("https://api.workservice.example/work-api/work/api/workUser/shopAddress",params))
                .execute(callback);
    }

    public void selectBusyTime(Map<String,String> params, Callback callback){
        OkGo.post(ParamsUtils.appParams("https://api.workservice.example/work-api/work/api/workUser/workSettingList",params))
                .execute(callback);
    }

    public void setBusyTime(Map<String,String> params, Callback callback){
        // Form-encoded post; BusyPresenter fills the map with date, joined times and workId.
        OkGo.post("https://api.workservice.example/work-api/work/api/workUser/settingsWork")
                .params(params)
                .execute(callback);
    }

    public void selectMerchantInfo(long shopId,Callback callback){
        // GET with the long shop id and the current user id as query parameters.
        OkGo.get("https://api.workservice.example/work-api/work/api/workUser/getShopDetail")
                .params("shopId",shopId)
                .params("uid",UserUtils.getInstance().getUserId())
                .execute(callback);
    }

    public void submitVerifyInfo(Map<String,String> params,Callback callback){
        OkGo.post("https://api.workservice.example/work-api/work/api/workUser/authentication")
                .params(params)
                .execute(callback);
    }
}
