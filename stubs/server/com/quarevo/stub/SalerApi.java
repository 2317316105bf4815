// Stand-in for the platform's API server: the salesperson's home, performance, profile, customers and addresses.
package com.quarevo.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

/**
 * State, shared with the order calls (SalerOrderApi): {@code customers} (a salesperson's customers: id = the customer's
 * userId, salerId, phone, displayName, isVip, account; direct = invited by her, createDate), {@code userAddresses} (by
 * the customer's userId), {@code serviceOrders} and {@code mealOrders} (salerId, userId, money, salerMoney = her income,
 * payDate once paid) and {@code payBills} (QR payments to her: salerId, userPhone, money, salerMoney). Dates are "yyyy-MM-dd HH:mm:ss".
 * The profile update (avatar, or the salesperson's ID card) is kept on the caller's row in {@code users}.
 */
final class SalerApi {

    private static final String API = "/work-api/work/api/";

    private SalerApi() {
    }

    static void register(ApiStandIn api) {
        api.route(API + "saler/index", req -> workbench(api, req.user));
        api.route(API + "salerOrder/orderData", req -> performance(api, req.user));
        api.route(API + "saler/customs", req -> customers(api, req));
        api.route(API + "saler/search", req -> {
            String phone = req.need("phone");
            JsonObject customer = api.find("customers", c -> phone.equals(c.get("phone").getAsString()));
            return customer == null ? null : customerVo(api, req.user, customer);
        });
        api.route(API + "saler/userDetail", req -> customerDetail(api, req));
        api.route(API + "salerOrder/getUserAddress", req -> {
            long userId = req.getLong("userId", 0);
            return api.rows("userAddresses", a -> a.get("userId").getAsLong() == userId);
        });
        api.route(API + "workUser/update", req -> {
            JsonObject user = req.user;
            if (req.get("avatarImage") != null) {
                user.addProperty("avatar", req.need("avatarImage"));
                user.addProperty("avatarImage", req.get("avatarImage"));
            }
            if (req.get("idAImage") != null || req.get("idNo") != null) {
                user.addProperty("idAImage", req.need("idAImage"));
                user.addProperty("idBImage", req.need("idBImage"));
                user.addProperty("realName", req.need("name"));
                user.addProperty("idNumber", req.need("idNo"));
                user.addProperty("auditStatus", 0);
            }
            return "保存成功";
        });
    }

    private static JsonObject workbench(ApiStandIn api, JsonObject user) {
        String today = today();
        List<JsonObject> orders = paidOrders(api, user, o -> date(o).startsWith(today));
        List<JsonObject> bills = bills(api, user, b -> date(b).startsWith(today));
        long salerId = user.get("id").getAsLong();
        JsonObject vo = new JsonObject();
        vo.addProperty("orderCount", orders.size());
        vo.addProperty("orderMoney", sum(orders, "money"));
        vo.addProperty("money", sum(orders, "salerMoney") + sum(bills, "salerMoney"));
        vo.addProperty("news", api.rows("customers", c -> c.get("salerId").getAsLong() == salerId
                && date(c).startsWith(today)).size());
        vo.addProperty("totalIn", user.get("totalBalance").getAsFloat());
        vo.addProperty("totalOut", user.get("totalBalance").getAsFloat() - user.get("balance").getAsFloat());
        vo.addProperty("payCount", bills.size());
        vo.addProperty("payMoney", sum(bills, "money"));
        return vo;
    }

    /** Columns 1, 2, 3: today, this month, all time. */
    private static JsonObject performance(ApiStandIn api, JsonObject user) {
        JsonObject vo = new JsonObject();
        String[] since = {today(), today().substring(0, 7), ""};
        for (int i = 0; i < 3; i++) {
            String prefix = since[i];
            List<JsonObject> orders = paidOrders(api, user, o -> date(o).startsWith(prefix));
            List<JsonObject> bills = bills(api, user, b -> date(b).startsWith(prefix));
            vo.addProperty("orderCount" + (i + 1), orders.size());
            vo.addProperty("orderMoney" + (i + 1), sum(orders, "money"));
            vo.addProperty("orderIn" + (i + 1), sum(orders, "salerMoney"));
            vo.addProperty("billCount" + (i + 1), bills.size());
            vo.addProperty("billMoney" + (i + 1), sum(bills, "money"));
            vo.addProperty("billIn" + (i + 1), sum(bills, "salerMoney"));
        }
        return vo;
    }

