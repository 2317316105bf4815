// Stand-in for the platform's API server: the technician's own pages: stats, service time, busy times, verification, skills, service area.
// (SalerApi serves workUser/update, the salesperson's ID save; SalerOrderApi serves workUser/services.)
package com.quarevo.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

final class TechApi {

    private static final String API = "/work-api/work/api/";
    /** How many days ahead, today included, the busy-time tab offers. */
    static final int BUSY_DAYS = 7;
    /** The verification's fields, kept on the user's row. */
    private static final String[] VERIFY_FIELDS = {"idAImage", "idBImage", "realName", "idNumber", "avatarImage",
            "jobImage", "healthImage", "credentialsImages", "skillTags", "description"};

    private TechApi() {
    }

    static void register(ApiStandIn api) {
        api.route(API + "workUser/sum", req -> workSum(api, req.user));
        api.route(API + "workUser/setTimeAndWeeks", req -> {
            String start = req.need("startTime");
            String end = req.need("endTime");
            if (!minutes(start).isPresent() || !minutes(end).isPresent()) {
                throw new ApiStandIn.Fail("时间格式不正确");
            }
            if (minutes(end).get() <= minutes(start).get()) {
                throw new ApiStandIn.Fail("结束时间必须晚于开始时间");
            }
            req.user.addProperty("startDate", start);
            req.user.addProperty("endDate", end);
            return "设置成功";
        });
        api.route(API + "workUser/workSettingList", req -> busyDays(api, req.user));
        api.route(API + "workUser/settingsWork", req -> setBusy(api, req.user, req.need("date"), req.get("times")));
        api.route(API + "workUser/authenticationInfo", req -> {
            JsonObject verify = new JsonObject();
            for (String field : VERIFY_FIELDS) {
                if (req.user.has(field)) {
                    verify.add(field, req.user.get(field));
                }
            }
            return verify;
        });
        api.route(API + "workUser/authentication", req -> {
            checkNotUnderReview(req.user);
            JsonObject verify = identity(req);
            for (String field : new String[]{"avatarImage", "jobImage", "healthImage", "skillTags", "description"}) {
                verify.addProperty(field, req.need(field));
            }
            verify.addProperty("credentialsImages", req.get("otherImage"));
            verify.addProperty("sex", req.get("sex"));
            saveVerification(req.user, verify);
            return "提交成功，请等待审核";
        });
        api.route(API + "workUser/skills", req -> api.table("skills"));
        api.route(API + "workUser/shopAddress", req -> {
            long shopId = memberShop(api, req);
            return api.rows("serviceAreas", a -> a.get("shopId").getAsLong() == shopId);
        });
    }

    /** Follows, completed orders, the share of completed orders from returning customers, the share of good ratings. */
    private static JsonObject workSum(ApiStandIn api, JsonObject user) {
        long userId = user.get("id").getAsLong();
        List<JsonObject> done = api.rows("orders", o -> o.has("workId") && o.get("workId").getAsLong() == userId
                && o.get("status").getAsInt() == 3);
        int returning = 0;
        int rated = 0;
        int good = 0;
        for (JsonObject order : done) {
            String phone = String.valueOf(order.get("contactPhone"));
            if (done.stream().filter(o -> String.valueOf(o.get("contactPhone")).equals(phone)).count() > 1) {
                returning++;
            }
            float score = text(order, "commentScore").isEmpty() ? 0 : Float.parseFloat(text(order, "commentScore"));
            if (score > 0) {
                rated++;
                good += score >= 4 ? 1 : 0;
            }
        }
        JsonObject sum = new JsonObject();
        sum.addProperty("follow", api.rows("follows", f -> f.get("workId").getAsLong() == userId).size());
        sum.addProperty("successOrder", done.size());
        sum.addProperty("returnRate", percent(returning, done.size()));
        sum.addProperty("goodRate", percent(good, rated));
        return sum;
    }

    private static String percent(int part, int whole) {
        return (whole == 0 ? 0 : Math.round(part * 100f / whole)) + "%";
    }

    /**
     * The next days with one-hour slots over the technician's service time (the merchant's when he set none):
     * 0 free, 1 busy (set by him), 2 booked (an open order of his at that time). None without a merchant or a time.
     */
    private static JsonArray busyDays(ApiStandIn api, JsonObject user) {
        JsonArray days = new JsonArray();
        List<String> slots = slots(api, user);
        if (slots.isEmpty()) {
            return days;
        }
        long userId = user.get("id").getAsLong();
        for (int i = 0; i < BUSY_DAYS; i++) {
            String date = LocalDate.now().plusDays(i).toString();
            List<String> busy = busyTimes(api, userId, date);
            JsonArray times = new JsonArray();
            for (String slot : slots) {
                JsonObject time = new JsonObject();
                time.addProperty("time", slot);
                time.addProperty("status", booked(api, userId, date, slot) ? 2 : busy.contains(slot) ? 1 : 0);
                times.add(time);
            }
            JsonObject day = new JsonObject();
            day.addProperty("date", date);
            day.add("timeList", times);
            days.add(day);
        }
        return days;
    }

