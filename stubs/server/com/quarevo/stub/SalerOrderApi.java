// Stand-in for the platform's API server: the salesperson's orders: placing, pricing, paying, managing; pay and recharge records.
package com.quarevo.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

final class SalerOrderApi {

    private static final String API = "/work-api/work/api/";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Service order statuses per list tab: 0 unpaid, 99 not yet completed, 4 completed, -1 cancelled. */
    private static final int[][] SERVICE_TABS = {{0, 0}, {99, 1, 2, 3}, {4, 4, 5, 6}, {-1, -1}};
    /** Set-meal order statuses per list tab (the tabs send the service order values). */
    private static final int[][] MEAL_TABS = {{0, 0}, {99, 1}, {4, 2, 24}, {-1, 3}};

    private SalerOrderApi() {
    }

    static void register(ApiStandIn api) {
        registerServices(api);
        registerPlacing(api);
        registerPaying(api);
        registerOrders(api);
        registerRecords(api);
    }

    /** Service classes, services, SKUs, reservable days and times. */
    private static void registerServices(ApiStandIn api) {
        api.route(API + "commons/shopTypes", req -> api.table("classifies"));
        api.route(API + "workUser/services", req -> {
            long shopId = req.getLong("shopId", 0);
            String keyword = req.get("keyword");
            List<String> types = req.get("serviceTypes") == null ? null : Arrays.asList(req.get("serviceTypes").split(","));
            // the merchant's services; a salesperson picks by class and keyword
            return api.rows("services", s -> s.get("shopId").getAsLong() == shopId
                    && (types == null || s.has("serviceType") && types.contains(s.get("serviceType").getAsString()))
                    && (keyword == null || s.get("serviceName").getAsString().contains(keyword)));
        });
        api.route(API + "commons/getServiceCharge", req -> {
            long serviceId = Long.parseLong(req.need("serviceId"));
            return api.rows("serviceSkus", s -> s.get("serviceId").getAsLong() == serviceId);
        });
        api.route(API + "salerOrder/getServicesReserveDay", req -> {
            JsonObject service = service(api, req);
            JsonArray days = new JsonArray();
            for (int i = 0; i < service.get("reserveDays").getAsInt(); i++) {
                days.add(LocalDate.now().plusDays(i).toString());
            }
            JsonObject list = new JsonObject();
            list.add("timeNums", days);
            return list;
        });
        api.route(API + "salerOrder/getServicesReserveTimes", req -> {
            JsonObject service = service(api, req);
            String date = req.need("date");
            JsonArray times = new JsonArray();
            for (JsonElement t : service.getAsJsonArray("reserveTimes")) {
                String start = date + " " + t.getAsString() + ":00";
                boolean taken = LocalDateTime.parse(start, TIME).isBefore(LocalDateTime.now())
                        || api.find("serviceOrders", o -> start.equals(str(o, "startDate")) && o.get("userOrderStatus").getAsInt() >= 0
                        && o.getAsJsonArray("userOrderItems").get(0).getAsJsonObject().get("serviceId").getAsLong()
                        == service.get("id").getAsLong()) != null;
                JsonObject time = new JsonObject();
                time.addProperty("time", t.getAsString());
                time.addProperty("status", taken ? 1 : 0);
                times.add(time);
            }
            JsonObject data = new JsonObject();
            data.add("timeList", times);
            return data;
        });
    }

