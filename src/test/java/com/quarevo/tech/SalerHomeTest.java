/*
 * Robolectric tests of the salesperson side, checking the texts, toasts and started activities of
 * SalerMainActivity's workbench, performance and "my" tabs. Each test logs in phone 13800000002 as
 * role 2. Before any test runs, todaysBusiness seeds one customer, one paid service order and one
 * pay bill dated now, so the workbench and performance figures count them as today's. Tests that
 * change the salesperson's audit status or shop membership in the api tables relaunch the app so
 * it reads the rows again, then put the removed membership row back.
 */
package com.quarevo.tech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarevo.host.Host;
import com.quarevo.tech.view.saler.activity.CustomerActivity;
import com.quarevo.tech.view.saler.activity.InviteActivity;
import com.quarevo.tech.view.saler.activity.PlaceOrderActivity;
import com.quarevo.tech.view.saler.activity.SalerMainActivity;

import com.quarevo.tech.view.common.activity.JoinMerchantActivity;
import com.quarevo.tech.view.common.activity.MyMerchantActivity;
import com.quarevo.tech.view.common.activity.SettingActivity;
import com.quarevo.tech.view.common.activity.WithdrawActivity;
import com.quarevo.tech.view.saler.activity.UserinfoActivity;
import com.quarevo.tech.view.tech.activity.IdCardVerifyActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SalerHomeTest extends AppFlow {

    /** Today a customer joined, paid an order placed through the salesperson and paid her QR code. */
    @BeforeClass
    public static void todaysBusiness() {
        // The current time in yyyy-MM-dd HH:mm:ss form makes the seeded rows fall into today and
        // this month on whatever day the tests run.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        // A direct customer of salesperson 2001, counted as today's one new customer.
        api.table("customers").add(row("{id:9050,salerId:2001,phone:'13800009050',displayName:'新客',isVip:0,account:0,"
                + "direct:1,createDate:'" + now + "'}"));
        // A paid order of 150 giving the salesperson 15; it supplies today's order count, order
        // money and most of today's income.
        api.table("serviceOrders").add(row("{id:9350,salerId:2001,userId:9050,money:150,salerMoney:15,payStatus:1,"
                + "userOrderStatus:1,orderSn:'SO9350',createDate:'" + now + "',payDate:'" + now + "'}"));
        // A QR code payment of 40 giving the salesperson 2; it supplies today's pay count and pay
        // total.
        api.table("payBills").add(row("{salerId:2001,userName:'新客',userPhone:'13800009050',money:40,salerMoney:2,"
                + "createDate:'" + now + "'}"));
    }

    /**
     * Gson's JsonParser.parseString parses leniently, which lets the seed strings use unquoted
     * keys and single-quoted values.
     */
    static JsonObject row(String json) {
        return JsonParser.parseString(json).getAsJsonObject();
    }

    static String text(int id) {
        // Casts the view with this id to TextView, so it only suits text fields.
        return ((TextView) onScreen(id)).getText().toString();
    }

    static String started() {
        // Takes the next intent off Robolectric's queue of started activities, so each call sees
        // what the tap just before it started; with nothing started it returns null and the
        // chained calls throw.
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
        // Today's income adds both seeded shares: the order's salerMoney 15 plus the pay bill's
        // salerMoney 2 gives 17.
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
        tap(R.id.withdraw);
        // Read directly instead of through started() because the extras are checked as well.
        Intent withdraw = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WithdrawActivity.class.getName(), withdraw.getComponent().getClassName());
        // The balance shown on the workbench is passed on as the float extra extra_balance.
        assertEquals(150f, withdraw.getFloatExtra("extra_balance", 0), 0.001);
    }

    @Test
    public void placingAnOrderNeedsVerificationAndAShop() {
        JsonObject saler = api.findById("users", 2001);
        // With auditStatus 0, placing an order is refused with the real-name toast before any shop
        // check.
        saler.addProperty("auditStatus", 0);
        login("13800000002", 2, SalerMainActivity.class);
        tap(R.id.placeOrder);
        assertEquals("请先完成实名认证", toast());
        saler.addProperty("auditStatus", 1);
        // With the status back at 1, removing the salesperson's membership row triggers the second
        // refusal.
        JsonObject membership = api.find("memberships", m -> m.get("userId").getAsLong() == 2001);
        api.table("memberships").remove(membership);
        // launch, a 2.5 second settle and next bring up a new SalerMainActivity that reads the
        // changed rows.
        launch();
        Host.settle(2500);
        next(SalerMainActivity.class);
        tap(R.id.placeOrder);
        assertEquals("请先加入店铺", toast());
        // Restores the membership so later tests find salesperson 2001 in a shop.
        api.table("memberships").add(membership);
    }

    @Test
    public void performanceShowsTodayThisMonthAndAllTime() {
        login("13800000002", 2, SalerMainActivity.class);
        tap(R.id.performance);
        assertEquals("1", text(R.id.orderCount1));
        // Column 1 is today, filled by the rows todaysBusiness seeded; these amounts show no
        // decimals, unlike the workbench's ¥150.00.
        assertEquals("¥150", text(R.id.orderMoney1));
        assertEquals("¥15", text(R.id.orderIn1));
        assertEquals("1", text(R.id.billCount1));
        assertEquals("¥40", text(R.id.billMoney1));
        assertEquals("¥2", text(R.id.billIn1));
        assertEquals("1", text(R.id.orderCount2));
        assertEquals("¥40", text(R.id.billMoney2));
        // Column 3 is all time, so it must count more than today's single order and bill.
        assertTrue(Integer.parseInt(text(R.id.orderCount3)) > 1 && Integer.parseInt(text(R.id.billCount3)) > 1);
    }

    @Test
    public void myTabShowsTheProfileAndMerchantAndOpensTheirPages() {
        login("13800000002", 2, SalerMainActivity.class);
        tap(R.id.my);
        settle();
        assertEquals("李销售", text(R.id.name));
        assertEquals("商家：洁净家政服务中心", text(R.id.shopName));
        assertEquals(View.GONE, onScreen(R.id.verifyGuideView).getVisibility());
        tap(R.id.shopName);
        assertEquals(MyMerchantActivity.class.getName(), started());
        tap(R.id.setting);
        assertEquals(SettingActivity.class.getName(), started());
    }

    @Test
    public void joiningAMerchantWaitsForVerification() {
        JsonObject saler = api.findById("users", 2001);
        JsonObject membership = api.find("memberships", m -> m.get("userId").getAsLong() == 2001);
        api.table("memberships").remove(membership);
        // Audit status 2 with no membership makes the guide view appear with both steps still
        // open.
        saler.addProperty("auditStatus", 2);
        login("13800000002", 2, SalerMainActivity.class);
        tap(R.id.my);
        assertEquals(View.VISIBLE, onScreen(R.id.verifyGuideView).getVisibility());
        assertEquals("去完成", text(R.id.goRealName));
        tap(R.id.goJoinMerchant);
        // Joining is refused while the audit status is not 1.
        assertEquals("请先完成认证", toast());
        tap(R.id.goRealName);
        assertEquals(IdCardVerifyActivity.class.getName(), started());
        // Only after the status becomes 1 and the app relaunches does the guide show 已完成 and open
        // the join page.
        saler.addProperty("auditStatus", 1);
        launch();
        Host.settle(2500);
        next(SalerMainActivity.class);
        tap(R.id.my);
        assertEquals("已完成", text(R.id.goRealName));
        tap(R.id.goJoinMerchant);
        assertEquals(JoinMerchantActivity.class.getName(), started());
        api.table("memberships").add(membership);
    }

    @Test
    public void profilePhotoIsPickedCroppedUploadedAndSaved() throws Exception {
        // Puts an 80 by 60 PNG into public Pictures for the album choice to find.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "me.png"))) {
            Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The media read permission is granted up front so the album choice can read the image.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        login("13800000002", 2, SalerMainActivity.class);
        tap(R.id.my);
        tap(R.id.userinfo);
        next(UserinfoActivity.class);
        assertEquals("已认证", text(R.id.verifyStatus));
        tap(R.id.avatarView);
        tap(R.id.baselib_choose_album);
        String avatar = api.findById("users", 2001).get("avatar").getAsString();
        assertTrue(avatar.startsWith("https://api.app.example/files/"));
        // The stored bytes are keyed by the last path segment of the avatar URL.
        Bitmap saved = BitmapFactory.decodeStream(new java.io.ByteArrayInputStream(
                api.stored.get(avatar.substring(avatar.lastIndexOf('/') + 1))));
        // The source image is 80 by 60, so equal sides show the uploaded file is the cropped
        // square, not the raw picture.
        assertEquals(saved.getWidth(), saved.getHeight());
        tap(R.id.verifyView);
        assertEquals(IdCardVerifyActivity.class.getName(), started());
    }

    @Test
    public void inviteShowsTheCodeCopiesItAndSharesToWechat() {
        login("13800000002", 2, SalerMainActivity.class);
        tap(R.id.invite);
        next(InviteActivity.class);
        assertEquals("我的邀请码：S2001B", text(R.id.inviteCode));
        tap(R.id.copy);
        assertEquals("复制成功", toast());
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        // Copying puts only the bare code, without the label text, on the system clipboard.
        assertEquals("S2001B", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        tap(R.id.share);
        tap(R.id.baselib_share_friend);
        // No WeChat app is installed under Robolectric, so sharing to friends stops at this toast.
        assertEquals("您还未安装微信客户端", toast());
    }
}
