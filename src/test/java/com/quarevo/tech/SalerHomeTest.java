package com.quarevo.tech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarevo.host.Host;
import com.quarevo.tech.view.saler.activity.CustomerActivity;
import com.quarevo.tech.view.saler.activity.InviteActivity;
import com.quarevo.tech.view.saler.activity.PlaceOrderActivity;
import com.quarevo.tech.view.saler.activity.SalerMainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SalerHomeTest extends AppFlow {

    /** Today a customer joined, paid an order placed through the salesperson and paid her QR code. */
    @BeforeClass
    public static void todaysBusiness() {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        api.table("customers").add(row("{id:9050,salerId:2001,phone:'13800009050',displayName:'新客',isVip:0,account:0,"
                + "direct:1,createDate:'" + now + "'}"));
        api.table("salerOrders").add(row("{id:9350,salerId:2001,userId:9050,money:150,salerMoney:15,payStatus:1,"
                + "userOrderStatus:1,orderSn:'SO9350',createDate:'" + now + "'}"));
        api.table("payBills").add(row("{id:9450,salerId:2001,userId:9050,money:40,salerMoney:2,createDate:'" + now + "'}"));
    }

    static JsonObject row(String json) {
        return JsonParser.parseString(json).getAsJsonObject();
    }

    static String text(int id) {
        return ((TextView) onScreen(id)).getText().toString();
    }

    static String started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void workbenchShowsTodayAndTotalsAndOpensItsEntries() {
        login("13800000002", 2, SalerMainActivity.class);
        assertEquals("¥150.00", text(R.id.balance));
        assertEquals("总收入：¥600.00", text(R.id.totalIncome));
        assertEquals("总提现：¥450.00", text(R.id.totalWithdraw));
        assertEquals("1", text(R.id.newOrder));
        assertEquals("¥150.00", text(R.id.orderMoney));
        assertEquals("¥17.00", text(R.id.incomeMoney));
        assertEquals("1", text(R.id.newCustomer));
        assertEquals("1", text(R.id.payCount));
        assertEquals("¥40.00", text(R.id.payTotal));
        tap(R.id.placeOrder);
        assertEquals(PlaceOrderActivity.class.getName(), started());
        tap(R.id.customerManage);
        assertEquals(CustomerActivity.class.getName(), started());
        tap(R.id.invite);
        assertEquals(InviteActivity.class.getName(), started());
    }

    @Test
    public void placingAnOrderNeedsVerificationAndAShop() {
        JsonObject saler = api.findById("users", 2001);
        saler.addProperty("auditStatus", 0);
        login("13800000002", 2, SalerMainActivity.class);
        tap(R.id.placeOrder);
        assertEquals("请先完成实名认证", toast());
        saler.addProperty("auditStatus", 1);
        JsonObject membership = api.table("memberships").remove(1).getAsJsonObject();
        launch();
        Host.settle(2500);
        next(SalerMainActivity.class);
        tap(R.id.placeOrder);
        assertEquals("请先加入店铺", toast());
        api.table("memberships").add(membership);
    }

    @Test
    public void performanceShowsOrdersAndQrPaymentsForTodayAndAllTime() {
        login("13800000002", 2, SalerMainActivity.class);
        tap(R.id.performance);
        assertEquals("1", text(R.id.orderCount1));
        assertEquals("¥150", text(R.id.orderMoney1));
        assertEquals("4", text(R.id.orderCount3));
        assertEquals("¥768", text(R.id.orderMoney3));
        assertEquals("¥76.8", text(R.id.orderIn3));
        assertEquals("3", text(R.id.billCount3));
        assertEquals("¥190", text(R.id.billMoney3));
        assertEquals("¥9.5", text(R.id.billIn3));
    }
}
