/*
 * Exercises the technician's order tab: lists by status, row actions, search, detail pages,
 * starting and completing work with photos, adding a price, refresh on a push, and acceptance
 * deadlines. Each test logs in as the technician, reaches views through the tab on screen or by
 * visible text in the topmost window, and checks both the UI and the fake API's orders and
 * work-record tables. The API data is copied once before all tests, and the orders and work
 * records are restored from that copy before each test, so one test's changes never reach the
 * next. Helpers supply what the test runtime lacks on its own: passing time for countdowns, a pull
 * to refresh, gallery photos and pushed notifications.
 */
package com.quarevo.tech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.media.MediaPlayer;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.quarevo.host.Host;
import com.quarevo.tech.view.tech.activity.MainActivity;
import com.quarevo.tech.view.tech.activity.OrderAddPriceActivity;
import com.quarevo.tech.view.tech.activity.OrderDetailActivity;
import com.quarevo.tech.view.tech.activity.TechStartWorkActivity;
import com.quarevo.tech.view.tech.fragment.OrderFragment;
import com.quarevo.tech.view.tech.fragment.OrderListFragment;
import com.foin.baselibrary.view.activity.ImagePreviewActivity;
import com.foin.baselibrary.view.activity.WorkRecordActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageService;

public class TechOrderTest extends AppFlow {

    /**
     * Snapshot of all API data taken before any test; only its orders and workRecords are restored
     * from it.
     */
    private static JsonObject seed;
    /**
     * Home screen of the current test, set by openOrders; the tab and list lookups need it.
     */
    private MainActivity home;

    @BeforeClass
    public static void keepSeed() {
        seed = api.db.deepCopy();
    }

    /** Every test starts from the seeded orders. */
    @Before
    public void seedOrders() {
        // Adding under an existing name replaces that member, and the copy keeps the snapshot
        // untouched when a test edits the orders.
        api.db.add("orders", seed.get("orders").deepCopy());
        api.db.add("workRecords", seed.get("workRecords").deepCopy());
    }

    @Test
    public void newOrderCountsDownAndIsAcceptedFromTheList() {
        openOrders();
        // The new-order tab starts with two orders: row 0 is order 5002 and row 1 is order 5001.
        assertEquals(2, rows().getAdapter().getItemCount());
        TextView left = row(0).findViewById(R.id.surplusTime);
        String before = left.getText().toString();
        // The remaining acceptance time is shown as two-digit minutes and seconds.
        assertTrue(before, before.matches("\\d\\d:\\d\\d"));
        secondsPass(1);
        assertNotEquals(before, left.getText().toString());
        tap(row(0).findViewById(R.id.acceptOrder));
        assertEquals("确定接受此订单吗？", text(R.id.content));
        tap(R.id.confirm);
        // The accepted order leaves the new list and shows in the ongoing tab as 待服务, with status
        // 2 on the server.
        assertEquals(1, rows().getAdapter().getItemCount());
        tab("进行中");
        assertTrue(texts(row(0)).contains("待服务"));
        assertEquals(2, order(5002).get("status").getAsInt());
    }

