/*
 * Shows one service order to a technician and offers the actions its status allows. The order id
 * comes in as an Intent extra. loadData subscribes to EventBus string events and asks the
 * presenter for the order, which comes back through onGetOrderDetailSuccess, where the whole
 * screen, including which buttons are visible, is rebuilt from the Order. Reject, accept and
 * cancel pass a confirmation dialog and then send an id plus technician id map to the presenter;
 * its success callbacks post a refresh string that this screen receives and reloads on. A timer
 * event string updates the acceptance countdown and marks an expired pending order as
 * system-cancelled locally.
 */
package com.quarevo.tech.view.tech.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.bean.WorkOrderRecord;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.DateUtils;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.utils.ListUtils;
import com.foin.baselibrary.utils.StringUtils;
import com.foin.baselibrary.view.activity.ImagePreviewActivity;
import com.foin.baselibrary.view.activity.WorkRecordActivity;
import com.foin.baselibrary.view.adapter.SquareImageAdapter;
import com.foin.baselibrary.view.dialog.CallPhoneDialog;
import com.foin.baselibrary.view.widget.dialog.ApplicationDialog;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.Order;
import com.quarevo.tech.databinding.OrderDetailActivityBinding;
import com.quarevo.tech.utils.IntentUtils;
import com.quarevo.tech.utils.UserUtils;
import com.quarevo.tech.view.tech.activity.iview.IOrderDetailView;
import com.quarevo.tech.view.tech.adapter.ServiceOrderGoodAdapter;
import com.quarevo.tech.view.tech.presenter.OrderDetailPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Binds OrderDetailActivityBinding as the view and OrderDetailPresenter as the presenter, and
 * receives the presenter's results through IOrderDetailView.
 */
public class OrderDetailActivity extends BaseActivity<OrderDetailActivityBinding, OrderDetailPresenter> implements IOrderDetailView {

    /**
     * Key shared by goIntent, which writes it, and getIntentData, which reads it back.
     */
    private static final String EXTRA_ORDER_ID = "extra_order_id";