    /** Coupons, price, create, customer. */
    private static void registerPlacing(ApiStandIn api) {
        api.route(API + "salerOrder/getUserCoupon", req -> {
            long uid = Long.parseLong(req.need("uid"));
            float money = Float.parseFloat(req.need("money"));
            String serviceId = req.need("serviceIds");
            String today = LocalDate.now().toString();
            return api.rows("userCoupons", c -> c.get("userId").getAsLong() == uid && c.get("status").getAsInt() == 0
                    && c.get("upMoney").getAsFloat() <= money && c.get("endDate").getAsString().compareTo(today) >= 0
                    && (!c.has("serviceIds") || Arrays.asList(c.get("serviceIds").getAsString().split(",")).contains(serviceId)));
        });
        api.route(API + "salerOrder/serviceOrderCalculationPrice", req -> price(api, req));
        api.route(API + "salerOrder/create", req -> {
            JsonObject price = price(api, req);
            JsonObject body = req.json.getAsJsonObject();
            JsonObject customer = customerOf(api, req, true);
            JsonObject address;
            if (body.has("userAddress")) {
                address = body.getAsJsonObject("userAddress");
            } else {
                long addressId = req.getLong("addressId", 0);
                address = api.find("userAddresses", a -> a.get("id").getAsLong() == addressId
                        && a.get("userId").getAsLong() == customer.get("id").getAsLong());
                if (address == null) {
                    throw new ApiStandIn.Fail("请选择服务地址");
                }
            }
            JsonObject service = serviceOf(api, req);
            JsonObject item = body.getAsJsonArray("serviceIds").get(0).getAsJsonObject();
            JsonObject sku = sku(api, item);
            if (service.get("isSetmeal").getAsInt() != 1 && str(body, "serviceTime") == null) {
                throw new ApiStandIn.Fail("请选择服务时间");
            }
            long id = api.newId();
            JsonObject shop = api.findById("merchants", service.get("shopId").getAsLong());
            JsonObject order = new JsonObject();
            order.addProperty("userId", customer.get("id").getAsLong());
            order.addProperty("money", price.get("orderMoney").getAsFloat());
            order.addProperty("contactName", str(address, "realName"));
            order.addProperty("contactPhone", str(address, "phone"));
            order.addProperty("shopName", shop.get("shopName").getAsString());
            order.addProperty("salerId", req.user.get("id").getAsLong());
            order.addProperty("orderSn", "SO" + id);
            order.addProperty("createDate", LocalDateTime.now().format(TIME));
            order.addProperty("remark", str(body, "remark"));
            String place = Objects.toString(str(address, "pointsOfInterest"), "") + Objects.toString(str(address, "detail"), "");
            if (service.get("isSetmeal").getAsInt() == 1) {
                order.addProperty("orderId", id);
                order.addProperty("status", 0);
                order.addProperty("address", place);
                order.addProperty("shopId", shop.get("id").getAsLong());
                order.addProperty("serviceAvatar", service.get("image").getAsString());
                order.addProperty("serviceName", service.get("serviceName").getAsString());
                order.addProperty("normName", sku == null ? null : sku.get("name").getAsString());
                order.addProperty("totalCount", service.get("mealCount").getAsInt() * item.get("num").getAsInt());
                api.table("mealOrders").add(order);
            } else {
                order.addProperty("id", id);
                order.addProperty("userOrderId", id);
                order.addProperty("payStatus", 0);
                order.addProperty("userOrderStatus", 0);
                order.addProperty("contactAddress", place);
                order.addProperty("startDate", str(body, "serviceTime"));
                JsonObject line = new JsonObject();
                line.addProperty("serviceId", service.get("id").getAsLong());
                line.addProperty("serviceImage", service.get("image").getAsString());
                line.addProperty("serviceName", service.get("serviceName").getAsString());
                line.addProperty("normName", sku == null ? null : sku.get("name").getAsString());
                line.addProperty("serviceCount", item.get("num").getAsInt());
                JsonArray lines = new JsonArray();
                lines.add(line);
                order.add("userOrderItems", lines);
                api.table("serviceOrders").add(order);
            }
            if (body.has("userCouponId")) {
                order.addProperty("userCouponId", body.get("userCouponId").getAsLong());
                api.findById("userCoupons", body.get("userCouponId").getAsLong()).addProperty("status", 1);
            }
            return orderVo(id, body.has("payType") ? body.get("payType").getAsInt() : 0);
        });
        api.route(API + "saler/customDetail", req -> {
            long userId = Long.parseLong(req.need("userId"));
            JsonObject customer = api.find("customers", c -> c.get("id").getAsLong() == userId);
            if (customer == null) {
                throw new ApiStandIn.Fail("客户不存在");
            }
            return SalerApi.customer(customer);
        });
    }

