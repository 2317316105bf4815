/*
 * Shows one list of meal orders filtered by a status code, with pull-to-refresh and load-more
 * paging through MealOrderListPresenter. The status travels in the fragment's arguments from
 * setArgument to getIntentData, and every request sends it together with pageNo. Refreshing resets
 * pageNo to 1, while each load-more bumps it by one before asking for that page. A sticky string
 * event can also force a refresh, and dismiss stops the refresh spinner once a request ends.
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
import com.quarevo.tech.bean.ServicesMeal;
import com.quarevo.tech.view.saler.activity.OrderConfirmActivity;
import com.quarevo.tech.view.saler.activity.OrderDetailActivity;
import com.quarevo.tech.view.saler.adapter.MealOrderAdapter;
import com.quarevo.tech.view.saler.presenter.MealOrderListPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MealOrderListFragment extends BaseFragment<SwipeRefreshRecyclerViewPageBinding, MealOrderListPresenter> {
    private static final String EXTRA_STATUS = "extra_status";

    /**
     * Stays 0 when there are no arguments or no stored status.
     */
    private int status;

    public MealOrderAdapter orderAdapter;

    /**
     * 1-based number of the last page requested; onRefresh sets it back to 1.
     */
    private int pageNo;

    public static MealOrderListFragment setArgument(int status) {
        MealOrderListFragment fragment = new MealOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_STATUS, status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public MealOrderListPresenter getPresenter() {
        return new MealOrderListPresenter(this);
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
        super.initView();
        binding.refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        orderAdapter = new MealOrderAdapter();

        orderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ServicesMeal item = orderAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.payOrder:
                    // Paying first fetches the customer record for the order's user, then opens
                    // the confirm screen with the order id, the amount and that record.
                    mPresenter.selectCustomerInfo(item.getUserId(),
                            vo -> OrderConfirmActivity.goIntent(mActivity, item.getOrderId(), item.getMoney(), true, vo));
                    break;

                case R.id.itemView:
                    OrderDetailActivity.goIntent(mActivity, item);
                    break;
            }
        });

        orderAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Increments before the request, e.g. after a refresh (page 1) the first load-more
            // asks for page 2.
            pageNo++;
            mPresenter.selectMealOrder(pageNo, status);
        });

        binding.recyclerView.setAdapter(orderAdapter);

        binding.recyclerView.addItemDecoration(new RecyclerViewDecoration.Builder(mActivity)
                .color(ContextCompat.getColor(mActivity, R.color.color_f3f3f3))
                .thickness((int) DisplayUtils.dp2px(10))
                .create());
    }

    @Override
    public void loadData() {
        super.loadData();
        // Because onEvent is sticky, registering delivers the last posted String event at once, so
        // a pending refresh event adds one more refresh to the one below.
        EventBus.getDefault().register(this);
        onRefresh();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        // Any other string posted on the bus is ignored by this fragment.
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
        mPresenter.selectMealOrder(pageNo, status);
    }
}