    private static String setBusy(ApiStandIn api, JsonObject user, String date, String times) {
        long userId = user.get("id").getAsLong();
        List<String> slots = slots(api, user);
        LocalDate day;
        try {
            day = LocalDate.parse(date);
        } catch (RuntimeException e) {
            throw new ApiStandIn.Fail("日期格式不正确");
        }
        if (slots.isEmpty() || day.isBefore(LocalDate.now()) || !day.isBefore(LocalDate.now().plusDays(BUSY_DAYS))) {
            throw new ApiStandIn.Fail("该日期不可设置");
        }
        List<String> busy = new ArrayList<>();
        for (String time : times == null || times.isEmpty() ? new String[0] : times.split(",")) {
            if (!slots.contains(time)) {
                throw new ApiStandIn.Fail("不在服务时间内: " + time);
            }
            if (booked(api, userId, date, time)) {
                throw new ApiStandIn.Fail("该时间已被预约，不能操作");
            }
            busy.add(time);
        }
        JsonObject row = api.find("busyTimes", b -> b.get("workId").getAsLong() == userId
                && b.get("date").getAsString().equals(date));
        if (row == null) {
            row = new JsonObject();
            row.addProperty("workId", userId);
            row.addProperty("date", date);
            api.table("busyTimes").add(row);
        }
        row.addProperty("times", String.join(",", busy));
        return "设置成功";
    }

    private static List<String> slots(ApiStandIn api, JsonObject user) {
        List<String> slots = new ArrayList<>();
        JsonArray merchants = CommonApi.merchantsOf(api, user);
        if (merchants.size() == 0) {
            return slots;
        }
        JsonObject range = user;
        if (!minutes(text(user, "startDate")).isPresent() || !minutes(text(user, "endDate")).isPresent()) {
            range = null;
            for (JsonElement m : merchants) {
                if (minutes(text(m.getAsJsonObject(), "startDate")).isPresent()
                        && minutes(text(m.getAsJsonObject(), "endDate")).isPresent()) {
                    range = m.getAsJsonObject();
                    break;
                }
            }
            if (range == null) {
                return slots;
            }
        }
        int end = minutes(text(range, "endDate")).get();
        for (int t = minutes(text(range, "startDate")).get(); t + 60 <= end; t += 60) {
            slots.add(String.format("%02d:%02d", t / 60, t % 60));
        }
        return slots;
    }

    private static List<String> busyTimes(ApiStandIn api, long userId, String date) {
        JsonObject row = api.find("busyTimes", b -> b.get("workId").getAsLong() == userId
                && b.get("date").getAsString().equals(date));
        String times = row == null ? "" : row.get("times").getAsString();
        return times.isEmpty() ? new ArrayList<>() : Arrays.asList(times.split(","));
    }

    /** An order of his, new or in progress, whose service time starts at that date and slot. */
    private static boolean booked(ApiStandIn api, long userId, String date, String time) {
        return api.find("orders", o -> o.has("workId") && o.get("workId").getAsLong() == userId
                && (o.get("status").getAsInt() == 1 || o.get("status").getAsInt() == 2)
                && text(o, "serviceTime").startsWith(date + " " + time)) != null;
    }

    private static java.util.Optional<Integer> minutes(String time) {
        try {
            LocalTime t = LocalTime.parse(time);
            return java.util.Optional.of(t.getHour() * 60 + t.getMinute());
        } catch (RuntimeException e) {
            return java.util.Optional.empty();
        }
    }

    private static String text(JsonObject row, String name) {
        return row.has(name) && !row.get(name).isJsonNull() ? row.get(name).getAsString() : "";
    }

    private static void checkNotUnderReview(JsonObject user) {
        if (user.has("auditStatus") && user.get("auditStatus").getAsInt() == 0) {
            throw new ApiStandIn.Fail("认证信息审核中");
        }
    }

    /** The ID card part of a verification: both photos, the name and a well-formed ID number. */
    private static JsonObject identity(ApiStandIn.Req req) {
        String idNo = req.need("idNo");
        if (!idNo.matches("\\d{17}[\\dXx]|\\d{15}")) {
            throw new ApiStandIn.Fail("身份证号格式不正确");
        }
        JsonObject verify = new JsonObject();
        verify.addProperty("idAImage", req.need("idAImage"));
        verify.addProperty("idBImage", req.need("idBImage"));
        verify.addProperty("realName", req.need("name"));
        verify.addProperty("idNumber", idNo);
        return verify;
    }

    /**
     * Keeps the submitted fields on the user's row (where the salesperson's ID save keeps them too), names the
     * user after the ID card and puts him under review (0).
     */
    private static void saveVerification(JsonObject user, JsonObject fields) {
        for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
            user.add(field.getKey(), field.getValue());
        }
        user.addProperty("userName", fields.get("realName").getAsString());
        user.addProperty("auditStatus", 0);
        user.add("refuseReason", null);
    }

    /** The shopId asked for, which must be one of the caller's merchants. */
    private static long memberShop(ApiStandIn api, ApiStandIn.Req req) {
        long shopId = req.getLong("shopId", 0);
        for (JsonElement m : CommonApi.merchantsOf(api, req.user)) {
            if (m.getAsJsonObject().get("id").getAsLong() == shopId) {
                return shopId;
            }
        }
        throw new ApiStandIn.Fail("未加入该商家");
    }
}
