/*
 * Shows one customer's order count, total amount and a paged order list, with two tabs that choose
 * which kind of records the list loads. The customer arrives as an intent extra written by
 * goIntent and read in getIntentData, and later setup steps read it without a null check. Every
 * load calls the presenter's selectCustomerOrder with the current pageNo, the customer's user id
 * and the type derived from the selected tab. onRefresh restarts at page 1, while the adapter's
 * load-more callback moves to the next page. Switching tabs updates the shared indicator helper
 * before reloading, so the request sees the new type.
 */
package com.quarevo.tech.view.saler.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.utils.StringUtils;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.OrderUserVo;
import com.quarevo.tech.databinding.SalerCustomerDetailActivityBinding;
import com.quarevo.tech.view.saler.adapter.CustomerOrderAdapter;
import com.quarevo.tech.view.saler.presenter.CustomerDetailPresenter;

import net.lucode.hackware.magicindicator.MagicIndicatorContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ScaleTransitionPagerTitleView;

public class CustomerDetailActivity extends BaseActivity<SalerCustomerDetailActivityBinding, CustomerDetailPresenter> {

    private static final String EXTRA_CUSTOMER = "extra_customer";

    /**
     * Can be started from any Context. The customer is stored under EXTRA_CUSTOMER and read back
     * with getSerializableExtra, so it travels as a Serializable.
     */
    public static void goIntent(Context activity, OrderUserVo customer) {
        Intent intent = new Intent(activity, CustomerDetailActivity.class);
        intent.putExtra(EXTRA_CUSTOMER, customer);
        activity.startActivity(intent);
    }

    /**
     * Holds the selected tab. getType and the tab click handler both read it, so it is the single
     * record of the current filter.
     */
    private final MagicIndicatorContainerHelper mMagicIndicatorContainerHelper = new MagicIndicatorContainerHelper();
    /**
     * The adapter's tab count and titles both come from this array, so adding a label adds a tab.
     * getType maps index 0 to one type and every other index to a second type.
     */
    private final String[] titles = new String[]{"订单消费", "扫码支付"};
    public CustomerOrderAdapter orderAdapter;
    /**
     * The 1-based page of the order list. onRefresh resets it to 1, and it is incremented before
     * each load-more request.
     */
    private int pageNo = 1;

    private OrderUserVo customer;

    @Override
    public CustomerDetailPresenter getPresenter() {
        return new CustomerDetailPresenter(this);
    }

    @Override
    public boolean getIntentData() {
        customer = (OrderUserVo) getIntent().getSerializableExtra(EXTRA_CUSTOMER);
        if (customer == null) {
            showToast("参数未传递");
            finish();
            return false;
        }
        return super.getIntentData();
    }

    @Override
    public void initTitle() {
        super.initTitle();
        //title
        new NavigationBar.Builder(this)
                .setTitle(customer.getDisplayName())
                .builder();
    }

    @Override
    public void initView() {
        super.initView();
        binding.orderNumber.setText(String.valueOf(customer.getOrderCount()));
        binding.amount.setText(StringUtils.moneyFormat(customer.getOrderMoney(), true));

        //order
        initMagicIndicator();
        binding.customerOrderRv.setLayoutManager(new LinearLayoutManager(this));
        orderAdapter = new CustomerOrderAdapter();
        // The page is increased before the request, so the first load-more after a refresh asks
        // for page 2. A later onRefresh sets it back to 1.
        orderAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            pageNo++;
            mPresenter.selectCustomerOrder(pageNo, customer.getUserId(), getType());
        });
        binding.customerOrderRv.setAdapter(orderAdapter);
        binding.customerOrderRv.addItemDecoration(new RecyclerViewDecoration.Builder(this)
                .color(ContextCompat.getColor(this, R.color.color_dddddd))
                .thickness((int) DisplayUtils.dp2px(0.6f))
                .create());

        //操作
        binding.placeOrder.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                PlaceOrderActivity.goIntent(mActivity, customer);
            }
        });
    }

    @Override
    public void loadData() {
        super.loadData();
        onRefresh();
    }

    private void onRefresh() {
        // Resetting here means a tab switch restarts the list from the first page instead of
        // continuing the other tab's paging.
        pageNo = 1;
        mPresenter.selectCustomerOrder(pageNo, customer.getUserId(), getType());
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setTypefaceMode(Typeface.BOLD);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setMinScale(0.95f);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.color_333333));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mActivity, R.color.black));
                simplePagerTitleView.setOnClickListener(new ViewSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        // Tapping the tab that is already selected returns early, so no duplicate
                        // first-page request is sent.
                        if (mMagicIndicatorContainerHelper.getSelectedIndex() == index) {
                            return;
                        }
                        // The helper must be updated before onRefresh, because getType reads its
                        // selected index. In the other order, the request would carry the old
                        // tab's type.
                        mMagicIndicatorContainerHelper.handlePageSelected(index, true);
                        onRefresh();
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setColors(ContextCompat.getColor(mActivity, R.color.colorPrimary));
                indicator.setRoundRadius(DisplayUtils.dp2px(2.5f));
                indicator.setLineHeight(DisplayUtils.dp2px(2.5f));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        mMagicIndicatorContainerHelper.attachMagicIndicator(binding.magicIndicator);
    }

    private int getType() {
        // Example: with the first tab (index 0) selected, the request gets type 1. Selecting the
        // second tab (index 1) gives 6, as would any other non-zero index.
        return mMagicIndicatorContainerHelper.getSelectedIndex() == 0 ? 1 : 6;
    }
}
