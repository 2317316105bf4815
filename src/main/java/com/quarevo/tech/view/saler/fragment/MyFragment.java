/*
 * Shows the user's profile page and routes its buttons to settings, profile, identity verification
 * and merchant screens. User data is requested through MyPresenter on first load, on
 * pull-to-refresh and on the sticky "event_userinfo" event, and dismiss stops the refresh spinner.
 * The merchant buttons read the public userinfo and merchant fields, which this class never
 * assigns itself, so their checks use whatever those fields hold at tap time.
 */
package com.quarevo.tech.view.saler.fragment;

import android.text.TextUtils;
import android.view.View;

import com.foin.baselibrary.base.BaseFragment;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.LoginInfo;
import com.quarevo.tech.bean.MerchantDetail;
import com.quarevo.tech.databinding.SalerMyFragmentBinding;
import com.quarevo.tech.view.common.activity.JoinMerchantActivity;
import com.quarevo.tech.view.common.activity.MyMerchantActivity;
import com.quarevo.tech.view.common.activity.SettingActivity;
import com.quarevo.tech.view.saler.activity.UserinfoActivity;
import com.quarevo.tech.view.saler.presenter.MyPresenter;
import com.quarevo.tech.view.tech.activity.IdCardVerifyActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends BaseFragment<SalerMyFragmentBinding, MyPresenter> {
    /**
     * Null until set from outside; the merchant buttons treat null as not yet verified.
     */
    public LoginInfo userinfo;
    /**
     * Null sends the merchant buttons to the join screen; any value sends them to the merchant's
     * own screen.
     */
    public MerchantDetail merchant;

    @Override
    public MyPresenter getPresenter() {
        return new MyPresenter(this);
    }

    @Override
    public void initTitle() {
        super.initTitle();
        // Sizes binding.statusBar to the system status bar height so the page content starts below
        // it.
        ImmersionBar.setStatusBarView(this, binding.statusBar);
    }

    @Override
    public void initView() {
        super.initView();
        binding.refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        binding.refreshLayout.setOnRefreshListener(() -> mPresenter.selectUserinfo());
        binding.setting.setOnClickListener(onClick);
        binding.shopName.setOnClickListener(onClick);
        binding.goRealName.setOnClickListener(onClick);
        binding.goJoinMerchant.setOnClickListener(onClick);
        binding.userinfo.setOnClickListener(onClick);
        binding.joinMerchant.setOnClickListener(onClick);
    }

    @Override
    public void loadData() {
        super.loadData();
        // With a sticky subscriber, registering immediately delivers the last posted String event,
        // so a pending "event_userinfo" causes a second user info request.
        EventBus.getDefault().register(this);
        mPresenter.selectUserinfo();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        if (TextUtils.equals("event_userinfo", event)) {
            mPresenter.selectUserinfo();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        binding.refreshLayout.setRefreshing(false);
    }

    /**
     * One single-click listener serves all six buttons and branches on the view id.
     */
    private final ViewSingleClickListener onClick = new ViewSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.goJoinMerchant:
                case R.id.joinMerchant:
                case R.id.shopName:
                    //点击加盟商户时，需判断用户是否已经实名认证，实名认证通过后才可申请加盟商户
                    if (userinfo == null || userinfo.getAuditStatus() != 1) {
                        // Only an auditStatus of 1 gets past this check; a null userinfo gets the
                        // same toast.
                        showToast("请先完成认证");
                        return;
                    }
                    // The join screen opens only while no merchant is held; otherwise the existing
                    // merchant screen opens.
                    if (merchant == null) {
                        startActivity(JoinMerchantActivity.class);
                    } else {
                        startActivity(MyMerchantActivity.class);
                    }
                    break;
                case R.id.goRealName:
                    // Verification opens with no check on userinfo.
                    startActivity(IdCardVerifyActivity.class);
                    break;
                case R.id.setting:
                    startActivity(SettingActivity.class);
                    break;
                case R.id.userinfo:
                    startActivity(UserinfoActivity.class);
                    break;
            }
        }
    };


}