    @Test
    public void rowActionsRejectCancelCallAndNavigate() {
        openOrders();
        tap(row(1).findViewById(R.id.rejectOrder));
        assertEquals("确定拒绝接受此订单吗？", text(R.id.content));
        tap(R.id.confirm);
        assertEquals(1, rows().getAdapter().getItemCount());
        // Rejecting hands the order back: its workId on the server becomes 0.
        assertEquals(0, order(5001).get("workId").getAsInt());

        tab("进行中");
        // Row 0 of the ongoing tab is order 5004, which has no customer location, hence the toast
        // on navigation.
        assertEquals("孙先生", text(row(0), R.id.name));
        tap(row(0).findViewById(R.id.navigation));
        assertEquals("为获取到客户位置信息", toast());
        tap(row(0).findViewById(R.id.cancelOrder));
        // Backing out of the cancel dialog leaves the order at status 4; confirming sets it to -1.
        tap(R.id.cancel);
        assertEquals(4, order(5004).get("status").getAsInt());
        tap(row(0).findViewById(R.id.cancelOrder));
        assertEquals("确定取消此订单吗？", text(R.id.content));
        tap(R.id.confirm);
        assertEquals(-1, order(5004).get("status").getAsInt());

        // Order 5004 has left the ongoing tab, so row 0 is now the order with phone 13900005003,
        // which does have a location.
        tap(row(0).findViewById(R.id.callPhone));
        assertTrue(screen().contains("是否拨打客户电话联系客户？"));
        tap(onText("呼叫"));
        assertEquals("tel:13900005003", shadowOf(home).getNextStartedActivity().getData().toString());
        tap(row(0).findViewById(R.id.navigation));
        // Navigation needs a map app; once the map package is installed, the route intent carries
        // the order's destination coordinates.
        assertEquals("没有安装可用地图软件", toast());
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(home.getPackageManager()).installPackage(amap);
        tap(row(0).findViewById(R.id.navigation));
        String route = shadowOf(home).getNextStartedActivity().getData().toString();
        assertTrue(route, route.startsWith("amapuri://route/plan/") && route.contains("dlat=30.254&dlon=120.17"));

        tab("已取消");
        assertEquals("取消原因：服务人员取消", text(row(0), R.id.cancelReason));
    }

    @Test
    public void listsPageByTenAndLoadMoreAtTheEnd() {
        // Ten copies of order 5005 with ids 5100 to 5109 join the one seeded finished order,
        // making eleven, one more than a page.
        for (int i = 0; i < 10; i++) {
            JsonObject done = order(5005).deepCopy();
            done.addProperty("id", 5100 + i);
            api.table("orders").add(done);
        }
        openOrders();
        tab("已完成");
        assertEquals(10, rows().getAdapter().getItemCount());
        // Scrolling to the tenth row reaches the end of the first page and triggers loading the
        // second, which holds the eleventh order.
        row(9);
        settle();
        assertEquals(11, rows().getAdapter().getItemCount());
    }

    @Test
    public void searchNarrowsEveryListAndResetClearsIt() {
        openOrders();
        tap(R.id.search);
        type(R.id.orderSn, "SO202404300004");
        tap(R.id.search);
        assertEquals(1, rows().getAdapter().getItemCount());
        // The searched number belongs to an ongoing order, so the new list's single row is its
        // empty-state placeholder, not an order.
        assertTrue(texts(rows()).contains("暂无数据！"));
        tab("进行中");
        assertEquals(1, rows().getAdapter().getItemCount());
        assertEquals("孙先生", text(row(0), R.id.name));
        tap(R.id.search);
        // The search form keeps the last number entered, so it is cleared before searching by
        // phone.
        assertEquals("SO202404300004", text(R.id.orderSn));
        type(R.id.orderSn, "");
        type(R.id.telephone, "13900005003");
        tap(R.id.search);
        assertEquals("陈女士", text(row(0), R.id.name));
        tap(R.id.search);
        // Cancelling from the search form resets the search, and the ongoing list shows its two
        // orders again.
        tap(R.id.cancel);
        assertEquals(2, rows().getAdapter().getItemCount());
    }

