/*
 * Shows one order status's pages of the user's orders in a pull-to-refresh list with incremental
 * loading. Item button taps open navigation, calls or other screens, or ask for confirmation
 * before reject, accept, complete or cancel. The status is stored by setArgument and read back in
 * getIntentData. loadData registers on EventBus and fetches page one. Search conditions and
 * refresh events arriving over EventBus reset the page and clear the list before fetching again.
 * Presenter results come back through the IOrderListView callbacks, and each successful order
 * action posts the refresh event.
 */
package com.quarevo.tech.view.tech.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.foin.baselibrary.base.BaseFragment;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.view.dialog.CallPhoneDialog;
import com.foin.baselibrary.view.widget.dialog.ApplicationDialog;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.Order;
import com.quarevo.tech.databinding.OrderListFragmentBinding;
import com.quarevo.tech.event.EventOrderSearchConditions;
import com.quarevo.tech.utils.IntentUtils;
import com.quarevo.tech.utils.UserUtils;
import com.quarevo.tech.view.tech.activity.OrderAddPriceActivity;
import com.quarevo.tech.view.tech.activity.OrderDetailActivity;
import com.quarevo.tech.view.tech.activity.TechStartWorkActivity;
import com.quarevo.tech.view.tech.adapter.OrderListAdapter;
import com.quarevo.tech.view.tech.fragment.iview.IOrderListView;
import com.quarevo.tech.view.tech.presenter.OrderListPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderListFragment extends BaseFragment<OrderListFragmentBinding, OrderListPresenter> implements IOrderListView {
    private static final String EXTRA_STATUS = "extra_status";
    /**
     * Order status sent as the status filter on every list request; it stays 0 when the fragment
     * has no arguments.
     */
    private int status;
    private OrderListAdapter orderAdapter;
    /**
     * 1-based page number: load-more increments it before requesting, and onRefresh puts it back
     * to 1.
     */
    private int page = 1;
    /**
     * Requested page size. onGetOrderListSuccess compares against the literal 10 to detect the
     * last page, so both values must change together.
     */
    private final int pageSize = 10;
    /**
     * Latest search filters received over EventBus. While null, no filters are added to the query.
     */
    private EventOrderSearchConditions conditions;
    /**
     * Holds the most recently shown confirmation dialog so its button handlers can close it.
     */
    private ApplicationDialog mOperateConfirmDialog;
    private View emptyView;

    /**
     * Factory that stores the status in the arguments bundle, where getIntentData reads it back.
     */
    public static OrderListFragment setArgument(int status) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_STATUS, status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean getIntentData() {
        if (getArguments() != null) {
            status = getArguments().getInt(EXTRA_STATUS);
        }
        return super.getIntentData();
    }

    @Override
    public void initView() {
        binding.refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);

        binding.orderRv.setLayoutManager(new LinearLayoutManager(mActivity));
        orderAdapter = new OrderListAdapter();
        // Advancing the page before the request makes the next fetch ask for the following page;
        // onGetOrderListSuccess appends its results rather than replacing the list.
        orderAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            selectOrder();
        });
        orderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Order order = orderAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.navigation:
                    // A latitude or longitude of exactly 0 is treated as a missing location, so
                    // the map is not opened.
                    if(order.getLat()==0D || order.getLng() == 0D){
                        showToast("为获取到客户位置信息");
                        return;
                    }
                    IntentUtils.goMap(mActivity, String.valueOf(order.getLat()), String.valueOf(order.getLng()), order.getContactAddress());
                    break;
                case R.id.callPhone:
                    if (TextUtils.isEmpty(order.getContactPhone())) {
                        showToast("未获取到客户技师");
                        return;
                    }
                    CallPhoneDialog.build(mActivity, "是否拨打客户电话联系客户？", order.getContactPhone());
                    break;
                case R.id.addPrice:  //补差价
                    OrderAddPriceActivity.goIntent(mActivity, order.getId());
                    break;
                case R.id.complete:
                    // Completion is refused until the order reports it has started.
                    if (!order.isStart()) {
                        showToast("请先操作“开始工作”");
                        return;
                    }
                    // When the order has an added price whose status is not 1, dialog type 4 must
                    // be confirmed first. Otherwise the work screen opens directly with the value
                    // 2, where the startWork button passes 1.
                    if (order.isAddPrice() && order.getAddPriceStatus() != 1) {
                        buildOperateConfirmDialog(4,position);
                    } else {
                        TechStartWorkActivity.goIntent(mActivity, orderAdapter.getData().get(position).getId(), 2);
                    }
                    break;
                case R.id.startWork:
                    TechStartWorkActivity.goIntent(mActivity, order.getId(), 1);
                    break;
                case R.id.rejectOrder:
                    buildOperateConfirmDialog(1,position);
                    break;
                case R.id.acceptOrder:
                    buildOperateConfirmDialog(2,position);
                    break;
                case R.id.cancelOrder:
                    buildOperateConfirmDialog(5,position);
                    break;
                case R.id.itemView:
                    OrderDetailActivity.goIntent(mActivity,order.getId());
                    break;
            }
        });
        binding.orderRv.setAdapter(orderAdapter);
        // Transparent 12dp dividers, drawn also before the first and after the last item, act as
        // spacing between cards.
        binding.orderRv.addItemDecoration(new RecyclerViewDecoration.Builder(mActivity).mode(0)
                .color(ContextCompat.getColor(mActivity, R.color.transparent)).thickness((int) DisplayUtils.dp2px(12f)).firstLineVisible(true).lastLineVisible(true).create());
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Stops the pull-to-refresh spinner whenever the presenter ends a request, including
        // load-more and event-driven reloads.
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public OrderListPresenter getPresenter() {
        return new OrderListPresenter(this);
    }

    @Override
    public void loadData() {
        // Registering here lets sticky events already posted, such as search conditions, be
        // delivered right away and trigger onRefresh.
        EventBus.getDefault().register(this);
        selectOrder();
    }


    /**
     * Sticky, so a fragment that registers after a search was submitted still receives the last
     * conditions. Each event restarts from page 1 with the new filters.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(EventOrderSearchConditions conditions) {
        this.conditions = conditions;
        onRefresh();
    }

    /**
     * Handles plain string events. The timer tick only redraws countdowns in the adapter, which
     * may not exist yet; the refresh event reloads from page 1. Other strings are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void event(String eventName) {
        switch (eventName) {
            case "event_name_system_timer_down":
                if (orderAdapter != null) {
                    orderAdapter.notifyTimeChanged();
                }
                break;
            case "event_refresh_service_order":
                onRefresh();
                break;
        }
    }


    @Override
    public void onGetOrderListSuccess(List<Order> data) {
        int pageCount = 0;
        if (data != null) {
            pageCount = data.size();
            orderAdapter.addData(data);
        }
        orderAdapter.getLoadMoreModule().loadMoreComplete();
        // A page shorter than 10 marks the end, so no further load-more fires. A null result
        // counts as 0. For example, 7 items end paging, while 10 leave it open.
        if (pageCount < 10) {
            orderAdapter.getLoadMoreModule().loadMoreEnd(false);
        }
        showEmptyView(orderAdapter, R.mipmap.ic_empty, "暂无数据！", null, null, null);
        orderAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRejectOrderSuccess(){
        // Posting the event rather than refreshing directly also reaches every other registered
        // subscriber, including other instances of this fragment, and each one reloads.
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

    private void onRefresh() {
        page = 1;
        // Clearing the old pages first keeps the appended results from mixing with them.
        // notifyDataSetChanged empties the visible list at once.
        orderAdapter.getData().clear();
        orderAdapter.notifyDataSetChanged();
        selectOrder();
    }


    /**
     * Builds the query from the current page, the page size, this fragment's status and the
     * logged-in user id. Search filters are added only when set: empty strings and a service id of
     * 0 count as no filter.
     */
    private void selectOrder() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("status", String.valueOf(status));
        map.put("workId", String.valueOf(UserUtils.getInstance().getUserId()));
        if (conditions != null) {
            if (!TextUtils.isEmpty(conditions.getOrderSn())) {
                map.put("orderSn", String.valueOf(conditions.getOrderSn()));
            }
            if (!TextUtils.isEmpty(conditions.getPhone())) {
                map.put("phone", String.valueOf(conditions.getPhone()));
            }
            if (conditions.getServiceId() != 0) {
                map.put("serviceId", String.valueOf(conditions.getServiceId()));
            }
        }
        mPresenter.selectOrder(map);
    }

    /**
     * Looks up the order by the adapter position that was captured when the dialog opened.
     */
    private void rejectOrder(int position) {
        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(orderAdapter.getItem(position).getId()));
        map.put("workId", String.valueOf(UserUtils.getInstance().getUserId()));
        mPresenter.rejectOrder(map);
    }

    private void cancelOrder(int position) {
        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(orderAdapter.getData().get(position).getId()));
        map.put("workId", String.valueOf(UserUtils.getInstance().getUserId()));
        mPresenter.cancelOrder(map);
    }


    private void acceptOrder(int position) {
        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(orderAdapter.getData().get(position).getId()));
        map.put("workId", String.valueOf(UserUtils.getInstance().getUserId()));
        mPresenter.acceptOrder(map);
    }

    /**
     * Shows a non-cancelable confirmation whose text and confirm action depend on type: 1 reject,
     * 2 accept, 4 complete with the added price unpaid, 5 cancel. Any other type keeps the
     * layout's own text, and confirm only closes the dialog.
     */
    private void buildOperateConfirmDialog(int type, int position) {
        final View view = LayoutInflater.from(mActivity).inflate(R.layout.shopping_car_delete_dialog_view, null);
        TextView contentView = (TextView) view.findViewById(R.id.content);
        if (type == 1) {
            contentView.setText("确定拒绝接受此订单吗？");
        } else if (type == 2) {
            contentView.setText("确定接受此订单吗？");
        } else if (type == 4) {
            contentView.setText("当前补差价用户未支付，是否确认完成？");
        }else if(type ==5){
            contentView.setText("确定取消此订单吗？");
        }
        // The listeners read mOperateConfirmDialog when clicked, and by then the builder below has
        // assigned the newly shown dialog.
        view.findViewById(R.id.cancel).setOnClickListener(v -> {
            mOperateConfirmDialog.dismiss();
        });
        view.findViewById(R.id.confirm).setOnClickListener(v -> {
            // The dialog closes before the chosen action starts.
            mOperateConfirmDialog.dismiss();
            if (type == 1) {
                rejectOrder(position);
            } else if (type == 2) {
                acceptOrder(position);
            } else if (type == 4) {
                TechStartWorkActivity.goIntent(mActivity, orderAdapter.getData().get(position).getId(), 2);
            }else if(type == 5){
                cancelOrder(position);
            }
        });
        mOperateConfirmDialog = new ApplicationDialog.Builder(mActivity, R.style.dialog_scale_anim).setContentView(view).
                setWidthAndHeight((int) DisplayUtils.dp2px(300f), ViewGroup.LayoutParams.WRAP_CONTENT).setCancelAble(false).show();
    }

}
