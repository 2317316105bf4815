/*
 * Tests the salesperson's customer screens and the address and location pickers used when placing
 * an order, logged in with role 2 as the salesperson whose rows carry salerId 2001. Where the
 * table decides a number, counts and list sizes are computed from the api's "customers" table
 * rather than written as fixed numbers. Searches take a phone number. The tests walk from the
 * customer list to the detail, to the order form, and from there through saved addresses, adding
 * an address, and picking a place on a map by nearby points, city and keyword. openCustomers and
 * placeOrderFor are the shared starting points.
 */
package com.quarevo.tech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarevo.tech.bean.OrderUserVo;
import com.quarevo.tech.view.common.activity.ChooseAddressActivity;
import com.quarevo.tech.view.common.activity.ChooseCityActivity;
import com.quarevo.tech.view.saler.activity.ChooseCustomerActivity;
import com.quarevo.tech.view.saler.activity.CustomerAddressActivity;
import com.quarevo.tech.view.saler.activity.CustomerAddressAddActivity;
import com.quarevo.tech.view.saler.activity.CustomerActivity;
import com.quarevo.tech.view.saler.activity.CustomerDetailActivity;
import com.quarevo.tech.view.saler.activity.PlaceOrderActivity;
import com.quarevo.tech.view.saler.activity.SalerMainActivity;
import com.quarevo.tech.view.tech.activity.SearchAddressActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;


public class CustomerTest extends AppFlow {

    /**
     * Casts without a check, so the id must name a TextView on the current screen.
     */
    static String text(int id) {
        return ((TextView) onScreen(id)).getText().toString();
    }

    /** Her customers invited by her directly. */
    static int direct() {
        // Counts salesperson 2001's rows whose "direct" field is 1; a row without the field is not
        // counted, because has() is checked before get().
        return api.rows("customers", c -> c.get("salerId").getAsLong() == 2001 && c.has("direct")
                && c.get("direct").getAsInt() == 1).size();
    }

    static CustomerActivity openCustomers() {
        // Role 2 lands on SalerMainActivity.
        login("13800000002", 2, SalerMainActivity.class);
        tap(R.id.customerManage);
        return next(CustomerActivity.class);
    }

