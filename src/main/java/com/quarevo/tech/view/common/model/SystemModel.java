package com.quarevo.tech.view.common.model;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.quarevo.tech.utils.ParamsUtils;

import java.util.Map;

/**
 * Each method fires one OkGo request and leaves all parsing of the reply to the supplied callback.
 * Several of them post with no parameters at all.
 */
public class SystemModel {

    public void selectSkillTag(Callback callback) {
        OkGo.post("https://api.app.example/work-api/work/api/workUser/skills")
                .execute(callback);
    }

    /**
     * code is sent as a form parameter and chooses which dictionary the server returns.
     */
    public void selectSystemDict(String code, Callback callback) {
        OkGo.post("https://api.app.example/work-api/work/api/commons/getDict")
                .params("code", code)
                .execute(callback);
    }

    public void selectAllClassify(Callback callback) {
        OkGo.post("https://api.app.example/work-api/work/api/commons/shopTypes")
                .execute(callback);
    }

    public void submitFeedback(Map<String, String> map, Callback callback) {
        // The feedback fields go through ParamsUtils.appParams together with the endpoint, and its
        // result is the address that is posted to.
        OkGo.post(ParamsUtils.appParams("https://api.app.example/work-api/work/api/workUser/feedback", map))
                .execute(callback);
    }

    public void selectServicePhone(Callback callback) {
        OkGo.post("https://api.app.example/work-api/work/api/commons/getCustomerPhone")
                .execute(callback);
    }

    /**
     * The map is sent as GET query parameters.
     */
    public void checkUpdate(Map<String, String> map, Callback callback) {
        OkGo.get("https://api.app.example/user-api/user/api/common/getNewApp")
                .params(map)
                .execute(callback);
    }

    /**
     * Takes the same map type as checkUpdate, but Gson serializes it into a JSON body instead of
     * query parameters.
     */
    public void submitVersion(Map<String, String> map, Callback callback) {
        OkGo.post("https://api.app.example/user-api/user/api/common/saveAppVersion")
                .upJson(new Gson().toJson(map))
                .execute(callback);
    }

    public void selectVerifyStatus(Callback callback) {
        OkGo.get("https://api.app.example/manager-admin/manager/admin/commons/getPushOnOff")
                .execute(callback);
    }

}
