/*
 * Walks the salesperson's order flow: choosing a customer, address, service with SKU and time on
 * the order form, applying a coupon, and submitting an unpaid order. It then pays the order from
 * the customer's balance with an SMS code, by scan code, or through WeChat. readyToOrder does the
 * common steps and returns the filled form; confirm goes one step further, to the payment screen.
 * Views are found by this file's own helpers: row waits briefly and takes a list row by adapter
 * position, and text finds a shown view with the exact text and returns the nearest clickable view
 * around it.
 */
package com.quarevo.tech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quarevo.host.Host;
import com.quarevo.tech.bean.MTime;
import com.quarevo.tech.bean.OrderVo;
import com.quarevo.tech.view.saler.activity.ChooseCustomerActivity;
import com.quarevo.tech.view.saler.activity.ChooseServiceActivity;
import com.quarevo.tech.view.saler.activity.ChooseServiceTimeActivity;
import com.quarevo.tech.view.saler.activity.CouponCashChooseActivity;
import com.quarevo.tech.view.saler.activity.OrderConfirmActivity;
import com.quarevo.tech.view.saler.activity.OrderManageActivity;
import com.quarevo.tech.view.saler.activity.OrderPayActivity;
import com.quarevo.tech.view.saler.activity.PayResultActivity;
import com.quarevo.tech.view.saler.activity.PlaceOrderActivity;
import com.quarevo.tech.view.saler.activity.SalerMainActivity;
import com.quarevo.tech.view.saler.adapter.OrderServiceTimeAdapter;

