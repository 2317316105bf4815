/*
 * Drives the technician's My tab, busy-time tab and the pages the My tab opens, using helpers
 * inherited from TechPages. Each test logs in, switches tab and taps views, then checks view
 * bindings, toasts and the JSON rows reached through api and user(id). A case is set up by editing
 * rows directly, such as adding an order or removing user 1001's membership, and the same test
 * puts each edit back once the screen has read it. Posting an event on the default EventBus and
 * then calling settle() makes an open screen reload without being reopened.
 */
package com.quarevo.tech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;

import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import com.google.gson.JsonObject;
import com.quarevo.tech.bean.ServiceCity;
import com.quarevo.tech.bean.ServiceTime;
import com.quarevo.tech.constant.Constant;
import com.quarevo.tech.view.common.activity.AboutUsActivity;
import com.quarevo.tech.view.common.activity.SettingActivity;
import com.quarevo.tech.view.tech.activity.MainActivity;
import com.quarevo.tech.view.tech.activity.MyServiceActivity;
import com.quarevo.tech.view.tech.activity.ServiceAreaActivity;
import com.quarevo.tech.view.tech.activity.TechQrcodeActivity;
import com.quarevo.tech.view.tech.activity.WechatOfficialAccountActivity;
import com.quarevo.tech.view.tech.activity.UserinfoVerifyActivity;
import com.quarevo.tech.view.tech.adapter.ServiceCityAdapter;
import com.quarevo.tech.view.tech.adapter.ServiceTimeAdapter;
import com.quarevo.tech.view.tech.fragment.BusyFragment;
import com.quarevo.tech.view.tech.fragment.MyFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.io.File;
import java.time.LocalDate;
import java.util.List;

/** The technician's My tab, busy-time tab and the pages the My tab opens: service area, services, QR card, official account. */
public class TechProfileTest extends TechPages {

    @Test
    public void myPageShowsProfileMerchantsStatsAndBalanceNote() {
        MyFragment my = tab(login("13800000001", 1, MainActivity.class), R.id.my, MyFragment.class);
        String shown = screen();
        // Passing the whole screen text as the assert message makes a failure print what was
        // actually shown.
        assertTrue(shown, shown.contains("张师傅") && shown.contains("累计收入：¥1280.5") && shown.contains("08:00~18:00"));
        assertEquals("完成", my.binding.verifyText.getText().toString());
        assertEquals("商家：洁净家政服务中心", my.binding.tvUserState.getText().toString());
        assertEquals("1家商家", my.binding.shopStates.getText().toString());
        assertEquals("3", my.binding.tvGuanzhu.getText().toString());
        // Only the shape of the rate is fixed, digits then a percent sign such as 96%, not its
        // value.
        assertTrue(my.binding.tvGood.getText().toString().matches("\\d+%"));
        assertEquals(View.VISIBLE, my.binding.commentManage.getVisibility());

        // The balance note opens as a dialog and must be gone from the screen text once its
        // confirm button is tapped.
        tap(R.id.balanceDesc);
        assertTrue(screen().contains("余额说明"));
        tap(R.id.confirm);
        assertFalse(screen().contains("余额说明"));

        // Changing the stored balance and posting event_userinfo makes the open My tab reload its
        // profile. settle() lets that reload finish before the income label is read, and 1280.5 is
        // written back afterwards.
        user(1001).addProperty("totalBalance", 1500.5);
        EventBus.getDefault().post("event_userinfo");
        settle();
        assertEquals("累计收入：¥1500.5", my.binding.income.getText().toString());
        user(1001).addProperty("totalBalance", 1280.5);
    }

