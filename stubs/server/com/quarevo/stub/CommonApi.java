// Stand-in for the platform's API server: the common calls (verify status, SMS code, login, user info, the user's
// merchants, file upload).
package com.quarevo.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Random;
import java.util.UUID;

final class CommonApi {

    private static final String API = "/work-api/work/api/";
    private static final Random RANDOM = new Random();

    private CommonApi() {
    }

    static void register(ApiStandIn api) {
        api.openRoute("/manager-admin/manager/admin/commons/getPushOnOff", req -> {
            JsonObject status = new JsonObject();
            status.addProperty("remark", api.db.getAsJsonObject("settings").get("verifyRemark").getAsString());
            return status;
        });
        api.openRoute(API + "commons/sendMsgCode", req -> {
            String phone = req.need("phone");
            if (!phone.matches("1\\d{10}")) {
                throw new ApiStandIn.Fail("手机号格式不正确");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            api.smsCodes.put(phone, code);
            // Unlike the platform's server, which delivers the code to the phone by SMS, this stub
            // only keeps the code in smsCodes and prints it here, so a login test reads it from
            // the log or from smsCodeFor.
            System.out.println("[api] SMS code for " + phone + ": " + code);
            return "验证码已发送";
        });
        api.openRoute(API + "commons/login", req -> {
            String phone = req.need("phone");
            String code = req.need("code");
            int workType = req.getInt("workType", 1);
            if (!code.equals(api.smsCodes.get(phone))) {
                throw new ApiStandIn.Fail("验证码错误");
            }
            api.smsCodes.remove(phone);
            JsonObject user = api.find("users", u -> phone.equals(u.get("phone").getAsString())
                    && u.get("workType").getAsInt() == workType);
            if (user == null) {
                user = newUser(api, phone, workType);
            }
            user.addProperty("jpushId", req.get("jpushId"));
            return session(api, user);
        });
        registerUser(api);
    }

    static void registerUser(ApiStandIn api) {
        api.route(API + "workUser/info", req -> req.user);
        api.route(API + "workUser/shop", req -> merchantsOf(api, req.user));
        api.route(API + "aliSts/upload", req -> {
            byte[] file = req.files.get("file");
            if (file == null) {
                throw new ApiStandIn.Fail("请选择文件");
            }
            JsonObject upload = new JsonObject();
            upload.addProperty("url", api.store(req.fileNames.get("file"), file));
            return upload;
        });
    }

    /** The merchants the user has joined, in the order joined. */
    static JsonArray merchantsOf(ApiStandIn api, JsonObject user) {
        JsonArray out = new JsonArray();
        long userId = user.get("id").getAsLong();
        for (JsonObject member : api.rows("memberships", m -> m.get("userId").getAsLong() == userId)) {
            out.add(api.findById("merchants", member.get("shopId").getAsLong()));
        }
        return out;
    }

    /** A first login registers the phone for that role. */
    static JsonObject newUser(ApiStandIn api, String phone, int workType) {
        JsonObject user = new JsonObject();
        user.addProperty("id", api.newId());
        user.addProperty("phone", phone);
        user.addProperty("workType", workType);
        user.addProperty("userName", "");
        user.addProperty("avatar", "");
        user.addProperty("inviteCode", Long.toString(api.newId(), 36).toUpperCase());
        user.addProperty("auditStatus", -1);
        user.addProperty("balance", 0);
        user.addProperty("totalBalance", 0);
        api.table("users").add(user);
        return user;
    }

    /** Issues a token for the user and answers the user's LoginInfo with it. */
    static JsonObject session(ApiStandIn api, JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        api.tokens.put(token, user.get("id").getAsLong());
        JsonObject info = user.deepCopy();
        info.addProperty("token", token);
        return info;
    }
}
