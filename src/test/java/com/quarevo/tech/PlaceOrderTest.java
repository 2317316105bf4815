package com.quarevo.tech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quarevo.host.Host;
import com.quarevo.tech.view.saler.activity.ChooseCustomerActivity;
import com.quarevo.tech.view.saler.activity.ChooseServiceActivity;
import com.quarevo.tech.view.saler.activity.ChooseServiceTimeActivity;
import com.quarevo.tech.view.saler.activity.OrderManageActivity;
import com.quarevo.tech.view.saler.activity.PlaceOrderActivity;
import com.quarevo.tech.view.saler.activity.SalerMainActivity;

import org.junit.Test;

public class PlaceOrderTest extends AppFlow {

    // TEMP until i9's C1/C3 land
    @org.junit.BeforeClass
    public static void customers() {
        api.route("/work-api/work/api/saler/search", req -> api.find("customers", c -> c.get("phone").getAsString().equals(req.get("phone"))));
        api.route("/work-api/work/api/salerOrder/getUserAddress", req -> api.rows("addresses", a -> a.get("userId").getAsLong() == req.getLong("userId", 0)));
    }

    @Test
    public void placesAnUnpaidOrderForACustomer() {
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
        JsonObject order = api.rows("serviceOrders", o -> "请带梯子".equals(o.has("remark") && !o.get("remark").isJsonNull()
                ? o.get("remark").getAsString() : null)).get(0);
        assertEquals(0, order.get("userOrderStatus").getAsInt());
        assertEquals(250, order.get("money").getAsFloat(), 0.01);
        assertEquals(2001, order.get("salerId").getAsLong());
    }

    /** From the salesperson's home: a customer found by phone, her default address, a service (and SKU) and a time. */
    static PlaceOrderActivity readyToOrder(String phone, String tab, String sku) {
        SalerMainActivity home = login("13800000002", 2, SalerMainActivity.class);
        tap(R.id.placeOrder);
        PlaceOrderActivity place = next(PlaceOrderActivity.class);
        tap(place.binding.customerView);
        ChooseCustomerActivity choose = next(ChooseCustomerActivity.class);
        EditText keyword = onScreen(R.id.keyword);
        keyword.setText(phone);
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        tap(row(R.id.customerRv, 0));
        back(place, choose);
        tap(place.binding.addService);
        ChooseServiceActivity service = next(ChooseServiceActivity.class);
        tap(text(tab));
        tap(row(R.id.serviceRv, 0).findViewById(R.id.add));
        if (sku != null) {
            tap(text(sku));
            tap(R.id.placeOrder);
        }
        back(place, service);
        tap(place.binding.serviceTimeView);
        ChooseServiceTimeActivity time = next(ChooseServiceTimeActivity.class);
        tap(row(R.id.dateRv, 1));
        tap(row(R.id.timeRv, 0));
        tap(R.id.updateConfirm);
        back(place, time);
        return place;
    }

    /** The picker finishes: its result reaches the screen that asked for it, and its window goes. */
    static void back(Activity to, Activity from) {
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(shadowOf(to).getNextStartedActivityForResult().intent,
                shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        from.getWindowManager().removeViewImmediate(from.getWindow().getDecorView());
        settle();
    }

    /** The view of a list's row, as laid out on screen. */
    static View row(int listId, int position) {
        RecyclerView list = onScreen(listId);
        Host.settle(100);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position + " in\n" + screen());
        }
        return holder.itemView;
    }

    /** The topmost shown view with exactly this text. */
    static View text(String text) {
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
            while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            return view;
        }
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