    @Test
    public void entriesNeedVerificationAndMerchantsAndCommentsHideWhileVerifying() {
        // verifyRemark holds "android":1 only while the tab loads and is set back to 0 right
        // after, so the GONE comment entry reflects the value read at load time.
        api.db.getAsJsonObject("settings").addProperty("verifyRemark", "\"android\":1");
        MyFragment my = tab(login("13800006001", 1, MainActivity.class), R.id.my, MyFragment.class);
        api.db.getAsJsonObject("settings").addProperty("verifyRemark", "\"android\":0");
        assertEquals(View.GONE, my.binding.commentManage.getVisibility());
        assertEquals("去完成", my.binding.verifyText.getText().toString());
        // This account has neither verification nor a merchant, so each entry answers with its own
        // toast. Joining a merchant needs real-name verification, service area and services need a
        // merchant, and the QR card needs verification. Only the verify entry opens a page.
        tap(R.id.joinShop);
        assertEquals("请先完成实名认证", toast());
        tap(R.id.serviceAreaView);
        assertEquals("请先加入商家", toast());
        tap(R.id.serviceProjectView);
        assertEquals("请先加入商家", toast());
        tap(R.id.qrcode);
        assertEquals("请先完成认证", toast());
        tap(R.id.verifyView);
        next(UserinfoVerifyActivity.class);
    }

    @Test
    public void serviceTimeRangeIsSavedAndTheBusyTabReloads() {
        MainActivity home = login("13800000001", 1, MainActivity.class);
        BusyFragment busy = tab(home, R.id.busy, BusyFragment.class);
        // With the stored range 08:00~18:00 the busy tab lists one slot per hour from the start:
        // 18 - 8 = 10.
        assertEquals(10, busy.binding.timeRv.getAdapter().getItemCount());
        MyFragment my = tab(home, R.id.my, MyFragment.class);
        tap(R.id.serviceTimeView);
        ((NumberPicker) onScreen(R.id.baselib_time_start)).setValue(18);
        ((NumberPicker) onScreen(R.id.baselib_time_end)).setValue(24);
        tap(R.id.baselib_time_confirm);
        assertEquals("修改成功", toast());
        assertEquals("09:00~12:00", my.binding.serviceTime.getText().toString());
        assertEquals("09:00", user(1001).get("startDate").getAsString());
        // The busy tab reloaded without being reopened: 09:00~12:00 gives 12 - 9 = 3 hourly slots,
        // the first at 09:00.
        assertEquals(3, busy.binding.timeRv.getAdapter().getItemCount());
        assertEquals("09:00", slots(busy).get(0).getTime());
        user(1001).addProperty("startDate", "08:00");
        user(1001).addProperty("endDate", "18:00");
    }

    @Test
    public void busySlotsToggleOneByOneAndAllTogether() {
        BusyFragment busy = tab(login("13800000001", 1, MainActivity.class), R.id.busy, BusyFragment.class);
        // Seven dates are listed, and index 1 is tomorrow, since the busyTimes row checked below
        // is looked up by today plus one day.
        assertEquals(7, busy.binding.dateRv.getAdapter().getItemCount());
        tapItem(busy.binding.dateRv, 1);
        tapItem(busy.binding.timeRv, 0);
        assertEquals("设置成功", toast());
        // Status 1 marks a slot busy. That date's busyTimes row stores busy times as a
        // comma-separated string, here just 08:00.
        assertEquals(1, slots(busy).get(0).getStatus());
        assertEquals("08:00", api.find("busyTimes", b -> b.get("date").getAsString()
                .equals(LocalDate.now().plusDays(1).toString())).get("times").getAsString());
        tapItem(busy.binding.timeRv, 0);
        assertEquals(0, slots(busy).get(0).getStatus());

        // The all button marks every slot busy and flips its label to cancel-all; a second tap
        // clears them all and restores the label.
        tap(busy.binding.allCheck);
        assertTrue(slots(busy).stream().allMatch(s -> s.getStatus() == 1));
        assertEquals("取消全选", busy.binding.allCheck.getText().toString());
        tap(busy.binding.allCheck);
        assertTrue(slots(busy).stream().allMatch(s -> s.getStatus() == 0));
        assertEquals("全选", busy.binding.allCheck.getText().toString());
    }