    @Test
    public void detailShowsTheOrderItsImagesAndWorkRecords() {
        openOrders();
        tab("进行中");
        tap(row(0).findViewById(R.id.itemView));
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        List<String> shown = texts(detail.binding.getRoot());
        // Each value must appear as the exact text of some view on the detail page of order 5004.
        for (String s : new String[]{"服务中", "孙先生", "SO202404300004", "¥50.00", "增加阳台清洁", "待支付", "服务人员开始工作"}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
        tap(detail.binding.workInfoView);
        WorkRecordActivity records = next(WorkRecordActivity.class);
        assertTrue(texts(records.getWindow().getDecorView()).contains("开始服务"));

        // The second ongoing order has a remark but no work records, so its work section is
        // hidden; tapping its second image opens the image preview.
        tap(row(1).findViewById(R.id.itemView));
        detail = next(OrderDetailActivity.class);
        assertEquals("厨房油烟较重", detail.binding.orderRemark.getText().toString());
        assertEquals(View.GONE, detail.binding.workInfoView.getVisibility());
        tap(detail.binding.circleImageRv.findViewHolderForAdapterPosition(1).itemView);
        Intent preview = shadowOf(detail).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
    }

    @Test
    public void newOrderIsRejectedFromItsDetailWhichThenCloses() {
        openOrders();
        tap(row(1).findViewById(R.id.itemView));
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        // The detail page runs its own countdown, separate from the one in the list.
        String before = detail.binding.surplusTime.getText().toString();
        secondsPass(1);
        assertNotEquals(before, detail.binding.surplusTime.getText().toString());
        tap(detail.binding.rejectOrder);
        tap(R.id.confirm);
        // the order is no longer his: the detail can't load and closes
        assertEquals("获取订单详情失败", toast());
        assertTrue(detail.isFinishing());
        // The rejected order has also gone from the new list, leaving one.
        assertEquals(1, rows().getAdapter().getItemCount());
    }

    @Test
    public void workIsStartedAndCompletedWithPhotos() throws Exception {
        openOrders();
        tab("进行中");
        // Row 1 of the ongoing tab is order 5003.
        tap(row(1).findViewById(R.id.startWork));
        TechStartWorkActivity work = next(TechStartWorkActivity.class);
        assertTrue(texts(work.getWindow().getDecorView()).contains("开始工作"));
        tap(work.binding.confirm);
        // Starting work is refused until at least one photo is attached.
        assertEquals("请上传图片", toast());
        pickPhotos(work.binding.remarkImageRv, 2);
        type(R.id.content, "到达现场");
        tap(work.binding.confirm);
        assertEquals("操作成功", toast());
        assertTrue(work.isFinishing());
        JsonObject order = order(5003);
        // Starting work moves order 5003 to status 4, the value order 5004 has while in service.
        assertEquals(4, order.get("status").getAsInt());
        // The work record for the start is found by its userOrderId of 5503, and keeps the typed
        // remark and the comma-separated image URLs.
        JsonObject record = api.find("workRecords", r -> r.get("userOrderId").getAsLong() == 5503);
        assertEquals("到达现场", record.get("remark").getAsString());
        String[] urls = record.get("images").getAsString().split(",");
        assertEquals(2, urls.length);
        for (String url : urls) {
            // The file name at the end of each URL must be a key in the server's stored uploads,
            // so both photos were really uploaded.
            assertTrue(url, api.stored.containsKey(url.substring(url.lastIndexOf('/') + 1)));
        }

        // Once work has started the start button is hidden, and completing opens the same work
        // page in its confirm mode.
        assertEquals(View.GONE, row(1).findViewById(R.id.startWork).getVisibility());
        tap(row(1).findViewById(R.id.complete));
        work = next(TechStartWorkActivity.class);
        assertTrue(texts(work.getWindow().getDecorView()).contains("确认完成"));
        pickPhotos(work.binding.remarkImageRv, 1);
        tap(work.binding.confirm);
        // Completing sets status 3 and moves the order to the finished tab beside the seeded one.
        assertEquals(3, order(5003).get("status").getAsInt());
        tab("已完成");
        assertEquals(2, rows().getAdapter().getItemCount());
    }

    @Test
    public void completingWithAnUnpaidAddedPriceAsksFirst() {
        openOrders();
        tab("进行中");
        tap(row(0).findViewById(R.id.complete));
        // Order 5004 carries an added price still unpaid, so completion asks for confirmation
        // before opening the work page.
        assertEquals("当前补差价用户未支付，是否确认完成？", text(R.id.content));
        tap(R.id.confirm);
        next(TechStartWorkActivity.class);
    }

    @Test
    public void priceIsAddedWithAReasonAndAPhoto() throws Exception {
        openOrders();
        tab("进行中");
        // Order 5004 already has an added price, so its add button is hidden; order 5003 has none.
        assertEquals(View.GONE, row(0).findViewById(R.id.addPrice).getVisibility());
        tap(row(1).findViewById(R.id.addPrice));
        OrderAddPriceActivity add = next(OrderAddPriceActivity.class);
        tap(add.binding.confirm);
        assertEquals("请输入补价差金额", toast());
        EditText amount = add.binding.amount;
        // Typed one character at a time, the amount field stops at two decimals: 12.345 becomes
        // 12.34.
        for (char c : "12.345".toCharArray()) {
            amount.append(String.valueOf(c));
        }
        assertEquals("12.34", amount.getText().toString());
        tap(add.binding.confirm);
        assertEquals("请输入补差价原因", toast());
        type(R.id.reason, "更换滤网");
        pickPhotos(add.binding.remarkImageRv, 1);
        tap(add.binding.confirm);
        assertEquals("操作成功", toast());
        assertTrue(add.isFinishing());

        tap(row(1).findViewById(R.id.itemView));
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        assertEquals("¥12.34", detail.binding.addPriceTotal.getText().toString());
        assertEquals("更换滤网", detail.binding.addPriceReason.getText().toString());
        assertEquals(1, detail.binding.addPriceImageRv.getAdapter().getItemCount());
        // After the price is added, the detail page shows its total, reason and photo and hides
        // the add button.
        assertEquals(View.GONE, detail.binding.addPrice.getVisibility());
    }

    @Test
    public void newOrderPushRingsAndRefreshesTheList() throws Exception {
        openOrders();
        List<MediaPlayer> players = new java.util.ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // the merchant assigns him a new order
        JsonObject assigned = order(5002).deepCopy();
        assigned.addProperty("id", 5010);
        assigned.addProperty("contactName", "新客户");
        assigned.addProperty("createDate", "2024-05-02 10:00:00");
        api.table("orders").add(assigned);

        push("{\"messageType\":\"work_new_order\"}");
        // The push reloads the new list: the two seeded orders plus the assigned one, which shows
        // first.
        assertEquals(3, rows().getAdapter().getItemCount());
        assertEquals("新客户", text(row(0), R.id.name));
        // Exactly one sound player was made for the push, and it is playing.
        assertEquals(1, players.size());
        assertTrue(players.get(0).isPlaying());
    }

    @Test
    public void acceptanceEndsWithTheDeadlineOrAChangedOrder() throws Exception {
        openOrders();
        // the platform shortens the window; the technician pulls the list to refresh
        order(5001).addProperty("expriceTime",
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(System.currentTimeMillis() + 2000)));
        // The deadline set two seconds ahead reaches the list only through this refresh.
        pullToRefresh();
        assertTrue(texts(row(1)).contains("剩余接单时间"));
        // Three seconds pass the deadline, after which the row reads 系统取消 and its accept button is
        // no longer shown.
        secondsPass(3);
        assertTrue(texts(row(1)).contains("系统取消"));
        assertFalse(row(1).findViewById(R.id.acceptOrder).isShown());
        // meanwhile the customer cancelled the other one
        order(5002).addProperty("status", -3);
        // The list still offers order 5002, but its status on the server has changed, so the
        // server refuses the accept and the app asks for a refresh.
        tap(row(0).findViewById(R.id.acceptOrder));
        tap(R.id.confirm);
        assertEquals("订单状态已变更，请刷新", toast());
    }