    /**
     * Callers must pass a nonzero id, because getIntentData treats 0 as missing and closes the
     * screen.
     */
    public static void goIntent(Context context, int orderId) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra(EXTRA_ORDER_ID, orderId);
        context.startActivity(intent);
    }

    /**
     * The presenter gets this activity so it can call the onXxxSuccess methods below.
     */
    @Override
    public OrderDetailPresenter getPresenter() {
        return new OrderDetailPresenter(this);
    }

    /**
     * orderId is 0 only when the extra is missing. order stays null until the first successful
     * load, and the click handlers and image taps read it directly.
     */
    private int orderId;
    private Order order;

    /**
     * If the extra is absent or 0, this shows a toast, finishes, and returns false; otherwise it
     * returns the base class result.
     */
    @Override
    public boolean getIntentData() {
        orderId = getIntent().getIntExtra(EXTRA_ORDER_ID, 0);
        if (orderId == 0) {
            showToast("未传递参数");
            finish();
            return false;
        }
        return super.getIntentData();
    }

    @Override
    public void initView() {
        // Vertical list of the ordered service items, filled on each load.
        binding.orderServiceRv.setLayoutManager(new LinearLayoutManager(this));
        goodAdapter = new ServiceOrderGoodAdapter();
        binding.orderServiceRv.setAdapter(goodAdapter);
        // Customer images are shown in a three-column grid.
        binding.circleImageRv.setLayoutManager(new GridLayoutManager(this, 3));
        imageAdapter = new SquareImageAdapter();
        imageAdapter.setOnItemClickListener((a, v, p) -> {
            // The preview list is split again from the raw comma-separated string at tap time, and
            // tap position p indexes into it. For example, with "a.jpg,b.jpg", tapping the second
            // cell passes ["a.jpg","b.jpg"] and 1.
            ArrayList<String> imgUrls = new ArrayList<>(Arrays.asList(order.getImages().split(",")));
            ImagePreviewActivity.goIntent(mActivity, 2, imgUrls, p);
        });
        binding.circleImageRv.setAdapter(imageAdapter);

        binding.addPriceImageRv.setLayoutManager(new GridLayoutManager(this, 3));
        addPriceImageAdapter = new SquareImageAdapter();
        // Same tap-to-preview behaviour as above, using the add-price images string instead.
        addPriceImageAdapter.setOnItemClickListener((a, v, p) -> {
            ArrayList<String> imgUrls = new ArrayList<>(Arrays.asList(order.getAddPriceImages().split(",")));
            ImagePreviewActivity.goIntent(mActivity, 2, imgUrls, p);
        });
        binding.addPriceImageRv.setAdapter(addPriceImageAdapter);
        // Every action view shares the single onClick listener, which branches on the view id.
        binding.navigation.setOnClickListener(onClick);
        binding.callPhone.setOnClickListener(onClick);
        binding.rejectOrder.setOnClickListener(onClick);
        binding.acceptOrder.setOnClickListener(onClick);
        binding.addPrice.setOnClickListener(onClick);
        binding.complete.setOnClickListener(onClick);
        binding.cancelOrder.setOnClickListener(onClick);
        binding.startWork.setOnClickListener(onClick);
        binding.workInfoView.setOnClickListener(onClick);
    }

    /**
     * Created once in initView; onGetOrderDetailSuccess clears and refills them on every load.
     */
    private SquareImageAdapter addPriceImageAdapter;
    private SquareImageAdapter imageAdapter;
    private ServiceOrderGoodAdapter goodAdapter;

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("订单详情")
                .builder();
    }

    /**
     * Registration comes before the first request so that refresh strings posted by the success
     * callbacks reach this instance. Because the subscription is sticky, a string last sent with
     * postSticky is delivered right at registration.
     */
    @Override
    public void loadData() {
        EventBus.getDefault().register(this);
        mPresenter.selectOrderDetail(orderId);
    }

    /**
     * Receives every String posted on the default bus, on the main thread, and acts only on the
     * two known values.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void event(String carousel) {
        switch (carousel) {
            case "event_name_system_timer_down":
                //系统定时倒计时
                if (this.order != null && this.order.getStatus() == 1) {
                    try {
                        // Remaining time is expiry minus now. For example, an expiry 10 minutes
                        // away gives 600000 ms, which is passed on as 600 seconds. At 1 second or
                        // less, or if the date can't be parsed, the order is set to -2 and
                        // re-rendered as system-cancelled. No server call is made, and later ticks
                        // stop because the status is no longer 1.
                        long millis = Objects.requireNonNull(DateUtils.dateSdf.parse(this.order.getExpriceTime())).getTime() - System.currentTimeMillis();
                        if (millis > 1000L) {
                            binding.surplusTime.setText(DateUtils.timestampFormat4(millis / 1000));
                        } else {
                            this.order.setStatus(-2);
                            onGetOrderDetailSuccess(this.order);
                        }
                    } catch (Exception e) {
                        this.order.setStatus(-2);
                        onGetOrderDetailSuccess(this.order);
                    }
                }
                break;
            // Posted by the four success callbacks after reject, accept, complete or cancel.
            case "event_refresh_service_order":
                //订单需要刷新
                mPresenter.selectOrderDetail(orderId);
                break;

            default:
                break;
        }
    }


    /**
     * Renders the whole screen from an Order. It is called with fresh server data and also from
     * the timer with the locally changed order, so each branch sets visibility explicitly on views
     * that may be left over from an earlier render.
     */
    @Override
    public void onGetOrderDetailSuccess(Order order) {
        this.order = order;
        binding.startTime.setText(order.getServiceTime());
        // Clearing first replaces the previous load's items instead of appending to them.
        goodAdapter.getData().clear();
        goodAdapter.addData(order.getUserOrderItemList());
        goodAdapter.notifyDataSetChanged();
        // Only modes 1 to 3 have labels. Any other value leaves whatever text was there before;
        // mode 3 also hides the reject button further down.
        switch (order.getOrderMode()) {
            case 1:
                binding.orderMode.setText("用户指定");
                break;
            case 2:
                binding.orderMode.setText("商家指派");
                break;
            case 3:
                binding.orderMode.setText("技师抢单");
                break;
            default:
                break;
        }
        binding.serviceCode.setText(order.getServiceCode());
        if (order.isAddPrice()) {
            binding.addPriceView.setVisibility(View.VISIBLE);
            binding.addPriceTotal.setText("¥" + StringUtils.moneyFormat(order.getAddPrice()));
            binding.addPriceReason.setText(order.getAddPriceRemark());
            addPriceImageAdapter.getData().clear();
            if (!TextUtils.isEmpty(order.getAddPriceImages())) {
                binding.addPriceImageRv.setVisibility(View.VISIBLE);
                addPriceImageAdapter.addData(StringUtils.split(order.getAddPriceImages(), ","));
            } else {
                binding.addPriceImageRv.setVisibility(View.GONE);
            }
            addPriceImageAdapter.notifyDataSetChanged();
        } else {
            binding.addPriceView.setVisibility(View.GONE);
        }
        binding.contactName.setText(order.getContactName());
        binding.address.setText(order.getContactAddress());
        binding.orderSn.setText(order.getOrderSn());
        binding.createDate.setText(order.getCreateDate());
        binding.orderRemark.setText(order.getUserRemark());
        // The grid is cleared before the emptiness check, so an order without images shows an
        // empty grid rather than stale images.
        imageAdapter.getData().clear();
        if (!TextUtils.isEmpty(order.getImages())) {
            imageAdapter.addData(StringUtils.split(order.getImages(), ","));
        }
        imageAdapter.notifyDataSetChanged();
        // Status codes: 1 pending, 2 awaiting service, 4 in service, 3 finished, and 0, -1, -2, -3
        // cancelled by different parties. An unknown code leaves the status views as they were.
        switch (order.getStatus()) {
            case 1:
                //待接单  -2系统取消 -1商家取消 0平台取消 1待接单 2待服务3、已完成4、服务中

                binding.orderStatus.setText("待接单");
                binding.cancelView.setVisibility(View.GONE);
                binding.receiveAndFinishView.setVisibility(View.GONE);
                binding.operateView.setVisibility(View.VISIBLE);
                binding.completeView.setVisibility(View.GONE);
                binding.timeView.setVisibility(View.VISIBLE);
                try {
                    // Same countdown calculation as the timer event. Here an expired or
                    // unparseable time only shows the timeout label; the next timer tick turns it
                    // into the cancelled layout.
                    long millis = Objects.requireNonNull(DateUtils.dateSdf.parse(order.getExpriceTime())).getTime() - System.currentTimeMillis();
                    if (millis > 1000L) {
                        binding.surplusTime.setText(DateUtils.timestampFormat4(millis / 1000));
                    } else {
                        binding.surplusTime.setText("接单超时");
                    }
                } catch (Exception e) {
                    binding.surplusTime.setText("接单超时");
                }

                // Orders taken by technician grab (mode 3) can only be accepted, not rejected.
                if (order.getOrderMode() == 3) {
                    binding.rejectOrder.setVisibility(View.GONE);
                } else {
                    binding.rejectOrder.setVisibility(View.VISIBLE);
                }
                binding.acceptOrder.setVisibility(View.VISIBLE);
                binding.addPrice.setVisibility(View.GONE);
                binding.complete.setVisibility(View.GONE);
                binding.cancelOrder.setVisibility(View.GONE);
                break;
            // Awaiting service: the technician may cancel or add a price, but cannot complete yet.
            case 2:
                //2待服务
                binding.orderStatus.setText("待服务");
                binding.cancelView.setVisibility(View.GONE);
                binding.receiveAndFinishView.setVisibility(View.VISIBLE);
                binding.receiveTime.setText(order.getAcceptDate());
                binding.finishView.setVisibility(View.GONE);
                binding.operateView.setVisibility(View.VISIBLE);
                binding.completeView.setVisibility(View.GONE);
                binding.timeView.setVisibility(View.GONE);
                binding.rejectOrder.setVisibility(View.GONE);
                binding.acceptOrder.setVisibility(View.GONE);
                binding.cancelOrder.setVisibility(View.VISIBLE);
                // The add-price button is offered only while no add-price exists, so this screen
                // creates at most one per order.
                if (order.isAddPrice()) {
                    binding.addPrice.setVisibility(View.GONE);
                } else {
                    binding.addPrice.setVisibility(View.VISIBLE);
                }
                binding.complete.setVisibility(View.GONE);
                break;
            // In service: complete replaces cancel, and add-price follows the same once-only rule
            // as status 2.
            case 4:
                //4服务中
                binding.orderStatus.setText("服务中");
                binding.cancelView.setVisibility(View.GONE);
                binding.receiveAndFinishView.setVisibility(View.VISIBLE);
                binding.receiveTime.setText(order.getAcceptDate());
                binding.finishView.setVisibility(View.GONE);
                binding.operateView.setVisibility(View.VISIBLE);
                binding.completeView.setVisibility(View.GONE);
                binding.timeView.setVisibility(View.GONE);
                binding.rejectOrder.setVisibility(View.GONE);
                binding.acceptOrder.setVisibility(View.GONE);
                if (order.isAddPrice()) {
                    binding.addPrice.setVisibility(View.GONE);
                } else {
                    binding.addPrice.setVisibility(View.VISIBLE);
                }
                binding.complete.setVisibility(View.VISIBLE);
                binding.cancelOrder.setVisibility(View.GONE);
                break;
            case 3:
                //已完成
                binding.orderStatus.setText("已完成");
                binding.cancelView.setVisibility(View.GONE);
                binding.receiveAndFinishView.setVisibility(View.VISIBLE);
                binding.receiveTime.setText(order.getAcceptDate());
                binding.finishView.setVisibility(View.VISIBLE);
                binding.finishTime.setText(order.getFinishTime());
                // A finished order shows the operate area only to display the customer's rating
                // when comment text exists. Every action button inside it is hidden.
                if (!TextUtils.isEmpty(order.getCommentContent())) {
                    binding.operateView.setVisibility(View.VISIBLE);
                    binding.completeView.setVisibility(View.VISIBLE);
                    binding.commentScore.setRating(order.getCommentScore());
                    binding.timeView.setVisibility(View.GONE);
                    binding.rejectOrder.setVisibility(View.GONE);
                    binding.acceptOrder.setVisibility(View.GONE);
                    binding.addPrice.setVisibility(View.GONE);
                    binding.complete.setVisibility(View.GONE);
                    binding.cancelOrder.setVisibility(View.GONE);
                } else {
                    binding.operateView.setVisibility(View.GONE);
                }

                break;
            // The four cancelled cases differ only in the cancel-type label. The reason falls back
            // to a default text when refuseReason is empty.
            case 0:
                //已取消
                binding.orderStatus.setText("已取消");
                binding.cancelView.setVisibility(View.VISIBLE);
                binding.cancelType.setText("平台取消");
                binding.cancelReason.setText("取消原因：" + (!TextUtils.isEmpty(order.getRefuseReason()) ? order.getRefuseReason() : "其他"));
                binding.receiveAndFinishView.setVisibility(View.GONE);
                binding.operateView.setVisibility(View.GONE);
                break;
            case -1:
                //已取消
                binding.orderStatus.setText("已取消");
                binding.cancelView.setVisibility(View.VISIBLE);
                binding.cancelType.setText("商家取消");
                binding.cancelReason.setText("取消原因：" + (!TextUtils.isEmpty(order.getRefuseReason()) ? order.getRefuseReason() : "其他"));
                binding.receiveAndFinishView.setVisibility(View.GONE);
                binding.operateView.setVisibility(View.GONE);
                break;
            case -2:
                //已取消
                binding.orderStatus.setText("已取消");
                binding.cancelView.setVisibility(View.VISIBLE);
                binding.cancelType.setText("系统取消");
                binding.cancelReason.setText("取消原因：" + (!TextUtils.isEmpty(order.getRefuseReason()) ? order.getRefuseReason() : "其他"));
                binding.receiveAndFinishView.setVisibility(View.GONE);
                binding.operateView.setVisibility(View.GONE);
                break;
            case -3:
                //已取消
                binding.orderStatus.setText("已取消");
                binding.cancelView.setVisibility(View.VISIBLE);
                binding.cancelType.setText("用户取消");
                binding.cancelReason.setText("取消原因：" + (!TextUtils.isEmpty(order.getRefuseReason()) ? order.getRefuseReason() : "其他"));
                binding.receiveAndFinishView.setVisibility(View.GONE);
                binding.operateView.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // After the status switch, the add-price section is filled again and also gets its payment
        // text: addPriceStatus 1 means paid, and any other value shows as pending.
        if (order.isAddPrice()) {
            binding.addPriceView.setVisibility(View.VISIBLE);
            binding.addPriceTotal.setText("¥" + StringUtils.moneyFormat(order.getAddPrice()));
            binding.addPriceReason.setText(order.getAddPriceRemark());
            addPriceImageAdapter.getData().clear();
            if (!TextUtils.isEmpty(order.getAddPriceImages())) {
                binding.addPriceImageRv.setVisibility(View.VISIBLE);
                addPriceImageAdapter.addData(StringUtils.split(order.getAddPriceImages(), ","));
            } else {
                binding.addPriceImageRv.setVisibility(View.GONE);
            }
            addPriceImageAdapter.notifyDataSetChanged();
            if (order.getAddPriceStatus() == 1) {
                binding.addPriceStatus.setText("差价已支付");
            } else {
                binding.addPriceStatus.setText("待支付");
            }
        } else {
            binding.addPriceView.setVisibility(View.GONE);
        }
        // Start work is offered only in status 2 or 4, and only before the order reports that work
        // has started.
        if (order.getStatus() == 2 || order.getStatus() == 4) {
            if (order.isStart()) {
                binding.startWork.setVisibility(View.GONE);
            } else {
                binding.startWork.setVisibility(View.VISIBLE);
            }
        } else {
            binding.startWork.setVisibility(View.GONE);
        }
    }

    /**
     * The success callbacks don't reload directly. The posted string reaches this activity's
     * subscriber, which re-requests the order, and any other subscriber of that string also
     * receives it.
     */
    @Override
    public void onRejectOrderSuccess() {
        EventBus.getDefault().post("event_refresh_service_order");
    }

    @Override
    public void onAcceptOrderSuccess() {
        EventBus.getDefault().post("event_refresh_service_order");
    }

    @Override
    public void onCompleteOrderSuccess() {
        EventBus.getDefault().post("event_refresh_service_order");
    }

    @Override
    public void onCancelOrderSuccess() {
        EventBus.getDefault().post("event_refresh_service_order");
    }

    /**
     * Reject, cancel and accept all send the same two fields: the order id and the logged-in
     * technician's user id as workId.
     */
    private void rejectOrder() {
        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(orderId));
        map.put("workId", String.valueOf(UserUtils.getInstance().getUserId()));
        mPresenter.rejectOrder(map);
    }

    private void cancelOrder() {
        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(orderId));
        map.put("workId", String.valueOf(UserUtils.getInstance().getUserId()));
        mPresenter.cancelOrder(map);
    }

    private void acceptOrder() {
        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(orderId));
        map.put("workId", String.valueOf(UserUtils.getInstance().getUserId()));
        mPresenter.acceptOrder(map);
    }

    /**
     * Holds the most recent confirmation dialog; the button lambdas in buildOperateConfirmDialog
     * read this field to dismiss it.
     */
    private ApplicationDialog mOperateConfirmDialog;

    /**
     * Single handler for every action view registered in initView, switching on the clicked view's
     * id.
     */
    private final ViewSingleClickListener onClick = new ViewSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.navigation:
                    //导航
                    if (order.getLat() == 0 || order.getLng() == 0) {
                        showToast("为获取到客户位置信息");
                        return;
                    }
                    IntentUtils.goMap(mActivity, String.valueOf(order.getLat()), String.valueOf(order.getLng()), order.getContactAddress());
                    break;
                case R.id.callPhone:
                    //呼叫
                    if (TextUtils.isEmpty(order.getContactPhone())) {
                        showToast("未获取到客户技师");
                        return;
                    }

                    CallPhoneDialog.build(mActivity, "是否拨打客户电话联系客户？", order.getContactPhone());
                    break;
                case R.id.rejectOrder:
                    //拒绝接单
                    buildOperateConfirmDialog(1);
                    break;
                case R.id.acceptOrder:
                    //接单
                    buildOperateConfirmDialog(2);
                    break;
                case R.id.complete:
                    //已完成
                    if (!order.isStart()) {
                        showToast("请先操作“开始工作”");
                        return;
                    }
                    //是否添加补差价
                    if (order.isAddPrice() && order.getAddPriceStatus() != 1) {
                        //需要补差价但是没有支付
                        buildOperateConfirmDialog(4);
                    } else {
                        TechStartWorkActivity.goIntent(mActivity, orderId, 2);
                    }
                    break;
                case R.id.cancelOrder:
                    //取消订单
                    buildOperateConfirmDialog(5);
                    break;
                case R.id.addPrice:
                    //添加差价
                    OrderAddPriceActivity.goIntent(mActivity, order.getId());
                    break;
                case R.id.startWork:
                    //开始工作
                    TechStartWorkActivity.goIntent(mActivity, orderId, 1);
                    break;
                case R.id.workInfoView:
                    //工作日志
                    if (ListUtils.isListNotEmpty(workRecord)) {
                        WorkRecordActivity.goIntent(mActivity, workRecord);
                    } else {
                        showToast("暂无工作记录");
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Mode picks both the prompt and the action on confirm: 1 reject, 2 accept, 4 complete with an
     * unpaid add-price, 5 cancel.
     */
    private void buildOperateConfirmDialog(int mode) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.shopping_car_delete_dialog_view, null);
        TextView content = view.findViewById(R.id.content);
        if (mode == 1) {
            content.setText("确定拒绝接受此订单吗？");
        } else if (mode == 2) {
            content.setText("确定接受此订单吗？");
        } else if (mode == 3) {
            content.setText("确定已完成此订单？");
        } else if (mode == 4) {
            content.setText("当前补差价用户未支付，是否确认完成？");
        } else if (mode == 5) {
            content.setText("确定取消此订单吗？");
        }

        // Cancel only closes the dialog; nothing is sent.
        view.findViewById(R.id.cancel).setOnClickListener(view1 -> mOperateConfirmDialog.dismiss());
        view.findViewById(R.id.confirm).setOnClickListener(view1 -> {
            // The dialog is closed before the request or navigation starts.
            mOperateConfirmDialog.dismiss();
            if (mode == 1) {
                rejectOrder();
            } else if (mode == 2) {
                acceptOrder();
            } else if (mode == 4) {
                TechStartWorkActivity.goIntent(mActivity, orderId, 2);
            } else if (mode == 5) {
                cancelOrder();
            }
        });
        // It can't be cancelled by tapping outside, so only its two buttons close it. Width is
        // fixed at 300 dp and height wraps the content.
        mOperateConfirmDialog = new ApplicationDialog.Builder(mActivity, R.style.dialog_scale_anim)
                .setContentView(view)
                .setWidthAndHeight((int) DisplayUtils.dp2px(300), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelAble(false)
                .show();
    }

    /**
     * Public list of work records, shown via WorkRecordActivity when the work info view is tapped.
     */
    public List<WorkOrderRecord> workRecord;
}
