/*
 * Lists one customer's saved addresses and hands the tapped one back as an
 * EventSalerPlaceOrderAddress posted on the default EventBus, not through setResult. goIntent
 * supplies the customer id, getIntentData rejects a missing one, and loadData asks the presenter
 * for that customer's addresses. The add button opens the new-address screen and closes this one,
 * so that screen's own event delivers the address.
 */
package com.quarevo.tech.view.saler.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.quarevo.tech.R;
import com.quarevo.tech.databinding.SalerCustomerAddressActivityBinding;
import com.quarevo.tech.event.EventSalerPlaceOrderAddress;
import com.quarevo.tech.view.saler.adapter.CustomerAddressAdapter;
import com.quarevo.tech.view.saler.presenter.CustomerAddressPresenter;

import org.greenrobot.eventbus.EventBus;

public class CustomerAddressActivity extends BaseActivity<SalerCustomerAddressActivityBinding, CustomerAddressPresenter> {

    /**
     * goIntent uses plain startActivity, since the chosen address travels by event and not as an
     * activity result.
     */
    public static final String EXTRA_USER_ID = "extra_user_id";
    private long userId;
    public CustomerAddressAdapter addressAdapter;

    public static void goIntent(Activity activity, long userId) {
        Intent intent = new Intent(activity, CustomerAddressActivity.class);
        intent.putExtra(EXTRA_USER_ID, userId);
        activity.startActivity(intent);
    }

    /**
     * 初始化Presenter
     */
    @Override
    public CustomerAddressPresenter getPresenter() {
        return new CustomerAddressPresenter(this);
    }

    /**
     * 获取Intent数据
     */
    @Override
    public boolean getIntentData() {
        // The default of 0 doubles as the "missing" marker, so an id of 0 is rejected in the same
        // way.
        userId = getIntent().getLongExtra(EXTRA_USER_ID, 0);
        if (userId == 0) {
            showToast("请传递客户ID");
            finish();
            return false;
        }
        return super.getIntentData();
    }

    /**
     * 初始化导航条
     */
    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this).setTitle("用户地址")
                .builder();
    }

    /**
     * 初始化视图
     */
    @Override
    public void initView() {
        binding.addressRv.setLayoutManager(new LinearLayoutManager(this));
        addressAdapter = new CustomerAddressAdapter();
        addressAdapter.setOnItemClickListener((adapter, view, position) -> {
            // post is not sticky, so only subscribers already registered receive the address; the
            // screen closes right after.
            EventBus.getDefault().post(new EventSalerPlaceOrderAddress(addressAdapter.getItem(position)));
            finish();
        });
        binding.addressRv.setAdapter(addressAdapter);
        binding.addressRv.addItemDecoration(new RecyclerViewDecoration.Builder(this)
                .mode(0)
                .color(ContextCompat.getColor(this, R.color.transparent))
                .thickness((int) DisplayUtils.dp2px(10))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .create());
        binding.addAddress.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Started without the customer id, and this list is closed, so going back skips
                // it.
                startActivity(CustomerAddressAddActivity.class);
                finish();
            }
        });
    }

    /**
     * 读取数据
     */
    @Override
    public void loadData() {
        super.loadData();
        // userId is non-zero here because getIntentData rejected 0.
        mPresenter.selectCustomerAddress(userId);
    }
}
