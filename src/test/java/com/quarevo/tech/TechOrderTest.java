package com.quarevo.tech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quarevo.host.Host;
import com.quarevo.tech.view.tech.activity.MainActivity;
import com.quarevo.tech.view.tech.fragment.OrderFragment;
import com.quarevo.tech.view.tech.fragment.OrderListFragment;

import org.junit.Test;

public class TechOrderTest extends AppFlow {

    private MainActivity home;

    @Test
    public void newOrderCountsDownAndIsAcceptedFromTheList() {
        openOrders();
        assertEquals(2, rows().getAdapter().getItemCount());
        TextView left = row(0).findViewById(R.id.surplusTime);
        String before = left.getText().toString();
        assertTrue(before, before.matches("\\d+:\\d\\d:\\d\\d|\\d\\d:\\d\\d"));
        Host.settle(2200);
        assertNotEquals(before, left.getText().toString());
        tap(row(0).findViewById(R.id.acceptOrder));
        assertEquals("确定接受此订单吗？", ((TextView) onScreen(R.id.content)).getText().toString());
        tap(R.id.confirm);
        assertEquals(1, rows().getAdapter().getItemCount());
        tab("进行中");
        assertTrue(Host.texts(row(0)).toString(), Host.texts(row(0)).contains("待服务"));
        assertEquals(2, order(5002).get("status").getAsInt());
    }

    // ---- helpers: the order tab as the user sees it

    private void openOrders() {
        home = login("13800000001", 1, MainActivity.class);
    }

    private OrderFragment orderFragment() {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderFragment) {
                return (OrderFragment) f;
            }
        }
        throw new AssertionError("no order tab");
    }

    /** The list of the tab on screen. */
    private RecyclerView rows() {
        int status = new int[]{1, 2, 3, -1}[orderFragment().binding.viewPager.getCurrentItem()];
        for (Fragment f : orderFragment().getChildFragmentManager().getFragments()) {
            if (f.requireArguments().getInt("extra_status") == status) {
                return ((OrderListFragment) f).binding.orderRv;
            }
        }
        throw new AssertionError("no list " + status);
    }

    private View row(int position) {
        return rows().findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a tab title. */
    private void tab(String title) {
        for (View window : Host.windows()) {
            View found = findText(window, title);
            if (found != null) {
                tap(found);
                return;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static JsonObject order(long id) {
        return api.findById("orders", id);
    }
}
