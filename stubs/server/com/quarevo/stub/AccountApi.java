// Stand-in for the platform's API server: settings, account, balance and withdrawal.
package com.quarevo.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class AccountApi {

    private static final String API = "/work-api/work/api/";
    private static final String USER_API = "/user-api/user/api/common/";

    private AccountApi() {
    }

    static void register(ApiStandIn api) {
        registerSettings(api);
        registerSystem(api);
        registerBalance(api);
        registerWithdraw(api);
    }

    private static void registerSettings(ApiStandIn api) {
        // The same phone's account in the other role, as a new session.
        api.route(API + "workUser/change", req -> {
            String phone = req.user.get("phone").getAsString();
            int workType = req.user.get("workType").getAsInt();
            JsonObject other = api.find("users", u -> phone.equals(u.get("phone").getAsString())
                    && u.get("workType").getAsInt() != workType);
            if (other == null) {
                throw new ApiStandIn.Fail(workType == 1 ? "该手机号未开通销售账号" : "该手机号未开通技师账号");
            }
            return CommonApi.session(api, other);
        });
        // The new phone, with the code sent to it.
        api.route(API + "workUser/updateMobile", req -> {
            String phone = req.need("phone");
            String code = req.need("code");
            if (!phone.matches("1\\d{10}")) {
                throw new ApiStandIn.Fail("手机号格式不正确");
            }
            if (!code.equals(api.smsCodes.get(phone))) {
                throw new ApiStandIn.Fail("验证码错误");
            }
            int workType = req.user.get("workType").getAsInt();
            if (api.find("users", u -> phone.equals(u.get("phone").getAsString())
                    && u.get("workType").getAsInt() == workType) != null) {
                throw new ApiStandIn.Fail("该手机号已被注册");
            }
            api.smsCodes.remove(phone);
            req.user.addProperty("phone", phone);
            return "修改成功";
        });
        // Binds the WeChat account behind the auth code to the caller.
        api.route(API + "commons/bindWecatInfo", req -> {
            String openId = "wx_" + req.need("code");
            long userId = req.user.get("id").getAsLong();
            if (api.find("users", u -> u.has("wxOpenId") && openId.equals(u.get("wxOpenId").getAsString())
                    && u.get("id").getAsLong() != userId) != null) {
                throw new ApiStandIn.Fail("该微信已绑定其他账号");
            }
            req.user.addProperty("wxOpenId", openId);
            return "绑定成功";
        });
        // The account is gone, and so are its sessions.
        api.route(API + "workUser/delete", req -> {
            long userId = req.user.get("id").getAsLong();
            api.table("users").remove(req.user);
            api.tokens.values().removeIf(id -> id == userId);
            return "注销成功";
        });
        api.route(API + "workUser/feedback", req -> {
            String type = req.need("type");
            if (!type.matches("[123]")) {
                throw new ApiStandIn.Fail("反馈类型不正确");
            }
            JsonObject feedback = new JsonObject();
            feedback.addProperty("id", api.newId());
            feedback.addProperty("userId", req.user.get("id").getAsLong());
            feedback.addProperty("type", Integer.parseInt(type));
            feedback.addProperty("content", req.need("content"));
            feedback.addProperty("phone", req.need("phone"));
            feedback.addProperty("createDate", now());
            api.table("feedbacks").add(feedback);
            return "提交成功";
        });
    }

    private static void registerSystem(ApiStandIn api) {
        api.route(API + "commons/getDict", req -> {
            String code = req.need("code");
            JsonArray out = new JsonArray();
            api.rows("dicts", d -> code.equals(d.get("code").getAsString())).forEach(out::add);
            return out;
        });
        api.route(API + "commons/getCustomerPhone", req -> api.find("dicts",
                d -> "customer_phone".equals(d.get("code").getAsString())));
        // The newest published version of the type.
        api.route(USER_API + "getNewApp", req -> {
            int type = req.getInt("type", 0);
            return api.rows("appVersions", v -> v.get("versionType").getAsInt() == type
                            && v.get("status").getAsInt() == 1).stream()
                    .max(Comparator.comparingInt(v -> v.get("versionCode").getAsInt())).orElse(null);
        });
        api.route(USER_API + "saveAppVersion", req -> {
            JsonObject version = new JsonObject();
            version.addProperty("id", api.newId());
            version.addProperty("versionType", req.getInt("versionType", 0));
            version.addProperty("versionCode", req.getInt("versionCode", 0));
            version.addProperty("versionName", req.get("versionName"));
            version.addProperty("versionDesc", req.get("versionDesc"));
            version.addProperty("isForce", req.getInt("isForce", 0));
            version.addProperty("isNew", req.getInt("isNew", 0));
            version.addProperty("status", req.getInt("status", 0));
            version.addProperty("downloadUrl", req.need("downloadUrl"));
            api.table("appVersions").add(version);
            return "保存成功";
        });
    }

    private static void registerBalance(ApiStandIn api) {
        // Count and sum of the caller's income (isAdd 1) or expense (isAdd 0) records in the month, if given.
        api.route(API + "workOrder/orderStatisticsCount", req -> {
            List<JsonObject> records = records(api, req);
            BigDecimal sum = BigDecimal.ZERO;
            for (JsonObject r : records) {
                sum = sum.add(r.get("value").getAsBigDecimal().abs());
            }
            JsonObject stats = new JsonObject();
            stats.addProperty("count", records.size());
            stats.addProperty("orderRateMoney", sum);
            return stats;
        });
        api.route(API + "workOrder/orderStatisticsPage", req -> ApiStandIn.page(req, records(api, req)));
    }

    /** The caller's records of the kind isAdd, in the year and month if given, newest first. */
    private static List<JsonObject> records(ApiStandIn api, ApiStandIn.Req req) {
        long userId = req.user.get("id").getAsLong();
        int isAdd = req.getInt("isAdd", 1);
        String month = req.get("year") == null || req.get("month") == null ? ""
                : String.format(Locale.US, "%s-%02d-", req.get("year"), req.getInt("month", 0));
        List<JsonObject> out = api.rows("balanceRecords", r -> r.get("userId").getAsLong() == userId
                && r.get("isAdd").getAsInt() == isAdd && r.get("createDate").getAsString().startsWith(month));
        out.sort(Comparator.comparing((JsonObject r) -> r.get("createDate").getAsString()).reversed());
        return out;
    }

    private static void registerWithdraw(ApiStandIn api) {
        api.route(API + "cash/bindCheck", req -> account(api, req.user));
        // Binds (or changes) the Alipay account with the code sent to the caller's phone.
        api.route(API + "cash/bindAli", req -> {
            String phone = req.user.get("phone").getAsString();
            String aliAccount = req.need("aliAccount");
            String aliName = req.need("aliName");
            if (!req.need("code").equals(api.smsCodes.get(phone))) {
                throw new ApiStandIn.Fail("验证码错误");
            }
            api.smsCodes.remove(phone);
            JsonObject account = account(api, req.user);
            if (account == null) {
                account = new JsonObject();
                account.addProperty("userId", req.user.get("id").getAsLong());
                api.table("withdrawAccounts").add(account);
            }
            account.addProperty("aliAccount", aliAccount);
            account.addProperty("aliName", aliName);
            return "绑定成功";
        });
        // The amount leaves the balance at once and shows as an expense record under review.
        api.route(API + "cash/apply", req -> {
            BigDecimal money = new BigDecimal(req.need("money")).setScale(2, RoundingMode.HALF_UP);
            if (money.signum() <= 0) {
                throw new ApiStandIn.Fail("请输入提现金额");
            }
            JsonObject account = account(api, req.user);
            if (account == null) {
                throw new ApiStandIn.Fail("请先绑定提现账号");
            }
            BigDecimal balance = req.user.get("balance").getAsBigDecimal();
            if (money.compareTo(balance) > 0) {
                throw new ApiStandIn.Fail("提现金额不能大于可提现余额");
            }
            req.user.addProperty("balance", balance.subtract(money));
            JsonObject record = new JsonObject();
            record.addProperty("id", api.newId());
            record.addProperty("userId", req.user.get("id").getAsLong());
            record.addProperty("isAdd", 0);
            record.addProperty("value", money.negate());
            record.addProperty("remark", "提现");
            record.addProperty("orderNumber", "");
            record.addProperty("orderMoney", 0);
            record.addProperty("billRemark", "提现至支付宝 " + account.get("aliAccount").getAsString());
            record.addProperty("createDate", now());
            record.addProperty("aliName", account.get("aliName").getAsString());
            record.addProperty("aliAccount", account.get("aliAccount").getAsString());
            record.addProperty("status", 0);
            api.table("balanceRecords").add(record);
            return "提现申请成功";
        });
    }

    private static JsonObject account(ApiStandIn api, JsonObject user) {
        long userId = user.get("id").getAsLong();
        return api.find("withdrawAccounts", a -> a.get("userId").getAsLong() == userId);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