    @Test
    public void customersShowTheirCountsPageAndAreFoundByPhone() {
        CustomerActivity customers = openCustomers();
        // The first counter shows every customer row of this salesperson, directly invited or not.
        int all = api.rows("customers", c -> c.get("salerId").getAsLong() == 2001).size();
        assertEquals(String.valueOf(all), text(R.id.count1));
        assertEquals(String.valueOf(direct()), text(R.id.count4));
        // Only the first page of 20 is loaded at first; scrolling to row 19 loads more, and the
        // check below expects that single scroll to bring the list to the full count.
        assertEquals(20, customers.customerAdapter.getData().size());
        assertEquals("施先生", customers.customerAdapter.getData().get(0).getDisplayName());
        RecyclerView list = onScreen(R.id.customerRv);
        list.scrollToPosition(19);
        settle();
        assertEquals(all, customers.customerAdapter.getData().size());
        // A full phone number narrows the list to that one customer, who has no orders yet.
        search("13800009002");
        assertEquals(1, customers.customerAdapter.getData().size());
        assertTrue(screen().contains("订单数：0"));
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.callPhone));
        assertTrue(screen().contains("是否拨打电话给客户？"));
        // Confirming the dialog starts a dial intent, which the shadow records instead of
        // launching; its data is a tel: URI with the customer's number.
        tap(R.id.confirm);
        Intent dial = shadowOf(customers).getNextStartedActivity();
        assertEquals("tel:13800009002", dial.getDataString());
    }

    @Test
    public void customerSearchChecksThePhone() {
        CustomerActivity customers = openCustomers();
        // An empty query and a short number each get their own toast; an unknown full number shows
        // an empty list with the no-customers text.
        search("");
        assertEquals("请输入手机号", toast());
        search("1380000");
        assertEquals("请输入合法的手机号", toast());
        search("13800009999");
        assertEquals(0, customers.customerAdapter.getData().size());
        assertTrue(screen().contains("暂无客户数据！"));
    }

    @Test
    public void customerDetailShowsTotalsAndBothRecordTabs() {
        // Adds a scan-to-pay bill for this salesperson and customer so the second record tab has a
        // row; SalerHomeTest.row builds the row from the JSON-style text.
        api.table("payBills").add(SalerHomeTest.row("{salerId:2001,userName:'王女士',userPhone:'13800010001',money:30,"
                + "salerMoney:1.5,createDate:'2024-06-09 09:00:00',remark:'扫码付款'}"));
        openCustomers();
        search("13800010001");
        RecyclerView list = onScreen(R.id.customerRv);
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        CustomerDetailActivity detail = next(CustomerDetailActivity.class);
        // This customer has three orders totalling 579.00; the order tab shows the salesperson's
        // own income for each order.
        assertEquals("3", text(R.id.orderNumber));
        assertEquals("¥579.00", text(R.id.amount));
        assertEquals(3, detail.orderAdapter.getData().size());
        assertTrue(screen().contains("单号：SO10502"));
        assertTrue(screen().contains("本单收入：+¥8.00"));
        // The scan-to-pay tab then holds only the bill added above, with its remark.
        tapText("扫码支付");
        assertEquals(1, detail.orderAdapter.getData().size());
        assertTrue(screen().contains("备注：扫码付款"));
        tap(R.id.placeOrder);
        Intent placeOrder = shadowOf(detail).getNextStartedActivity();
        assertEquals(PlaceOrderActivity.class.getName(), placeOrder.getComponent().getClassName());
        // The order form is started with the customer's OrderUserVo under "extra_customer",
        // carrying user id 10001.
        assertEquals(10001, ((OrderUserVo) placeOrder.getSerializableExtra("extra_customer")).getUserId());
    }

    @Test
    public void aCustomerIsChosenFromMyCustomersOrBySearch() {
        login("13800000002", 2, SalerMainActivity.class);
        tap(R.id.placeOrder);
        PlaceOrderActivity placeOrder = next(PlaceOrderActivity.class);
        tap(R.id.customerView);
        ChooseCustomerActivity choose = next(ChooseCustomerActivity.class);
        // The heading shows the direct-customer count, computed here from the table the same way
        // as for the customer screen, and the list loads a first page of 20.
        assertTrue(screen().contains("直属客户（" + direct() + "）"));
        assertEquals(20, choose.customerAdapter.getData().size());
        search("13800009090");
        // A phone search shows the match by display name and number; tapping it returns to the
        // order form with both in the customer field.
        assertEquals("马先生", choose.customerAdapter.getData().get(0).getDisplayName());
        assertTrue(screen().contains("13800009090"));
        RecyclerView list = onScreen(R.id.customerRv);
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        backTo(placeOrder, choose);
        assertEquals("马先生（13800009090）", text(R.id.customerName));
    }

    @Test
    public void anUnknownNumberIsUsedAsItIsAndTheHistoryIsKept() {
        login("13800000002", 2, SalerMainActivity.class);
        tap(R.id.placeOrder);
        PlaceOrderActivity placeOrder = next(PlaceOrderActivity.class);
        tap(R.id.customerView);
        ChooseCustomerActivity choose = next(ChooseCustomerActivity.class);
        // Here an empty query asks for a keyword, unlike the customer screen, which asks for a
        // phone.
        search("");
        assertEquals("请输入关键字", toast());
        search("123");
        assertEquals("请输入合法的手机号", toast());
        search("13800009999");
        assertTrue(screen().contains("没有搜索到相关用户~"));
        // With no match, the number itself can be used as the customer, and it is kept in the
        // search history shown the next time the screen opens.
        tapText("用此手机号继续下单");
        backTo(placeOrder, choose);
        assertEquals("13800009999", text(R.id.customerName));
        tap(R.id.customerView);
        next(ChooseCustomerActivity.class);
        assertTrue(screen().contains("13800009999"));
        tap(R.id.clearAll);
        // Clearing the history hides its tag layout entirely rather than leaving an empty area.
        assertEquals(View.GONE, onScreen(R.id.searchHistoryTfl).getVisibility());
    }

    /** The customer's row in my customers, found by phone, opens the order form for them. */
    static PlaceOrderActivity placeOrderFor(String phone) {
        // Goes through openCustomers, so it logs in again as the salesperson.
        openCustomers();
        search(phone);
        RecyclerView list = onScreen(R.id.customerRv);
        // The row's own place-order button opens the form, not a tap on the row itself, which
        // opens the detail.
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.placeOrder));
        return next(PlaceOrderActivity.class);
    }

    @Test
    public void aSavedAddressOfTheCustomerIsChosen() {
        placeOrderFor("13800009001");
        // The form starts with the customer's default address.
        assertEquals("浙江大学玉泉校区教工宿舍12幢", text(R.id.poiAddress));
        tap(R.id.addressView);
        CustomerAddressActivity addresses = next(CustomerAddressActivity.class);
        assertEquals(2, addresses.addressAdapter.getData().size());
        RecyclerView list = onScreen(R.id.addressRv);
        // Picking an address closes the list and fills the form; the default tag is hidden because
        // the chosen address is not the one the form started with.
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(addresses.isFinishing());
        assertEquals("武林广场3幢501室", text(R.id.poiAddress));
        assertEquals(View.GONE, onScreen(R.id.isDefault).getVisibility());
    }

    @Test
    public void aNewAddressIsPickedNearTheDeviceOnTheMap() {
        // These properties give the position and city the map screen starts from, as the city
        // check below shows; they are cleared at the end so later tests see the default city
        // again.
        System.setProperty("amap.lat", "31.2317");
        System.setProperty("amap.lng", "121.4726");
        System.setProperty("amap.city", "上海市");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        placeOrderFor("13800009003");
        tap(R.id.chooseAddress);
        next(CustomerAddressActivity.class);
        // This customer has no saved address, so the list shows its empty text and the add button.
        assertTrue(screen().contains("客户暂未添加地址"));
        tap(R.id.addAddress);
        CustomerAddressAddActivity add = next(CustomerAddressAddActivity.class);
        // Save checks the contact, then the map location, then the detail, each with its own
        // toast, so the test fills the fields in that order.
        tap(R.id.save);
        assertEquals("请输入联系人", toast());
        type(R.id.name, "刘女士");
        type(R.id.telephone, "13800009003");
        tap(R.id.save);
        assertEquals("请选择定位", toast());
        tap(R.id.chooseAddress);
        ChooseAddressActivity map = next(ChooseAddressActivity.class);
        assertEquals("上海市", text(R.id.city));
        RecyclerView nearby = onScreen(R.id.nearlyPoiRv);
        // Row 0 of the nearby list must be the first expected point; row 1 is tapped, and its
        // title is carried back to the add form.
        assertEquals("人民广场", ((TextView) nearby.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.addressTitle)).getText());
        tap(nearby.findViewHolderForAdapterPosition(1).itemView);
        backTo(add, map);
        assertEquals("外滩", text(R.id.addressTitle));
        tap(R.id.save);
        assertEquals("请输入详细地址", toast());
        type(R.id.detail, "8号楼");
        tap(R.id.save);
        // After save, the form's address joins the point's title and the detail text, and the
        // contact name and phone are shown together.
        assertEquals("外滩8号楼", text(R.id.poiAddress));
        assertEquals("刘女士 13800009003", text(R.id.nameAndPhone));
        System.clearProperty("amap.lat");
        System.clearProperty("amap.lng");
        System.clearProperty("amap.city");
    }

    @Test
    public void aPlaceIsFoundByCityAndKeyword() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        login("13800000002", 2, SalerMainActivity.class);
        tap(R.id.placeOrder);
        PlaceOrderActivity placeOrder = next(PlaceOrderActivity.class);
        tap(R.id.customerView);
        ChooseCustomerActivity choose = next(ChooseCustomerActivity.class);
        search("13800009999");
        tapText("用此手机号继续下单");
        backTo(placeOrder, choose);
        tap(R.id.chooseAddress);
        CustomerAddressAddActivity add = next(CustomerAddressAddActivity.class);
        tap(R.id.chooseAddress);
        ChooseAddressActivity map = next(ChooseAddressActivity.class);
        // Without the location properties, the map starts in the default city.
        assertEquals("杭州市", text(R.id.city));
        assertTrue(screen().contains("武林广场"));
        tap(R.id.cityView);
        ChooseCityActivity cities = next(ChooseCityActivity.class);
        View letters = onScreen(R.id.letterNavi);
        // Touches the letter bar at 18.5/26 of its height, the middle of the nineteenth of 26
        // equal bands; counting from A, that band is S.
        letters.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, letters.getHeight() * 18.5f / 26, 0));
        assertEquals("S", text(R.id.letterNviTip));
        // Lifting the finger hides the tip as INVISIBLE rather than GONE.
        letters.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 0, 0));
        assertEquals(View.INVISIBLE, onScreen(R.id.letterNviTip).getVisibility());
        // A single character narrows the city list to one match.
        search("上");
        assertEquals(1, ((RecyclerView) onScreen(R.id.cityRv)).getAdapter().getItemCount());
        tapText("上海");
        backTo(map, cities);
        assertEquals("上海", text(R.id.city));
        // Choosing a city moves the map's nearby points to it.
        assertTrue(screen().contains("人民广场"));
        tap(R.id.searchView);
        SearchAddressActivity searchAddress = next(SearchAddressActivity.class);
        // settle lets the keyword search return its results before one is tapped.
        type(R.id.keyword, "明珠");
        settle();
        tapText("东方明珠广播电视塔");
        backTo(map, searchAddress);
        // The screens close in turn: the search back to the map, then the map back to the add
        // form, which receives the chosen place.
        backTo(add, map);
        assertEquals("东方明珠广播电视塔", text(R.id.addressTitle));
    }
}