    @Test
    public void bookedSlotsAreRefusedAndWithoutMerchantTheTabIsEmpty() {
        // An order for worker 1001 with status 2 at 10:00 today books the third slot (08:00,
        // 09:00, 10:00), which then shows status 2 and refuses taps.
        JsonObject order = new JsonObject();
        order.addProperty("id", 6901);
        order.addProperty("workId", 1001);
        order.addProperty("status", 2);
        order.addProperty("serviceTime", LocalDate.now() + " 10:00");
        api.table("orders").add(order);
        BusyFragment busy = tab(login("13800000001", 1, MainActivity.class), R.id.busy, BusyFragment.class);
        assertEquals(2, slots(busy).get(2).getStatus());
        tapItem(busy.binding.timeRv, 2);
        assertEquals("该时间已被预约，不能操作", toast());
        // Selecting all stores only the free times for today: 10 slots minus the booked 10:00
        // gives 9.
        tap(busy.binding.allCheck);
        assertEquals(9, api.find("busyTimes", b -> b.get("date").getAsString().equals(LocalDate.now().toString()))
                .get("times").getAsString().split(",").length);
        assertEquals("取消全选", busy.binding.allCheck.getText().toString());
        // Clearing all leaves the booked slot at status 2.
        tap(busy.binding.allCheck);
        assertEquals(2, slots(busy).get(2).getStatus());
        api.table("orders").remove(order);

        // Without user 1001's membership, the refresh event reloads the tab into its empty state.
        // The row is put back after settle(), once the tab has read it.
        JsonObject membership = api.find("memberships", m -> m.get("userId").getAsLong() == 1001);
        api.table("memberships").remove(membership);
        EventBus.getDefault().post("event_refresh_busy_time");
        settle();
        api.table("memberships").add(membership);
        assertEquals(View.VISIBLE, busy.binding.emptyView.empty.getVisibility());
        assertEquals("未加入商家或商家未设置服务时间!", busy.binding.emptyView.emptyText.getText().toString());
        assertEquals(View.GONE, busy.binding.refreshLayout.getVisibility());
    }

    @Test
    public void serviceAreasAreGroupedByCityAndNeedAMerchant() {
        MainActivity home = login("13800000001", 1, MainActivity.class);
        tab(home, R.id.my, MyFragment.class);
        tap(R.id.serviceAreaView);
        ServiceAreaActivity area = next(ServiceAreaActivity.class);
        String shown = screen();
        assertTrue(shown, shown.contains("洁净家政服务中心") && shown.contains("杭州市(2)") && shown.contains("绍兴市(1)"));
        List<ServiceCity> cities = ((ServiceCityAdapter) area.binding.serviceCityRv.getAdapter()).getData();
        // The test doesn't rely on the order of the city groups, so it looks up Shaoxing's index
        // in the adapter data.
        int shaoxing = cities.get(0).getCity().equals("绍兴市") ? 0 : 1;
        // Choosing a city lists only its areas: Shaoxing has one, matching the (1) in its group
        // title.
        tapItem(area.binding.serviceCityRv, shaoxing);
        shown = screen();
        assertTrue(shown, shown.contains("服务点：越城区解放北路 1 号") && shown.contains("服务范围：3km"));
        assertEquals(1, area.binding.serviceAreaRv.getAdapter().getItemCount());

        // With the membership gone, the area page still opens but toasts and finishes itself. The
        // row is put back after the page has started.
        JsonObject membership = api.find("memberships", m -> m.get("userId").getAsLong() == 1001);
        api.table("memberships").remove(membership);
        close(area);
        tap(R.id.serviceAreaView);
        area = next(ServiceAreaActivity.class);
        api.table("memberships").add(membership);
        assertEquals("请先加入商家", toast());
        assertTrue(area.isFinishing());
    }