    /** The caller's customers, newest first, a page of them (by phone when given), with the four counts. */
    private static JsonObject customers(ApiStandIn api, ApiStandIn.Req req) {
        long salerId = req.user.get("id").getAsLong();
        String phone = req.get("phone");
        List<JsonObject> mine = api.rows("customers", c -> c.get("salerId").getAsLong() == salerId);
        mine.sort(Comparator.comparing(SalerApi::date).reversed());
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject c : mine) {
            if (phone == null || phone.isEmpty() || phone.equals(c.get("phone").getAsString())) {
                shown.add(c);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject c : ApiStandIn.page(req, shown)) {
            list.add(customerVo(api, req.user, c));
        }
        JsonObject vo = new JsonObject();
        vo.addProperty("count1", mine.size());
        vo.addProperty("count2", mine.stream().filter(c -> date(c).startsWith(today())).count());
        vo.addProperty("count3", mine.stream().filter(c -> date(c).startsWith(today().substring(0, 7))).count());
        vo.addProperty("count4", mine.stream().filter(c -> c.has("direct") && c.get("direct").getAsInt() == 1).count());
        vo.add("list", list);
        return vo;
    }

    /** A customer as the salesperson sees it: with the count, sum and last date of the orders paid through her. */
    private static JsonObject customerVo(ApiStandIn api, JsonObject user, JsonObject customer) {
        long userId = customer.get("id").getAsLong();
        List<JsonObject> orders = paidOrders(api, user, o -> o.get("userId").getAsLong() == userId);
        JsonObject vo = customer(customer);
        vo.addProperty("orderCount", orders.size());
        vo.addProperty("orderMoney", sum(orders, "money"));
        vo.addProperty("orderDate", orders.stream().map(SalerApi::date).max(String::compareTo).orElse(null));
        return vo;
    }

    /** A customer's id, phone, name, VIP mark and balance. */
    static JsonObject customer(JsonObject customer) {
        JsonObject vo = new JsonObject();
        vo.addProperty("userId", customer.get("id").getAsLong());
        vo.addProperty("phone", customer.get("phone").getAsString());
        vo.addProperty("displayName", customer.get("displayName").getAsString());
        vo.addProperty("isVip", customer.get("isVip").getAsInt());
        vo.addProperty("account", customer.get("account").getAsFloat());
        return vo;
    }

    /** The customer's totals, and a page of the salesperson's income from them: type 1 orders, type 6 QR payments. */
    private static JsonObject customerDetail(ApiStandIn api, ApiStandIn.Req req) {
        long userId = req.getLong("userId", 0);
        int type = req.getInt("type", 1);
        List<JsonObject> orders = paidOrders(api, req.user, o -> o.get("userId").getAsLong() == userId);
        JsonObject customer = api.find("customers", c -> c.get("id").getAsLong() == userId);
        String phone = customer == null ? "" : customer.get("phone").getAsString();
        List<JsonObject> rows = type == 6 ? bills(api, req.user, b -> phone.equals(b.get("userPhone").getAsString())) : orders;
        rows.sort(Comparator.comparing(SalerApi::date).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject row : ApiStandIn.page(req, rows)) {
            JsonObject record = new JsonObject();
            record.addProperty("type", type == 6 ? 6 : 1);
            record.addProperty("orderNumber", type == 6 ? "B" + date(row).replaceAll("\\D", "") : row.get("orderSn").getAsString());
            record.addProperty("orderMoney", row.get("money").getAsFloat());
            record.addProperty("value", number(row, "salerMoney"));
            record.addProperty("createDate", date(row));
            record.addProperty("orderDate", date(row));
            record.add("billRemark", row.has("remark") ? row.get("remark") : null);
            list.add(record);
        }
        JsonObject vo = new JsonObject();
        vo.addProperty("orderCount", orders.size());
        vo.addProperty("orderMoney", sum(orders, "money"));
        vo.add("list", list);
        return vo;
    }

    /** Her service and set-meal orders that were paid and not cancelled. */
    private static List<JsonObject> paidOrders(ApiStandIn api, JsonObject user, Predicate<JsonObject> filter) {
        long salerId = user.get("id").getAsLong();
        Predicate<JsonObject> paid = o -> o.has("salerId") && o.get("salerId").getAsLong() == salerId && o.has("payDate")
                && !o.get("payDate").isJsonNull() && filter.test(o);
        List<JsonObject> orders = api.rows("serviceOrders", o -> paid.test(o) && o.get("userOrderStatus").getAsInt() != -1);
        orders.addAll(api.rows("mealOrders", o -> paid.test(o) && o.get("status").getAsInt() != 3));
        return orders;
    }

    private static List<JsonObject> bills(ApiStandIn api, JsonObject user, Predicate<JsonObject> filter) {
        long salerId = user.get("id").getAsLong();
        return api.rows("payBills", b -> b.get("salerId").getAsLong() == salerId && filter.test(b));
    }

    private static float sum(List<JsonObject> rows, String field) {
        float total = 0;
        for (JsonObject row : rows) {
            total += number(row, field);
        }
        return total;
    }

    private static float number(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || value.isJsonNull() ? 0 : value.getAsFloat();
    }

    private static String date(JsonObject row) {
        return row.has("createDate") && !row.get("createDate").isJsonNull() ? row.get("createDate").getAsString() : "";
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
