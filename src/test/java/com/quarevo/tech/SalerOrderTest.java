/*
 * Robolectric tests of the salesperson's order lists and details, payment and recharge codes, and
 * payment and recharge records. Most tests reach OrderManageActivity through orders(), then use
 * list() to pick, among the fragments its tabs created, the page with a given class and
 * extra_status argument, and read that page's adapter data instead of its views. Status -100 is
 * the page shown before any tab is tapped; the tabs lead to pages 0, 99, -1 and 4. pickDate drives
 * the wheel date picker dialog used by the record filters.
 */
package com.quarevo.tech;

import static com.quarevo.tech.PlaceOrderTest.row;
import static com.quarevo.tech.PlaceOrderTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.foin.baselibrary.view.activity.WorkRecordActivity;
import com.foin.baselibrary.view.widget.wheelpicker.widget.WheelDatePicker;
import com.google.gson.JsonObject;
import com.quarevo.tech.bean.SalerOrder;
import com.quarevo.tech.view.saler.activity.OrderConfirmActivity;
import com.quarevo.tech.view.saler.activity.OrderDetailActivity;
import com.quarevo.tech.view.saler.activity.OrderManageActivity;
import com.quarevo.tech.view.saler.activity.PayResultActivity;
import com.quarevo.tech.view.saler.activity.SalerMainActivity;
import com.quarevo.tech.view.saler.activity.SalerPayQrcodeActivity;
import com.quarevo.tech.view.saler.activity.SalerPayRecordActivity;
import com.quarevo.tech.view.saler.activity.SalerRechargeActivity;
import com.quarevo.tech.view.saler.activity.SalerRechargeRecordActivity;
import com.quarevo.tech.view.saler.fragment.MealOrderListFragment;
import com.quarevo.tech.view.saler.fragment.ServiceOrderListFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SalerOrderTest extends AppFlow {

    @Test
    public void listsServiceAndMealOrdersByStatus() {
        OrderManageActivity manage = orders();
        // Before any tab is tapped, the -100 page lists all five seeded service orders in this
        // order.
        assertEquals(List.of("SO10501", "SO10502", "SO10503", "SO10504", "SO10505"), serviceSns(manage, -100));
        tap(text("待付款"));
        assertEquals(List.of("SO10501"), serviceSns(manage, 0));
        tap(text("待完成"));
        // The 待完成 tab's page has status 99 and holds two orders.
        assertEquals(List.of("SO10502", "SO10503"), serviceSns(manage, 99));
        tap(text("已取消"));
        assertEquals(List.of("SO10505"), serviceSns(manage, -1));
        tap(text("套餐订单"));
        // Meal orders use a separate fragment class whose all page also carries status -100.
        MealOrderListFragment meals = list(manage, MealOrderListFragment.class, -100);
        assertEquals(4, meals.orderAdapter.getData().size());
        assertEquals("SM10601", meals.orderAdapter.getData().get(0).getOrderSn());
    }

    @Test
    public void pagesByTwenty() {
        for (int i = 0; i < 21; i++) {
            // deepCopy leaves order 10505 untouched while each copy gets a new id, order number
            // and create time.
            JsonObject order = api.findById("serviceOrders", 10505).deepCopy();
            order.addProperty("id", 10900 + i);
            order.addProperty("orderSn", "SO" + (10900 + i));
            // Seconds run from 10 for i = 0 to 30 for i = 20, so every time has two digits and
            // differs from the others.
            order.addProperty("createDate", "2024-05-01 08:00:" + (10 + i));
            api.table("serviceOrders").add(order);
        }
        OrderManageActivity manage = orders();
        ServiceOrderListFragment all = list(manage, ServiceOrderListFragment.class, -100);
        // Five seeded orders plus 21 copies make 26, of which the first page holds 20.
        assertEquals(20, all.orderAdapter.getData().size());
        // Scrolling to index 19, the last loaded row, brings in the second page with the other 6,
        // giving 26.
        all.binding.recyclerView.scrollToPosition(19);
        settle();
        assertEquals(26, all.orderAdapter.getData().size());
        // Removes the copies so other tests see only the seeded orders.
        api.table("serviceOrders").asList().removeIf(o -> o.getAsJsonObject().get("id").getAsLong() >= 10900);
    }

    @Test
    public void detailShowsTheCustomerAndTheWorkRecords() {
        OrderManageActivity manage = orders();
        tap(text("已完成"));
        // Status 4 is the page the 已完成 tab shows; the first row's itemView opens that order's
        // detail.
        tap(row(list(manage, ServiceOrderListFragment.class, 4).binding.recyclerView, 0).findViewById(R.id.itemView));
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        assertTrue(screen().contains("王女士（13800010001）"));
        // A completed order shows the work info section, which leads to its work records.
        assertEquals(View.VISIBLE, detail.binding.workInfoView.getVisibility());
        assertTrue(screen().contains("服务人员已完成订单"));
        tap(detail.binding.workInfoView);
        next(WorkRecordActivity.class);
        assertTrue(screen().contains("2024-06-03 10:02"));
    }

    @Test
    public void anUnpaidOrderIsPaidFromItsDetailAndAlipayPaysNothing() {
        OrderManageActivity manage = orders();
        tap(text("待付款"));
        tap(row(list(manage, ServiceOrderListFragment.class, 0).binding.recyclerView, 0).findViewById(R.id.itemView));
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        // An unpaid order has no work info section.
        assertEquals(View.GONE, detail.binding.workInfoView.getVisibility());
        tap(detail.binding.payOrder);
        OrderConfirmActivity confirm = next(OrderConfirmActivity.class);
        // Choosing the salesperson's Alipay option ends on a failed result, and the order's
        // userOrderStatus stays 0.
        tap(confirm.binding.salerAliView);
        tap(confirm.binding.pay);
        next(PayResultActivity.class);
        assertTrue(screen().contains("支付失败"));
        assertEquals(0, api.findById("serviceOrders", 10501).get("userOrderStatus").getAsInt());
    }

    @Test
    public void payCodeShowsTheLinkAndIsSaved() {
        // Saving the code image needs the storage permission, granted before login.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        login("13800000002", 2, SalerMainActivity.class);
        tap(R.id.payQrcode);
        SalerPayQrcodeActivity code = next(SalerPayQrcodeActivity.class);
        assertTrue(screen().contains("客户经理：李销售"));
        assertTrue(screen().contains("客服电话：057188886666"));
        assertNotNull(code.binding.qrcode.getDrawable());
        tap(code.binding.saveImage);
        assertEquals("保存成功", toast());
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Saving writes exactly one file into public Pictures.
        assertEquals(1, pictures.listFiles().length);
    }

    @Test
    public void rechargeCodeShowsTheServicePhone() {
        login("13800000002", 2, SalerMainActivity.class);
        tap(R.id.recharge);
        SalerRechargeActivity code = next(SalerRechargeActivity.class);
        assertTrue(screen().contains("客服电话：057188886666"));
        assertNotNull(code.binding.qrcode.getDrawable());
    }

    @Test
    public void payRecordsBySearchAndDates() {
        login("13800000002", 2, SalerMainActivity.class);
        tap(R.id.payRecord);
        SalerPayRecordActivity records = next(SalerPayRecordActivity.class);
        // Two records before any filter; a search with no keyword is refused with a toast.
        assertEquals(2, records.payRecordAdapter.getData().size());
        tap(records.binding.search);
        assertEquals("请输入客户名称或手机号", toast());
        type(R.id.keyword, "刘女士");
        tap(records.binding.search);
        assertEquals(1, records.payRecordAdapter.getData().size());
        type(R.id.keyword, "");
        // The end date is set first, so a start date after it trips the order check.
        pickDate(records.binding.endDateView, "2025-06-11");
        pickDate(records.binding.startDateView, "2025-06-12");
        assertEquals("开始日期不能大于结束日期", toast());
        // A start of 2025-06-01, before the end of 2025-06-11, is accepted and leaves one record.
        pickDate(records.binding.startDateView, "2025-06-01");
        assertEquals(1, records.payRecordAdapter.getData().size());
        pickDate(records.binding.endDateView, "2099-01-01");
        assertEquals("不能选择将来时间", toast());
    }

    @Test
    public void rechargeRecords() {
        login("13800000002", 2, SalerMainActivity.class);
        tap(R.id.rechargeRecord);
        next(SalerRechargeRecordActivity.class);
        assertTrue(screen().contains("扫码充值（公众号）"));
        assertTrue(screen().contains("自主充值（APP）"));
    }

    /**
     * Opens the field's picker dialog, sets the wheel to the date and confirms it.
     */
    private static void pickDate(View field, String date) {
        tap(field);
        WheelDatePicker picker = onScreen(R.id.datePicker);
        picker.setDefaultCheck(date);
        tap(R.id.confirm);
    }

    /**
     * Logs in salesperson 13800000002 and opens the order screen from the workbench.
     */
    private static OrderManageActivity orders() {
        login("13800000002", 2, SalerMainActivity.class);
        tap(R.id.orderManage);
        return next(OrderManageActivity.class);
    }

    /**
     * Keeps the adapter's order, so callers check the sequence as well as the content.
     */
    private static List<String> serviceSns(OrderManageActivity manage, int status) {
        List<String> sns = new ArrayList<>();
        for (SalerOrder order : list(manage, ServiceOrderListFragment.class, status).orderAdapter.getData()) {
            sns.add(order.getOrderSn());
        }
        return sns;
    }

    /** The list page of this status, as created by the order screen's tabs. */
    private static <T extends Fragment> T list(OrderManageActivity manage, Class<T> type, int status) {
        // The pages are nested: each of the activity's fragments holds tab pages in its child
        // fragment manager, so both levels are walked.
        for (Fragment tabs : manage.getSupportFragmentManager().getFragments()) {
            for (Fragment page : tabs.getChildFragmentManager().getFragments()) {
                // A page must match both class and extra_status; the first match is returned.
                if (type.isInstance(page) && page.getArguments().getInt("extra_status") == status) {
                    return type.cast(page);
                }
            }
        }
        // No match fails the test, naming the status asked for.
        throw new AssertionError("no list of status " + status);
    }
}