    /** Pay, pay link, order as polled. */
    private static void registerPaying(ApiStandIn api) {
        api.route(API + "salerOrder/pay", req -> {
            JsonObject order = unpaid(api, req.getLong("orderId", 0));
            int payType = req.getInt("payType", 0);
            long id = req.getLong("orderId", 0);
            if (payType == 1) {
                JsonObject alipay = new JsonObject();
                // The order string carries only app_id, method, out_trade_no and total_amount,
                // with no sign, sign_type, timestamp or biz_content as Alipay's app payment
                // expects, so the Alipay SDK cannot start a real payment from it.
                alipay.addProperty("body", "app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=" + id
                        + "&total_amount=" + order.get("money").getAsFloat());
                return alipay;
            }
            if (payType == 2) {
                JsonObject info = new JsonObject();
                info.addProperty("appid", "wx-stand-in");
                info.addProperty("partnerid", "1900000000");
                info.addProperty("prepayid", "wx" + id);
                info.addProperty("wpackage", "Sign=WXPay");
                info.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
                info.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                // The sign here is the hex Java hashCode of the prepay id, not a WeChat Pay
                // signature computed over these fields with a merchant key, and the prepay id is
                // built from the order id rather than obtained from WeChat, so the WeChat SDK
                // cannot complete a payment with this map.
                info.addProperty("sign", Integer.toHexString(("wx" + id).hashCode()));
                JsonObject wechat = new JsonObject();
                wechat.add("paySignMap", info);
                return wechat;
            }
            if (payType != 3) {
                throw new ApiStandIn.Fail("不支持的支付方式");
            }
            long userId = order.get("userId").getAsLong();
            JsonObject customer = api.find("customers", c -> c.get("id").getAsLong() == userId);
            String phone = customer.get("phone").getAsString();
            if (!req.need("code").equals(api.smsCodes.get(phone))) {
                throw new ApiStandIn.Fail("验证码错误");
            }
            float money = order.get("money").getAsFloat();
            if (customer.get("account").getAsFloat() < money) {
                throw new ApiStandIn.Fail("客户余额不足");
            }
            api.smsCodes.remove(phone);
            customer.addProperty("account", customer.get("account").getAsFloat() - money);
            if (order.has("userOrderStatus")) {
                order.addProperty("userOrderStatus", 1);
                order.addProperty("payStatus", 1);
            } else {
                order.addProperty("status", 1);
            }
            order.addProperty("payType", 3);
            order.addProperty("payDate", LocalDateTime.now().format(TIME));
            return "支付成功";
        });
        api.route(API + "salerOrder/createPayUrl", req -> {
            long id = Long.parseLong(req.need("orderId"));
            unpaid(api, id);
            return orderVo(id, Integer.parseInt(req.need("payType")));
        });
        api.route(API + "salerOrder/orderDetail", req -> {
            long id = Long.parseLong(req.need("orderId"));
            JsonObject order = order(api, id);
            if (order.has("userOrderStatus")) {
                return order;
            }
            JsonObject meal = new JsonObject();
            meal.addProperty("id", id);
            meal.addProperty("payStatus", order.get("status").getAsInt() == 0 ? 0 : 1);
            return meal;
        });
    }

    /** Service orders, meal orders (work records: OrderApi). */
    private static void registerOrders(ApiStandIn api) {
        api.route(API + "salerOrder/servicePage", req -> orderPage(api, req, "serviceOrders", "userOrderStatus", SERVICE_TABS));
        api.route(API + "salerOrder/mealPage", req -> orderPage(api, req, "mealOrders", "status", MEAL_TABS));
    }

    /** Pay records, recharge records (the merchant's service phone: MerchantApi). */
    private static void registerRecords(ApiStandIn api) {
        api.route(API + "saler/billList", req -> records(api, req, "payBills"));
        api.route(API + "saler/accountList", req -> records(api, req, "rechargeRecords"));
    }

