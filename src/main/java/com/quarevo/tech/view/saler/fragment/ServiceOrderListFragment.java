/*
 * Shows a page-by-page list of after-sales orders, filtered by a status passed in the fragment
 * arguments. Pull-to-refresh, the first load and a matching EventBus string all restart at page 1,
 * while the adapter's load-more listener asks for the next page. Both paths call the presenter
 * with the shared pageNo and status fields. Tapping a row opens its detail, and tapping its pay
 * button first fetches the customer's info and then opens the confirmation screen.
 */
package com.quarevo.tech.view.saler.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.foin.baselibrary.base.BaseFragment;
import com.foin.baselibrary.databinding.SwipeRefreshRecyclerViewPageBinding;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.SalerOrder;
import com.quarevo.tech.view.saler.activity.OrderConfirmActivity;
import com.quarevo.tech.view.saler.activity.OrderDetailActivity;
import com.quarevo.tech.view.saler.adapter.ServiceOrderAdapter;
import com.quarevo.tech.view.saler.presenter.ServiceOrderListPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 售后订单
 */

public class ServiceOrderListFragment extends BaseFragment<SwipeRefreshRecyclerViewPageBinding, ServiceOrderListPresenter> {

    private static final String EXTRA_STATUS = "extra_status";

    private int status;
    public ServiceOrderAdapter orderAdapter;
    private int pageNo;

    /**
     * Factory that stores the status in the arguments bundle, where getIntentData reads it back
     * before any load.
     */
    public static ServiceOrderListFragment setArgument(int status) {
        ServiceOrderListFragment fragment = new ServiceOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_STATUS, status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public ServiceOrderListPresenter getPresenter() {
        return new ServiceOrderListPresenter(this);
    }

    @Override
    public boolean getIntentData() {

        // With no arguments, status keeps its default of 0, and Bundle.getInt also yields 0 when
        // the key is missing.
        Bundle me = getArguments();
        if (me != null) {
            status = me.getInt(EXTRA_STATUS);
        }
        return super.getIntentData();
    }

    @Override
    public void initView() {
        super.initView();

        binding.refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        orderAdapter = new ServiceOrderAdapter();
        orderAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // The page number is raised before the request, so after a refresh sets page 1, the
            // first load-more asks for page 2.
            pageNo++;
            mPresenter.selectServiceOrder(pageNo, status);
        });
        orderAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            SalerOrder order = orderAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.itemView:
                    OrderDetailActivity.goIntent(mActivity, order);
                    break;
                case R.id.payOrder:
                    // The confirmation screen opens only from the callback, once the info for
                    // order.getUserId() has been fetched, and the fetched object is passed to it.
                    mPresenter.selectCustomerInfo(order.getUserId(), obj -> OrderConfirmActivity.goIntent(mActivity, order.getId(), order.getMoney(), false, obj));
                    break;
            }
        });
        binding.recyclerView.setAdapter(orderAdapter);
        binding.recyclerView.addItemDecoration(new RecyclerViewDecoration.Builder(mActivity).color(ContextCompat.getColor(mActivity, R.color.color_f3f3f3)).thickness((int) DisplayUtils.dp2px(10f)).create());
    }

    @Override
    public void loadData() {
        super.loadData();

        // Because the subscriber is sticky, registering delivers the latest sticky String already
        // posted, so a pending refresh event can run onRefresh here as well as the direct call
        // below.
        EventBus.getDefault().register(this);
        onRefresh();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        if (TextUtils.equals("event_refresh_service_order", event)) {
            onRefresh();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        binding.refreshLayout.setRefreshing(false);
    }

    private void onRefresh() {
        pageNo = 1;
        mPresenter.selectServiceOrder(pageNo, status);
    }
}
