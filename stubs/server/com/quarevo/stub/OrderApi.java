// Stand-in for the platform's API server: the technician's orders: lists, actions, detail, work records, income statistics, uploads.
package com.quarevo.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class OrderApi {

    private static final String API = "/work-api/work/api/workOrder/";
    /** How long a technician has to accept a new order. */
    static final long ACCEPT_WINDOW_MS = 30 * 60 * 1000L;

    private OrderApi() {
    }

    static void register(ApiStandIn api) {
        // the seeded new orders were just assigned: their acceptance window starts now
        for (JsonObject order : api.rows("orders", o -> o.get("status").getAsInt() == 1 && !o.has("expriceTime"))) {
            order.addProperty("expriceTime", deadline());
        }
        api.route(API + "page", req -> {
            expire(api);
            long workId = req.user.get("id").getAsLong();
            int status = req.getInt("status", 1);
            String orderSn = req.get("orderSn");
            String phone = req.get("phone");
            long serviceId = req.getLong("serviceId", 0);
            List<JsonObject> found = api.rows("orders", o -> o.get("workId").getAsLong() == workId
                    && inTab(o.get("status").getAsInt(), status)
                    && (orderSn == null || text(o, "orderSn").contains(orderSn))
                    && (phone == null || text(o, "contactPhone").contains(phone))
                    && (serviceId == 0 || hasService(o, serviceId)));
            found.sort(Comparator.comparing((JsonObject o) -> text(o, "createDate")).reversed());
            return ApiStandIn.page(req, found);
        });
        api.route(API + "info", req -> {
            expire(api);
            return orderOf(api, req);
        });
        api.route(API + "accept", req -> {
            expire(api);
            JsonObject order = orderOf(api, req);
            if (order.get("status").getAsInt() == -2) {
                throw new ApiStandIn.Fail("订单已超时，无法接单");
            }
            need(order, 1);
            order.addProperty("status", 2);
            order.addProperty("acceptDate", now());
            return "接单成功";
        });
        api.route(API + "unAccept", req -> {
            expire(api);
            JsonObject order = orderOf(api, req);
            need(order, 1);
            if (order.get("orderMode").getAsInt() == 3) {
                throw new ApiStandIn.Fail("抢单的订单不能拒绝");
            }
            // back to the merchant, who assigns it to someone else
            order.addProperty("workId", 0);
            return "已拒绝";
        });
        api.route(API + "cancelOrder", req -> {
            JsonObject order = orderOf(api, req);
            need(order, 2, 4);
            order.addProperty("status", -1);
            order.addProperty("refuseReason", "服务人员取消");
            return "订单已取消";
        });
        api.route(API + "start", req -> {
            JsonObject order = orderOf(api, req);
            need(order, 2, 4);
            if (order.get("start").getAsBoolean()) {
                throw new ApiStandIn.Fail("已开始工作");
            }
            record(api, order, 1, req);
            order.addProperty("start", true);
            order.addProperty("status", 4);
            return "操作成功";
        });
        api.route(API + "success", req -> {
            JsonObject order = orderOf(api, req);
            need(order, 4);
            if (!order.get("start").getAsBoolean()) {
                throw new ApiStandIn.Fail("请先开始工作");
            }
            record(api, order, 2, req);
            order.addProperty("status", 3);
            order.addProperty("finishTime", now());
            return "操作成功";
        });
        api.route(API + "updatePrice", req -> {
            JsonObject order = orderOf(api, req);
            need(order, 2, 4);
            if (order.get("isAddPrice").getAsBoolean()) {
                throw new ApiStandIn.Fail("该订单已补过差价");
            }
            double amount;
            try {
                amount = Double.parseDouble(req.need("addPrice"));
            } catch (NumberFormatException e) {
                throw new ApiStandIn.Fail("金额格式不正确");
            }
            if (amount <= 0) {
                throw new ApiStandIn.Fail("金额必须大于0");
            }
            order.addProperty("isAddPrice", true);
            order.addProperty("addPrice", amount);
            order.addProperty("addPriceStatus", 0);
            order.addProperty("addPriceRemark", req.need("remark"));
            order.addProperty("addPriceImages", req.get("images") == null ? "" : req.get("images"));
            return "操作成功";
        });
        api.route(API + "orderRecords", req -> {
            long userOrderId = Long.parseLong(req.need("id"));
            List<JsonObject> records = api.rows("workRecords", r -> r.has("userOrderId") && r.get("userOrderId").getAsLong() == userOrderId);
            Collections.reverse(records);
            records.sort(Comparator.comparing((JsonObject r) -> r.get("createDate").getAsString()).reversed());
            return records;
        });
    }

    /** The caller's order named by the "id" param. */
    private static JsonObject orderOf(ApiStandIn api, ApiStandIn.Req req) {
        long id = Long.parseLong(req.need("id"));
        long workId = req.user.get("id").getAsLong();
        JsonObject order = api.find("orders", o -> o.get("id").getAsLong() == id && o.get("workId").getAsLong() == workId);
        if (order == null) {
            throw new ApiStandIn.Fail("订单不存在");
        }
        return order;
    }

    private static void need(JsonObject order, int... statuses) {
        int status = order.get("status").getAsInt();
        for (int s : statuses) {
            if (s == status) {
                return;
            }
        }
        throw new ApiStandIn.Fail("订单状态已变更，请刷新");
    }

    /** Tab 1 new, 2 in progress (to serve or in service), 3 done, -1 every kind of cancelled. */
    private static boolean inTab(int status, int tab) {
        switch (tab) {
            case 2:
                return status == 2 || status == 4;
            case -1:
                return status <= 0;
            default:
                return status == tab;
        }
    }

    private static boolean hasService(JsonObject order, long serviceId) {
        for (JsonElement item : order.getAsJsonArray("userOrderItemList")) {
            if (item.getAsJsonObject().get("serviceId").getAsLong() == serviceId) {
                return true;
            }
        }
        return false;
    }

    /** New orders not accepted in time are cancelled by the system. */
    private static void expire(ApiStandIn api) {
        String now = now();
        for (JsonObject order : api.rows("orders", o -> o.get("status").getAsInt() == 1)) {
            if (text(order, "expriceTime").compareTo(now) < 0) {
                order.addProperty("status", -2);
                order.addProperty("refuseReason", "超时未接单");
            }
        }
    }

    private static void record(ApiStandIn api, JsonObject order, int type, ApiStandIn.Req req) {
        JsonObject record = new JsonObject();
        record.addProperty("userOrderId", order.get("userOrderId").getAsLong());
        record.addProperty("type", type);
        record.addProperty("createDate", now());
        record.addProperty("remark", req.get("remark") == null ? "" : req.get("remark"));
        record.addProperty("images", req.need("images"));
        api.table("workRecords").add(record);
    }

    private static String text(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : "";
    }

    static String deadline() {
        return format(new Date(System.currentTimeMillis() + ACCEPT_WINDOW_MS));
    }

    private static String now() {
        return format(new Date());
    }

    private static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date);
    }
}