    private static List<JsonObject> orderPage(ApiStandIn api, ApiStandIn.Req req, String table, String field, int[][] tabs) {
        long salerId = req.user.get("id").getAsLong();
        String status = req.get("status");
        List<Integer> wanted = new ArrayList<>();
        for (int[] tab : tabs) {
            if (status != null && tab[0] == Integer.parseInt(status)) {
                for (int i = 1; i < tab.length; i++) {
                    wanted.add(tab[i]);
                }
            }
        }
        List<JsonObject> orders = api.rows(table, o -> o.get("salerId").getAsLong() == salerId
                && (status == null || wanted.contains(o.get(field).getAsInt())));
        orders.sort(Comparator.comparing((JsonObject o) -> o.get("createDate").getAsString()).reversed());
        return ApiStandIn.page(req, orders);
    }

    private static List<JsonObject> records(ApiStandIn api, ApiStandIn.Req req, String table) {
        long salerId = req.user.get("id").getAsLong();
        String keyword = req.get("keyword");
        String start = req.get("start");
        String end = req.get("end");
        List<JsonObject> rows = api.rows(table, r -> r.get("salerId").getAsLong() == salerId
                && (keyword == null || r.get("userName").getAsString().contains(keyword) || r.get("userPhone").getAsString().contains(keyword))
                && (start == null || r.get("createDate").getAsString().substring(0, 10).compareTo(start) >= 0)
                && (end == null || r.get("createDate").getAsString().substring(0, 10).compareTo(end) <= 0));
        rows.sort(Comparator.comparing((JsonObject r) -> r.get("createDate").getAsString()).reversed());
        return ApiStandIn.page(req, rows);
    }

    /** The price of the one service line: its SKU or service price, member price, night and visit fees, coupon. */
    private static JsonObject price(ApiStandIn api, ApiStandIn.Req req) {
        JsonObject body = req.json.getAsJsonObject();
        JsonObject service = serviceOf(api, req);
        JsonObject item = body.getAsJsonArray("serviceIds").get(0).getAsJsonObject();
        JsonObject sku = sku(api, item);
        int num = item.get("num").getAsInt();
        JsonObject customer = customerOf(api, req, false);
        JsonObject priced = sku != null ? sku : service;
        float unit = (sku != null ? sku.get("price") : service.get("salePrice")).getAsFloat();
        float servicePrice = unit * num;
        float member = customer != null && customer.get("isVip").getAsInt() == 1
                ? (unit - priced.get("vipPrice").getAsFloat()) * num : 0;
        String time = str(body, "serviceTime");
        int hour = time == null ? 12 : Integer.parseInt(time.substring(11, 13));
        float night = hour >= 20 || hour < 8 ? service.get("nightPrice").getAsFloat() : 0;
        float visit = service.get("doorToDoorPrice").getAsFloat();
        long userId = customer == null ? 0 : customer.get("id").getAsLong();
        boolean firstOrder = customer != null && api.find("serviceOrders", o -> o.get("userId").getAsLong() == userId) == null
                && api.find("mealOrders", o -> o.get("userId").getAsLong() == userId) == null;
        float first = firstOrder && service.has("firstReduce") ? service.get("firstReduce").getAsFloat() : 0;
        float couponMoney = 0;
        if (body.has("userCouponId")) {
            couponMoney = coupon(api, req, customer, servicePrice + visit + night - member)
                    .get("discountMoney").getAsFloat();
        }
        float money = Math.max(0, servicePrice + visit + night - member - first - couponMoney);
        JsonObject price = new JsonObject();
        price.addProperty("servicePrice", servicePrice);
        price.addProperty("doorToDoorPrice", visit);
        price.addProperty("nightPrice", night);
        price.addProperty("memberPrice", member);
        price.addProperty("fullPrice", 0);
        price.addProperty("firstReduce", first);
        price.addProperty("point", (int) money);
        price.addProperty("coupon", couponMoney);
        price.addProperty("orderMoney", money);
        return price;
    }