import com.quarevo.tech.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class PlaceOrderTest extends AppFlow {

    @Test
    public void placesAnUnpaidOrderForACustomer() {
        // With the 柜机 SKU the total is 130.00; the add button raises it to 250.00, and that total
        // is what the stored order carries.
        PlaceOrderActivity place = readyToOrder("13800010001", "家电清洗", "柜机");
        assertTrue(screen(), screen().contains("已选：柜机"));
        assertEquals("¥130.00", place.binding.payPrice.getText().toString());
        tap(place.binding.add);
        assertEquals("¥250.00", place.binding.payPrice.getText().toString());
        type(R.id.remark, "请带梯子");
        tap(place.binding.submit);
        assertTrue(screen().contains("确认生成待付款订单？"));
        tap(R.id.confirm);
        assertEquals("订单创建成功", toast());
        next(OrderManageActivity.class);
        // Finds the new order by its remark; a missing or JSON null remark maps to null, so such
        // rows compare unequal instead of throwing.
        JsonObject order = api.rows("serviceOrders", o -> "请带梯子".equals(o.has("remark") && !o.get("remark").isJsonNull()
                ? o.get("remark").getAsString() : null)).get(0);
        // userOrderStatus 0 is the unpaid state the confirm dialog announced.
        assertEquals(0, order.get("userOrderStatus").getAsInt());
        assertEquals(250, order.get("money").getAsFloat(), 0.01);
        assertEquals(2001, order.get("salerId").getAsLong());
    }

    @Test
    public void eachStepChecksTheOnesBeforeIt() {
        login("13800000002", 2, SalerMainActivity.class);
        tap(R.id.placeOrder);
        PlaceOrderActivity place = next(PlaceOrderActivity.class);
        // Submit checks customer, address, service and time in that order, so each step adds only
        // the missing piece and expects the next toast.
        tap(place.binding.submit);
        assertEquals("请选择客户", toast());
        tap(place.binding.customerView);
        ChooseCustomerActivity choose = next(ChooseCustomerActivity.class);
        search("13800010009");
        // An unknown number is taken as the customer but brings no address, so the next submit
        // stops at the address.
        tap(text("用此手机号继续下单"));
        backTo(place, choose);
        assertEquals("13800010009", place.binding.customerName.getText().toString());
        tap(place.binding.submit);
        assertEquals("请选择服务地址", toast());
        tap(place.binding.customerView);
        choose = next(ChooseCustomerActivity.class);
        search("13800010001");
        // A known customer comes with her default address, which moves the check on to the
        // service.
        tap(row(R.id.customerRv, 0));
        backTo(place, choose);
        assertTrue(screen().contains("王女士 13800010001"));
        // The placeOrder button is refused the same way while no service is chosen.
        tap(place.binding.placeOrder);
        assertEquals("请选择服务", toast());
        tap(place.binding.addService);
        ChooseServiceActivity service = next(ChooseServiceActivity.class);
        tap(row(R.id.serviceRv, 0).findViewById(R.id.add));
        backTo(place, service);
        tap(place.binding.submit);
        assertEquals("请选择服务时间", toast());
    }

    @Test
    public void theSalespersonsCouponLowersThePriceAndIsUsedUp() {
        PlaceOrderActivity place = readyToOrder("13800010001", "家电清洗", "挂机");
        // 90.00 before the coupon; the 满50减15 coupon (15 off from 50) brings it to 75.00.
        assertEquals("¥90.00", place.binding.payPrice.getText().toString());
        tap(place.binding.cashCouponView);
        CouponCashChooseActivity coupons = next(CouponCashChooseActivity.class);
        assertTrue(screen(), screen().contains("满50减15"));
        tap(row(R.id.recyclerView, 0).findViewById(R.id.use));
        backTo(place, coupons);
        assertEquals("¥75.00", place.binding.payPrice.getText().toString());
        // Changing to the 130.00 SKU puts the total back to the plain price, so the coupon is
        // chosen again and gives 115.00, the amount stored with the order.
        tap(place.binding.addService);
        ChooseServiceActivity service = next(ChooseServiceActivity.class);
        tap(text("家电清洗"));
        tap(row(R.id.serviceRv, 0).findViewById(R.id.add));
        tap(text("柜机"));
        tap(R.id.placeOrder);
        backTo(place, service);
        assertEquals("¥130.00", place.binding.payPrice.getText().toString());
        tap(place.binding.cashCouponView);
        coupons = next(CouponCashChooseActivity.class);
        tap(row(R.id.recyclerView, 0).findViewById(R.id.use));
        backTo(place, coupons);
        assertEquals("¥115.00", place.binding.payPrice.getText().toString());
        tap(place.binding.submit);
        tap(R.id.confirm);
        assertEquals("订单创建成功", toast());
        next(OrderManageActivity.class);
        // Only this order has a userCouponId field, so find returns it.
        JsonObject order = api.find("serviceOrders", o -> o.has("userCouponId"));
        assertEquals(10403, order.get("userCouponId").getAsLong());
        assertEquals(115, order.get("money").getAsFloat(), 0.01);
        // Reopening the chooser directly after the order was made shows no usable coupon, so the
        // coupon applied above is no longer offered.
        CouponCashChooseActivity.goIntent(place, "10202", 90, 0);
        next(CouponCashChooseActivity.class);
        assertTrue(screen(), screen().contains("暂无满足条件的优惠券"));
    }

    @Test
    public void paysFromTheCustomersBalanceWithTheCodeSentToHerPhone() {
        OrderConfirmActivity confirm = confirm("13800010001");
        tap(confirm.binding.pay);
        assertEquals("请选择支付方式", toast());
        // Pay without a method is refused; with balance chosen, it opens a code dialog showing the
        // customer's masked phone.
        tap(confirm.binding.balanceView);
        tap(confirm.binding.pay);
        assertTrue(screen().contains("138****0001"));
        tap(R.id.send);
        String code = api.smsCodeFor("13800010001");
        // Types a code that is sure to differ from the one sent, so the wrong-code path runs and
        // the balance stays at 500.
        type(R.id.smsCode, "000000".equals(code) ? "111111" : "000000");
        // The wait gives the entered code time to be checked before the toast is read.
        Host.settle(1500);
        assertEquals("验证码错误", toast());
        assertEquals(500, customer("13800010001").get("account").getAsFloat(), 0.01);
        tap(confirm.binding.pay);
        tap(R.id.send);
        type(R.id.smsCode, api.smsCodeFor("13800010001"));
        Host.settle(1500);
        next(PayResultActivity.class);
        assertTrue(screen().contains("支付成功"));
        // 500 minus the 90.00 order leaves 410.
        assertEquals(410, customer("13800010001").get("account").getAsFloat(), 0.01);
        tap(R.id.orderDetail);
        next(OrderManageActivity.class);
    }

    @Test
    public void aShortBalanceIsRefusedBeforeAnyCode() {
        OrderConfirmActivity confirm = confirm("13800010002");
        // The confirm screen already marks the balance as short, and pay refuses before any code
        // is sent, so the api holds no code for this phone.
        assertTrue(screen().contains("余额不足"));
        tap(confirm.binding.balanceView);
        tap(confirm.binding.pay);
        assertEquals("客户余额不足", toast());
        assertNull(api.smsCodeFor("13800010002"));
    }

    @Test
    public void theCustomerScansTheCodeAndPays() {
        OrderConfirmActivity confirm = confirm("13800010001");
        tap(confirm.binding.aliView);
        tap(confirm.binding.pay);
        OrderPayActivity pay = next(OrderPayActivity.class);
        assertTrue(screen().contains("用手机支付宝扫码完成付款"));
        assertNotNull(pay.binding.qrcode.getDrawable());
        // The first wait shows the pay screen stays open while the order is unpaid; after the
        // order's status fields are set, an equal wait is enough for it to move on to the result.
        Host.settle(3500);
        assertFalse(pay.isFinishing());
        // she pays on her phone: the order's state changes on the server
        long id = ((OrderVo) pay.getIntent().getSerializableExtra("extra_order")).getOrderId();
        JsonObject order = api.findById("serviceOrders", id);
        order.addProperty("payStatus", 1);
        order.addProperty("userOrderStatus", 1);
        Host.settle(3500);
        next(PayResultActivity.class);
        assertTrue(screen().contains("支付成功"));
        // The result screen's placeOrder button starts a new order form.
        tap(R.id.placeOrder);
        next(PlaceOrderActivity.class);
    }

    @Test
    public void wechatInTheAppPaysNothingAndItsAnswerComesBack() {
        OrderConfirmActivity confirm = confirm("13800010001");
        tap(confirm.binding.salerWechatView);
        tap(confirm.binding.pay);
        // Choosing WeChat and paying leaves the confirm screen open.
        assertFalse(confirm.isFinishing());
        // no WeChat on the device: its answer, a cancel, would come back through the pay entry screen
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // The cancel code makes the entry screen open the result screen with the failure text.
        entry.onResp(cancelled);
        settle();
        next(PayResultActivity.class);
        assertTrue(screen().contains("支付失败"));
    }

    static OrderConfirmActivity confirm(String phone) {
        // Uses the 挂机 SKU, whose total is 90.00, which the balance tests depend on.
        PlaceOrderActivity place = readyToOrder(phone, "家电清洗", "挂机");
        tap(place.binding.placeOrder);
        return next(OrderConfirmActivity.class);
    }

    static JsonObject customer(String phone) {
        // Compares the "phone" field of each row, so every customer row must have one; returns the
        // matching row.
        return api.find("customers", c -> phone.equals(c.get("phone").getAsString()));
    }

    /** From the salesperson's home: a customer found by phone, her default address, a service (and SKU) and a time. */
    static PlaceOrderActivity readyToOrder(String phone, String tab, String sku) {
        // Logs in as the salesperson, so it belongs at the start of a test.
        SalerMainActivity home = login("13800000002", 2, SalerMainActivity.class);
        tap(R.id.placeOrder);
        PlaceOrderActivity place = next(PlaceOrderActivity.class);
        tap(place.binding.customerView);
        ChooseCustomerActivity choose = next(ChooseCustomerActivity.class);
        // The first row of the search result is taken as the customer.
        search(phone);
        tap(row(R.id.customerRv, 0));
        backTo(place, choose);
        tap(place.binding.addService);
        ChooseServiceActivity service = next(ChooseServiceActivity.class);
        // The tab is chosen by its label, then the first service's add button is tapped; with a
        // SKU, its label is tapped and placeOrder confirms the choice, otherwise the service is
        // taken as it is.
        tap(text(tab));
        tap(row(R.id.serviceRv, 0).findViewById(R.id.add));
        if (sku != null) {
            tap(text(sku));
            tap(R.id.placeOrder);
        }
        backTo(place, service);
        tap(place.binding.serviceTimeView);
        ChooseServiceTimeActivity time = next(ChooseServiceTimeActivity.class);
        // Starts at 0 and pre-increments, so date row 0 is never tried; later date rows are tapped
        // until one has a free slot, and if none has, row() fails once the dates run out.
        int date = 0;
        int free = -1;
        while (free < 0) {
            tap(row(R.id.dateRv, ++date));
            RecyclerView times = onScreen(R.id.timeRv);
            List<MTime> slots = ((OrderServiceTimeAdapter) times.getAdapter()).getData();
            // Scans from the end so the lowest index with status 0 wins, and free stays -1 when
            // none is free; statuses 1, 0, 1, 0 give free 3, then 1.
            for (int i = slots.size() - 1; i >= 0; i--) {
                free = slots.get(i).getStatus() == 0 ? i : free;
            }
        }
        tap(row(R.id.timeRv, free));
        tap(R.id.updateConfirm);
        backTo(place, time);
        return place;
    }

    /** The view of a list's row, as laid out on screen. */
    static View row(int listId, int position) {
        return row((RecyclerView) onScreen(listId), position);
    }

    static View row(RecyclerView list, int position) {
        // A short settle lets the list lay out before the holder lookup; a missing row fails with
        // the whole screen's text for context.
        Host.settle(100);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position + " in\n" + screen());
        }
        return holder.itemView;
    }

    /** The topmost shown view with exactly this text. */
    static View text(String text) {
        // Windows are scanned from the end of Host.windows() back to the start, skipping hidden
        // ones, and the first match is returned.
        java.util.List<View> windows = Host.windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = windows.get(i).isShown() ? find(windows.get(i), text) : null;
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no \"" + text + "\" in\n" + screen());
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            // A label often has no listener of its own, so the search climbs to the nearest
            // ancestor that has one; with none, the root view is returned.
            while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            return view;
        }
        // Depth first, children in order; hidden subtrees are already skipped by the check at the
        // top.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