    // ---- helpers: the order tab as the user sees it

    private void openOrders() {
        // Logs in with role 1, the technician.
        home = login("13800000001", 1, MainActivity.class);
    }

    /**
     * First OrderFragment held by the home; the test fails if the order tab is absent.
     */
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
        // Maps the pager page to the status its list was created with: page 0 to 1, page 1 to 2,
        // page 2 to 3, page 3 to -1.
        int status = new int[]{1, 2, 3, -1}[orderFragment().binding.viewPager.getCurrentItem()];
        for (Fragment f : orderFragment().getChildFragmentManager().getFragments()) {
            if (f.requireArguments().getInt("extra_status") == status) {
                return ((OrderListFragment) f).binding.orderRv;
            }
        }
        throw new AssertionError("no list " + status);
    }

    /** A row of the list on screen, scrolled to. */
    private View row(int position) {
        rows().scrollToPosition(position);
        // The short idle lays the scrolled list out, so a holder exists for the position asked
        // for.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return rows().findViewHolderForAdapterPosition(position).itemView;
    }

    /** Both the device's clock and the wall clock move on (the countdown reads the latter). */
    private static void secondsPass(int seconds) {
        // One second at a time, so each countdown tick runs against a clock already moved by that
        // second.
        for (int i = 0; i < seconds; i++) {
            Host.settle(1000);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        }
    }

    /**
     * Pulls the list on screen to refresh. Nothing is drawn here, so the spinner's animation, at whose end the layout
     * calls its listener, never ends: the pull is handed to that listener directly.
     */
    private void pullToRefresh() throws Exception {
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(rows().getParent())).onRefresh();
        settle();
    }

    private void tab(String title) {
        tap(onText(title));
    }

    /** Picks photos from the device's gallery through the add-image cell of a picture grid. */
    private static void pickPhotos(RecyclerView grid, int count) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Grants both the older storage permissions and the newer media permission, plus the
        // camera.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // Empties the pictures folder so the gallery holds exactly count photos.
        for (File old : pictures.listFiles()) {
            old.delete();
        }
        for (int i = 1; i <= count; i++) {
            // Each tiny file starts with the PNG signature and ends with its own index, so no two
            // files are the same.
            Files.write(new File(pictures, "photo" + i + ".png").toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', (byte) i});
        }
        // The last cell of the grid is the add-image cell; after picking, the grid holds count
        // photos plus that cell.
        tap(grid.findViewHolderForAdapterPosition(grid.getAdapter().getItemCount() - 1).itemView);
        assertEquals(count + 1, grid.getAdapter().getItemCount());
    }

    /** Delivers a notification push to the app's push receiver service, as the push service does. */
    private static void push(String extras) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Looks through the services the app declares for the one extending JPushMessageService,
        // builds and creates it, and hands it a notification whose extras carry the message type.
        ServiceInfo[] services = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services;
        for (ServiceInfo info : services) {
            Class<?> type = Class.forName(info.name);
            if (JPushMessageService.class.isAssignableFrom(type)) {
                JPushMessageService receiver = (JPushMessageService) Robolectric.buildService(type.asSubclass(android.app.Service.class)).create().get();
                NotificationMessage message = new NotificationMessage();
                message.notificationTitle = "新订单";
                message.notificationContent = "您有一个新的订单";
                message.notificationExtras = extras;
                receiver.onNotifyMessageArrived(app, message);
                settle();
                return;
            }
        }
        throw new AssertionError("no push receiver service");
    }

    private static View onText(String text) {
        List<View> windows = Host.windows();
        // Searches windows from last to first, so a dialog on top is found before the screen below
        // it.
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = findText(windows.get(i), text);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("not on screen: " + text);
    }

    private static View findText(View view, String text) {
        // Matches only a shown TextView whose text equals the given string exactly, searching
        // depth-first.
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

    private static String text(int id) {
        return ((TextView) onScreen(id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static List<String> texts(View view) {
        return Host.texts(view);
    }

    private static JsonObject order(long id) {
        return api.findById("orders", id);
    }
}