    /** The asked coupon, held by the calling salesperson or the order's customer, if usable for the amount; else a refusal. */
    private static JsonObject coupon(ApiStandIn api, ApiStandIn.Req req, JsonObject customer, float amount) {
        long id = req.json.getAsJsonObject().get("userCouponId").getAsLong();
        JsonObject coupon = api.find("userCoupons", c -> c.get("id").getAsLong() == id);
        long holder = coupon == null ? 0 : coupon.get("userId").getAsLong();
        if (coupon == null || holder != req.user.get("id").getAsLong() && (customer == null || holder != customer.get("id").getAsLong())
                || coupon.get("status").getAsInt() != 0 || coupon.get("upMoney").getAsFloat() > amount
                || coupon.get("endDate").getAsString().compareTo(LocalDate.now().toString()) < 0) {
            throw new ApiStandIn.Fail("优惠券不可用");
        }
        return coupon;
    }

    /** The order's customer: by userId, else by phone; placing an order for a new phone makes it a customer. */
    private static JsonObject customerOf(ApiStandIn api, ApiStandIn.Req req, boolean create) {
        long userId = req.getLong("userId", 0);
        String phone = req.get("phone");
        JsonObject customer = userId != 0 ? api.find("customers", c -> c.get("id").getAsLong() == userId)
                : phone == null ? null : api.find("customers", c -> phone.equals(str(c, "phone")));
        if (customer == null && create) {
            if (phone == null || !phone.matches("1\\d{10}")) {
                throw new ApiStandIn.Fail("请选择客户");
            }
            customer = new JsonObject();
            customer.addProperty("id", api.newId());
            customer.addProperty("salerId", req.user.get("id").getAsLong());
            customer.addProperty("phone", phone);
            customer.addProperty("displayName", "");
            customer.addProperty("isVip", 0);
            customer.addProperty("account", 0);
            customer.addProperty("direct", 1);
            customer.addProperty("createDate", LocalDateTime.now().format(TIME));
            api.table("customers").add(customer);
        }
        return customer;
    }

    private static JsonObject service(ApiStandIn api, ApiStandIn.Req req) {
        return api.findById("services", Long.parseLong(req.need("serviceIds").split(",")[0]));
    }

    private static JsonObject serviceOf(ApiStandIn api, ApiStandIn.Req req) {
        JsonArray lines = req.json == null ? null : req.json.getAsJsonObject().getAsJsonArray("serviceIds");
        if (lines == null || lines.size() == 0) {
            throw new ApiStandIn.Fail("请选择服务");
        }
        return api.findById("services", lines.get(0).getAsJsonObject().get("serviceId").getAsLong());
    }

    private static JsonObject sku(ApiStandIn api, JsonObject item) {
        if (!item.has("normId")) {
            return null;
        }
        long skuId = item.get("normId").getAsLong();
        long serviceId = item.get("serviceId").getAsLong();
        JsonObject sku = api.find("serviceSkus", s -> s.get("id").getAsLong() == skuId && s.get("serviceId").getAsLong() == serviceId);
        if (sku == null) {
            throw new ApiStandIn.Fail("服务规格不存在");
        }
        return sku;
    }

    private static JsonObject order(ApiStandIn api, long id) {
        JsonObject order = api.find("serviceOrders", o -> o.get("id").getAsLong() == id);
        if (order == null) {
            order = api.find("mealOrders", o -> o.get("orderId").getAsLong() == id);
        }
        if (order == null) {
            throw new ApiStandIn.Fail("订单不存在");
        }
        return order;
    }

    private static JsonObject unpaid(ApiStandIn api, long id) {
        JsonObject order = order(api, id);
        if ((order.has("userOrderStatus") ? order.get("userOrderStatus") : order.get("status")).getAsInt() != 0) {
            throw new ApiStandIn.Fail("订单不是待支付状态");
        }
        return order;
    }

    /** The order and the page link a customer opens to pay it. */
    private static JsonObject orderVo(long id, int payType) {
        JsonObject vo = new JsonObject();
        vo.addProperty("orderId", id);
        vo.addProperty("url", "https://shop.example/#/pages/pay/order?orderId=" + id + "&payType=" + payType);
        return vo;
    }

    private static String str(JsonObject row, String name) {
        return row.has(name) && !row.get(name).isJsonNull() ? row.get(name).getAsString() : null;
    }
}
