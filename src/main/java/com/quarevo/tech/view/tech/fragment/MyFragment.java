/*
 * Drives an account screen where initView wires every row to onClick, and onClick either opens
 * another activity or shows a prompt depending on the login info and merchant list held in two
 * public fields. loadData subscribes to EventBus and asks MyPresenter for the user info.
 * Pull-to-refresh and the two string keys accepted by onEvent request it again, and dismiss stops
 * the refresh spinner afterwards. The service time row updates its own label first and then sends
 * the chosen range through the presenter.
 */
package com.quarevo.tech.view.tech.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.foin.baselibrary.base.BaseFragment;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.utils.ListUtils;
import com.foin.baselibrary.view.dialog.PickTimeRange1Dialog;
import com.foin.baselibrary.view.widget.dialog.ApplicationDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.LoginInfo;
import com.quarevo.tech.bean.MerchantDetail;
import com.quarevo.tech.constant.Constant;
import com.quarevo.tech.databinding.BalanceDescDialogViewBinding;
import com.quarevo.tech.databinding.MyFragmentBinding;
import com.quarevo.tech.view.common.activity.BalanceActivity;
import com.quarevo.tech.view.common.activity.JoinMerchantActivity;
import com.quarevo.tech.view.common.activity.MyMerchantActivity;
import com.quarevo.tech.view.common.activity.SettingActivity;
import com.quarevo.tech.view.common.activity.WithdrawActivity;
import com.quarevo.tech.view.tech.activity.MerchantCommentActivity;
import com.quarevo.tech.view.tech.activity.MyServiceActivity;
import com.quarevo.tech.view.tech.activity.ServiceAreaActivity;
import com.quarevo.tech.view.tech.activity.TechQrcodeActivity;
import com.quarevo.tech.view.tech.activity.UserinfoVerifyActivity;
import com.quarevo.tech.view.tech.presenter.MyPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends BaseFragment<MyFragmentBinding, MyPresenter> {

    /**
     * Read by onClick to gate the shop, QR code, service time and withdraw rows; this class never
     * assigns it, so it is null until set from outside, and each of those branches handles null
     * without failing.
     */
    public LoginInfo loginInfo;//登录信息
    /**
     * Decides whether the shop rows open MyMerchantActivity or JoinMerchantActivity, and whether
     * service area and service items may be opened; also never assigned in this class.
     */
    public List<MerchantDetail> merchantList;//加入的商家列表
    /**
     * Replaced on each tap of the balance description, and the confirm button of the newest dialog
     * dismisses through this field.
     */
    private ApplicationDialog mBalanceDescDialog;

    @Override
    public void initView() {
        // With Constant.isVerify set, the comment management row and its divider are hidden, so
        // the commentManage case in onClick cannot be reached from the screen.
        if (Constant.isVerify) {
            binding.commentManage.setVisibility(View.GONE);
            binding.commentManageLine.setVisibility(View.GONE);
        } else {
            binding.commentManage.setVisibility(View.VISIBLE);
            binding.commentManageLine.setVisibility(View.VISIBLE);
        }
        binding.refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Pull-to-refresh only re-requests the user info; the spinner it starts is cleared in
        // dismiss.
        binding.refreshLayout.setOnRefreshListener(() -> mPresenter.selectUserinfo());
        binding.joinShop.setOnClickListener(this::onClick);
        binding.verifyView.setOnClickListener(this::onClick);
        binding.shopStatesView.setOnClickListener(this::onClick);
        binding.userinfo.setOnClickListener(this::onClick);
        binding.qrcode.setOnClickListener(this::onClick);
        binding.commentManage.setOnClickListener(this::onClick);
        binding.serviceProjectView.setOnClickListener(this::onClick);
        binding.serviceTimeView.setOnClickListener(this::onClick);
        binding.serviceAreaView.setOnClickListener(this::onClick);
        binding.setting.setOnClickListener(this::onClick);
        binding.balanceDesc.setOnClickListener(this::onClick);
        binding.withdraw.setOnClickListener(this::onClick);
        binding.balanceView.setOnClickListener(this::onClick);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shopStatesView:
            // The shop status row and the join button share one path.
            case R.id.joinShop:
                // A null loginInfo skips this check, so before the info arrives the choice rests
                // on merchantList alone; once loaded, any audit status other than 1 stops here,
                // for example 0 shows the prompt.
                if (null != loginInfo && loginInfo.getAuditStatus() != 1) {
                    showToast("请先完成实名认证");
                    return;
                }
                // A non-empty merchant list goes to the user's merchants; otherwise the join
                // screen opens.
                if (ListUtils.isListNotEmpty(merchantList)) {
                    startActivity(MyMerchantActivity.class);
                } else {
                    startActivity(JoinMerchantActivity.class);
                }
                break;
            case R.id.verifyView:
            case R.id.userinfo:
                startActivity(UserinfoVerifyActivity.class);
                break;
            case R.id.commentManage:
                startActivity(MerchantCommentActivity.class);
                break;
            case R.id.serviceAreaView:
                if (!ListUtils.isListNotEmpty(merchantList)) {
                    showToast("请先加入商家");
                    return;
                }
                startActivity(ServiceAreaActivity.class);
                break;
            case R.id.setting:
                startActivity(SettingActivity.class);
                break;
            case R.id.qrcode:
                // Stricter than the shop check about null but looser about status: only -1 blocks,
                // so a status of 0 reaches the QR screen while it would be stopped at the shop
                // rows.
                if (null == loginInfo || loginInfo.getAuditStatus() == -1) {
                    showToast("请先完成认证");
                    return;
                }
                TechQrcodeActivity.goIntent(mActivity, loginInfo);
                break;
            case R.id.serviceProjectView:
                if (!ListUtils.isListNotEmpty(merchantList)) {
                    showToast("请先加入商家");
                    return;
                }
                startActivity(MyServiceActivity.class);
                break;
            case R.id.serviceTimeView:
                if (null == loginInfo) {
                    showToast("获取信息失败");
                    return;
                }
                // The picker opens on the stored start and end dates; on confirm the label becomes
                // start~end before the presenter request, and nothing here reverts it if that
                // request goes wrong.
                PickTimeRange1Dialog dialog = new PickTimeRange1Dialog(mActivity);
                dialog.setDefaultChecked(loginInfo.getStartDate(), loginInfo.getEndDate());
                dialog.setCallback((startTime, endTime) -> {
                    binding.serviceTime.setText(startTime + "~" + endTime);
                    mPresenter.techUpdateServiceTime(startTime, endTime);
                });
                dialog.show();
                break;
            case R.id.balanceDesc:
                buildBalanceDescDialog();
                break;
            case R.id.withdraw:
                if (null == loginInfo) {
                    showToast("获取用户信息失败");
                    return;
                }
                WithdrawActivity.goIntent(mActivity, loginInfo.getBalance());
                break;
            case R.id.balanceView:
                startActivity(BalanceActivity.class);
                break;
        }
    }

    @Override
    public void initTitle() {
        super.initTitle();
        ImmersionBar.setStatusBarView(mActivity, binding.statusBar);
    }

    @Override
    public MyPresenter getPresenter() {
        return new MyPresenter(this);
    }

    @Override
    public void loadData() {
        // Registration happens here, not in initView; because the subscription is sticky, the
        // latest matching String event posted before registering is delivered at once.
        EventBus.getDefault().register(this);
        mPresenter.selectUserinfo();
    }

    /**
     * Runs on the main thread; only the two keys below trigger a reload, and any other String
     * event is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(String eventKey) {
        if ("event_userinfo".equals(eventKey) || "event_withdraw_apply_success".equals(eventKey)) {
            mPresenter.selectUserinfo();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clears the spinner started by the pull-to-refresh listener once loading ends.
        binding.refreshLayout.setRefreshing(false);
    }

    private void buildBalanceDescDialog() {
        // A fresh layout is inflated on every tap.
        BalanceDescDialogViewBinding viewBinding = BalanceDescDialogViewBinding.inflate(getLayoutInflater());
        // The field is read only when confirm is clicked, after the builder below has assigned it,
        // so by then it holds this dialog.
        viewBinding.confirm.setOnClickListener(v -> mBalanceDescDialog.dismiss());
        mBalanceDescDialog = new ApplicationDialog.Builder(mActivity, R.style.dialog_scale_anim)
                .setContentView(viewBinding.getRoot())
                .setWidthAndHeight((int) DisplayUtils.dp2px(300f), ViewGroup.LayoutParams.WRAP_CONTENT)
                .show();
    }
}
