/*
 * Shows the salesperson's customers in a paged list, with a phone-keyword search box, an invite
 * menu and per-row actions. pageNo is shared state: onRefresh resets it to 1 before requesting,
 * and load-more increments it before requesting the next page. Each request passes only the page
 * number to the presenter. Row taps open the call dialog, customer details or order placement for
 * that row's OrderUserVo.
 */
package com.quarevo.tech.view.saler.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.view.dialog.CallPhoneDialog;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.OrderUserVo;
import com.quarevo.tech.databinding.SalerCustomerActivityBinding;
import com.quarevo.tech.view.saler.adapter.CustomerAdapter;
import com.quarevo.tech.view.saler.presenter.CustomerPresenter;

public class CustomerActivity extends BaseActivity<SalerCustomerActivityBinding, CustomerPresenter> {

    /**
     * Public adapter field holding the loaded customers.
     */
    public CustomerAdapter customerAdapter;

    /**
     * 1-based page number of the last page requested.
     */
    private int pageNo = 1;

    /**
     * 初始化Presenter
     */
    @Override
    public CustomerPresenter getPresenter() {
        return new CustomerPresenter(this);
    }

    /**
     * 初始化导航条
     */
    @Override
    public void initTitle() {
        super.initTitle();
        // The menu text opens the invite screen.
        new NavigationBar.Builder(this).setTitle("我的客户")
                .setMenuText("+邀请新客")
                .setMenuTextColor(ContextCompat.getColor(mActivity, R.color.colorPrimary))
                .setMenuClickListener(new ViewSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        startActivity(InviteActivity.class);
                    }
                })
                .builder();
    }

    /**
     * 初始化视图
     */
    @Override
    public void initView() {
        super.initView();
        // Only the search IME action is handled; other actions return false so the keyboard's
        // default handling goes on.
        binding.keyword.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // An empty box shows a toast and returns true, consuming the action without a
                // request.
                if (TextUtils.isEmpty(binding.keyword.getText())) {
                    showToast("请输入手机号");
                    return true;
                }
                onRefresh();
                return true;
            }
            return false;
        });
        binding.keyword.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box reloads page 1 at once, so the full list comes back without
                // pressing search.
                if (TextUtils.isEmpty(s)) {
                    onRefresh();
                }
            }
        });

        binding.customerRv.setLayoutManager(new LinearLayoutManager(this));
        customerAdapter = new CustomerAdapter();
        customerAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The row is looked up by position at click time, and the clicked child's id picks the
            // action.
            OrderUserVo vo = customerAdapter.getData().get(position);
            int id = view.getId();
            if (id == R.id.callPhone) {
                CallPhoneDialog.build(mActivity, "是否拨打电话给客户？", vo.getPhone());
            } else if (id == R.id.itemView) {
                CustomerDetailActivity.goIntent(mActivity, vo);
            } else if (id == R.id.placeOrder) {
                PlaceOrderActivity.goIntent(mActivity, vo);
            }
        });
        // The page is incremented before the request and is not rolled back here if that request
        // fails; the next refresh resets it to 1.
        customerAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            pageNo++;
            mPresenter.selectMyCustomer(pageNo);
        });
        binding.customerRv.setAdapter(customerAdapter);
        binding.customerRv.addItemDecoration(new RecyclerViewDecoration.Builder(this)
                .color(0)
                .thickness((int) DisplayUtils.dp2px(10))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .create());
    }

    /**
     * 读取客户列表
     */
    @Override
    public void loadData() {
        super.loadData();
        // The first load goes through onRefresh so it always starts at page 1.
        onRefresh();
    }

    private void onRefresh() {
        // Reset before requesting so a later load-more continues from page 2.
        pageNo = 1;
        mPresenter.selectMyCustomer(pageNo);
    }
}
