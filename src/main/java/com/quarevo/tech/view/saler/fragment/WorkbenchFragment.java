/*
 * Drives the salesperson's workbench screen: it asks the presenter for the user's info on first
 * load and on every pull-to-refresh, and routes taps on its shortcut views to other screens. The
 * public fields userinfo and merchantList are not assigned in this class. The click handler reads
 * whatever has been stored in them, so placing an order and withdrawing depend on those fields
 * being filled. dismiss also clears the refresh spinner.
 */
package com.quarevo.tech.view.saler.fragment;

import android.view.View;

import com.foin.baselibrary.base.BaseFragment;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.ListUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.LoginInfo;
import com.quarevo.tech.bean.MerchantDetail;
import com.quarevo.tech.databinding.SalerWorkbenchFragmentBinding;
import com.quarevo.tech.view.common.activity.BalanceActivity;
import com.quarevo.tech.view.common.activity.WithdrawActivity;
import com.quarevo.tech.view.saler.activity.CustomerActivity;
import com.quarevo.tech.view.saler.activity.InviteActivity;
import com.quarevo.tech.view.saler.activity.OrderManageActivity;
import com.quarevo.tech.view.saler.activity.PlaceOrderActivity;
import com.quarevo.tech.view.saler.activity.SalerPayQrcodeActivity;
import com.quarevo.tech.view.saler.activity.SalerPayRecordActivity;
import com.quarevo.tech.view.saler.activity.SalerRechargeActivity;
import com.quarevo.tech.view.saler.activity.SalerRechargeRecordActivity;
import com.quarevo.tech.view.saler.presenter.WorkbenchPresenter;

import java.util.List;

/**
 * 工作台
 */

public class WorkbenchFragment extends BaseFragment<SalerWorkbenchFragmentBinding, WorkbenchPresenter> {

    /**
     * Read when placing an order: a null or empty list blocks the order with a toast asking the
     * user to join a shop first.
     */
    public List<MerchantDetail> merchantList;
    /**
     * Null until set outside this class; placing an order needs getAuditStatus() == 1, and
     * withdrawing needs a non-null value for its balance.
     */
    public LoginInfo userinfo;

    @Override
    public WorkbenchPresenter getPresenter() {
        return new WorkbenchPresenter(this);
    }

    @Override
    public void initTitle() {
        super.initTitle();
        // ImmersionBar sizes the statusBar placeholder view to the system status bar height, so
        // the content below starts under it.
        ImmersionBar.setStatusBarView(this, binding.statusBar);
    }

    @Override
    public void initView() {
        super.initView();
        binding.refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        binding.refreshLayout.setOnRefreshListener(() -> mPresenter.selectUserinfo());
        // onClick is a field initialised during construction, so it is already set when initView
        // runs. One listener serves all ten views and switches on the view id.
        binding.placeOrder.setOnClickListener(onClick);
        binding.customerManage.setOnClickListener(onClick);
        binding.orderManage.setOnClickListener(onClick);
        binding.billRecord.setOnClickListener(onClick);
        binding.invite.setOnClickListener(onClick);
        binding.withdraw.setOnClickListener(onClick);
        binding.payQrcode.setOnClickListener(onClick);
        binding.payRecord.setOnClickListener(onClick);
        binding.recharge.setOnClickListener(onClick);
        binding.rechargeRecord.setOnClickListener(onClick);
    }

    @Override
    public void loadData() {
        super.loadData();
        mPresenter.selectUserinfo();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        binding.refreshLayout.setRefreshing(false);
    }

    private final ViewSingleClickListener onClick = new ViewSingleClickListener() {
        @Override
        public void onSingleClick(View view) {

            switch (view.getId()) {
                // The checks run in order, audit status first and then the shop list. A null
                // userinfo, or an audit status other than 1 (for example 0), shows the
                // identity-verification toast even if merchantList has entries. PlaceOrderActivity
                // opens only with status 1 and a non-empty list.
                case R.id.placeOrder:
                    if (userinfo != null && userinfo.getAuditStatus() == 1) {
                        if (!ListUtils.isListNotEmpty(merchantList)) {
                            showToast("请先加入店铺");
                        } else {
                            startActivity(PlaceOrderActivity.class);
                        }
                    } else {
                        showToast("请先完成实名认证");
                    }
                    break;
                case R.id.customerManage:
                    startActivity(CustomerActivity.class);
                    break;
                case R.id.orderManage:
                    startActivity(OrderManageActivity.class);
                    break;
                case R.id.billRecord:
                    startActivity(BalanceActivity.class);
                    break;
                case R.id.payQrcode:
                    startActivity(SalerPayQrcodeActivity.class);
                    break;
                case R.id.recharge:
                    startActivity(SalerRechargeActivity.class);
                    break;
                case R.id.payRecord:
                    startActivity(SalerPayRecordActivity.class);
                    break;
                case R.id.rechargeRecord:
                    startActivity(SalerRechargeRecordActivity.class);
                    break;
                case R.id.invite:
                    startActivity(InviteActivity.class);
                    break;
                case R.id.withdraw:
                    // The balance handed to WithdrawActivity is whatever the stored userinfo holds
                    // when the view is tapped; without it, a failure toast is shown instead.
                    if (userinfo != null) {
                        WithdrawActivity.goIntent(mActivity, userinfo.getBalance());
                    } else {
                        showToast("获取用户信息失败");
                    }
                    break;
            }
        }
    };
}