    @Test
    public void myServicesAreListedByMerchant() {
        // A second membership, for shop 302, is added before login so the merchant list has two
        // entries; it is removed once the services page has loaded.
        JsonObject second = new JsonObject();
        second.addProperty("userId", 1001);
        second.addProperty("shopId", 302);
        api.table("memberships").add(second);
        tab(login("13800000001", 1, MainActivity.class), R.id.my, MyFragment.class);
        tap(R.id.serviceProjectView);
        MyServiceActivity services = next(MyServiceActivity.class);
        api.table("memberships").remove(second);
        // Shop 301 is shown when the page opens, so its service rows decide the expected count and
        // the first name on screen.
        List<JsonObject> offered = api.rows("services", o -> o.get("shopId").getAsLong() == 301);
        assertEquals(offered.size(), services.serviceAdapter.getData().size());
        assertTrue(screen().contains(offered.get(0).get("serviceName").getAsString()));
        // Tapping the second merchant, shop 302, empties the list and shows the no-services text.
        tapItem(services.binding.shopList, 1);
        assertEquals(0, services.serviceAdapter.getData().size());
        assertTrue(screen().contains("暂无服务，请联系店家添加！"));
        tap(menuIcon(services));
        assertTrue(screen().contains("技师服务项目由加入的商家分配"));
        tapText("我知道了");
        assertFalse(screen().contains("技师服务项目由加入的商家分配"));
    }

    @Test
    public void qrCardCarriesMyCardLinkNameAndSkills() throws Exception {
        tab(login("13800000001", 1, MainActivity.class), R.id.my, MyFragment.class);
        tap(R.id.qrcode);
        TechQrcodeActivity card = next(TechQrcodeActivity.class);
        // ZXing decodes the QR image back to text: the bitmap's ARGB pixels feed
        // RGBLuminanceSource, HybridBinarizer turns them black and white, and QRCodeReader reads
        // the code. decode throws when it finds none, hence throws Exception.
        Bitmap qr = ((BitmapDrawable) card.binding.qrcode.getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals("https://app.example/#/pages/service/jishi?t=3&id=1001", link);
        String shown = screen();
        assertTrue(shown, shown.contains("张师傅") && shown.contains("保洁") && shown.contains("家电清洗"));
    }

    @Test
    public void officialAccountPictureIsSavedOnLongPress() throws Exception {
        galleryWithPhoto();
        tab(login("13800000001", 1, MainActivity.class), R.id.my, MyFragment.class);
        tap(R.id.setting);
        next(SettingActivity.class);
        tap(R.id.aboutUs);
        next(AboutUsActivity.class);
        tap(R.id.officialAccount);
        next(WechatOfficialAccountActivity.class);
        onScreen(R.id.officialAccount).performLongClick();
        settle();
        assertEquals("保存成功", toast());
        // Exactly one non-empty file must end up in the folder named by Constant.FILE_APPLICATION.
        File[] saved = new File(Constant.FILE_APPLICATION).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
    }

    /** The title bar's right-hand icon. */
    private static View menuIcon(Activity screen) {
        // Only the direct children of the content frame are searched; when several are
        // NavigationBars, the last one wins.
        View bar = screen.findViewById(android.R.id.content);
        NavigationBar found = null;
        for (int i = 0; i < ((ViewGroup) bar).getChildCount(); i++) {
            if (((ViewGroup) bar).getChildAt(i) instanceof NavigationBar) {
                found = (NavigationBar) ((ViewGroup) bar).getChildAt(i);
            }
        }
        // The bar's children are scanned from the last backwards, and the first shown ImageView is
        // returned as the right-hand icon, so hidden icons are skipped.
        for (int i = found.getChildCount() - 1; i >= 0; i--) {
            if (found.getChildAt(i) instanceof ImageView && found.getChildAt(i).isShown()) {
                return found.getChildAt(i);
            }
        }
        throw new AssertionError("no menu icon");
    }

    /**
     * getAdapter is read on every call, so slots reflect whatever adapter timeRv holds after a
     * reload.
     */
    private static List<ServiceTime> slots(BusyFragment busy) {
        return ((ServiceTimeAdapter) busy.binding.timeRv.getAdapter()).getData();
    }
}
