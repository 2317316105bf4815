/*
 * Issues the account, login and shop-membership requests for the signed-in worker. Most methods
 * read the current user id from the UserUtils singleton at call time and attach it as workId.
 * Those calls therefore depend on a login having stored an id first. The SMS, login, mobile-update
 * and location calls pass their map through ParamsUtils.appParams. submitLocation is the only
 * method that has no callback.
 */
package com.quarevo.tech.view.common.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.quarevo.tech.utils.ParamsUtils;
import com.quarevo.tech.utils.UserUtils;

import java.io.IOException;
import java.util.Map;

public class UserModel {

    public void sendSmsCode(Map<String, String> map, Callback callback) {
        OkGo.post(ParamsUtils.appParams("https://api.app.example/work-api/work/api/commons/sendMsgCode", map))
                .execute(callback);
    }

    public void login(Map<String, String> map, Callback callback) {
        OkGo.post(ParamsUtils.appParams("https://api.app.example/work-api/work/api/commons/login", map))
                .execute(callback);
    }

    /**
     * The workId is read from UserUtils on every call, so after a new login it reflects the new
     * user without rebuilding the model.
     */
    public void selectUserinfo(Callback callback) {
        OkGo.post("https://api.app.example/work-api/work/api/workUser/info")
                .params("workId", UserUtils.getInstance().getUserId())
                .execute(callback);
    }

    public void changeRole(Callback callback) {
        OkGo.post("https://api.app.example/work-api/work/api/workUser/change")
                .execute(callback);
    }

    public void selectVerifyInfo(Callback callback) {
        OkGo.post("https://api.app.example/work-api/work/api/workUser/authenticationInfo")
                .params("workId", UserUtils.getInstance().getUserId())
                .execute(callback);
    }

    public void updateTelephone(Map<String, String> map, Callback callback) {
        OkGo.post(ParamsUtils.appParams("https://api.app.example/work-api/work/api/workUser/updateMobile", map))
                .execute(callback);
    }

    /**
     * execute() with no callback runs the request on the calling thread, and its response is
     * ignored. An IOException is rethrown wrapped, so callers see an unchecked RuntimeException.
     */
    public void submitLocation(Map<String, String> map) {
        try {
            OkGo.post(ParamsUtils.appParams("https://api.app.example/work-api/work/api/workUser/upPoint", map))
                    .execute();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The authorization code is sent with the user id under the name workUserId, not workId as in
     * the other calls.
     */
    public void bindWechat(String code, Callback callback) {
        OkGo.get("https://api.app.example/work-api/work/api/commons/bindWecatInfo")
                .params("code", code)
                .params("workUserId", UserUtils.getInstance().getUserId())
                .execute(callback);
    }

    public void destroyAccount(Callback callback) {
        OkGo.post("https://api.app.example/work-api/work/api/workUser/delete")
                .execute(callback);
    }

    public void selectShopList(Callback callback) {
        OkGo.post("https://api.app.example/work-api/work/api/workUser/shop")
                .params("workId", UserUtils.getInstance().getUserId())
                .execute(callback);
    }

    public void joinShop(String inviteCode, Callback callback) {
        OkGo.post("https://api.app.example/work-api/work/api/workUser/join")
                .params("inviteCode", inviteCode)
                .params("workId", UserUtils.getInstance().getUserId())
                .execute(callback);
    }

    /**
     * shopId and the current user id together identify the membership to remove.
     */
    public void breakShop(long shopId, Callback callback) {
        OkGo.post("https://api.app.example/work-api/work/api/workUser/remove")
                .params("shopId", shopId)
                .params("workId", UserUtils.getInstance().getUserId())
                .execute(callback);
    }

    /**
     * startTime and endTime are sent as given, with no format checking here.
     */
    public void techUpdateServiceTime(String startTime, String endTime, Callback callback) {
        OkGo.post("https://api.app.example/work-api/work/api/workUser/setTimeAndWeeks")
                .params("startTime", startTime)
                .params("endTime", endTime)
                .params("workId", UserUtils.getInstance().getUserId())
                .execute(callback);
    }

}
