/*
 * Shows the account settings screen: it labels the current role from the stored work type, sends
 * each settings row to another screen, a web page or a dialog, and hands server work to
 * SettingPresenter. The presenter reports back through the ISettingView callbacks onLogoutSuccess
 * and onBindWechatSuccess. WeChat binding results arrive as sticky EventBus events once loadData
 * has registered the activity, and each result's code is passed on to the presenter. The three
 * dialog fields are rebuilt on every tap and read by their own button listeners.
 */
package com.quarevo.tech.view.common.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.utils.AppManager;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.view.dialog.OperateConfirmDialog;
import com.foin.baselibrary.view.widget.dialog.ApplicationDialog;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.tech.R;
import com.quarevo.tech.databinding.SettingActivityBinding;
import com.quarevo.tech.databinding.ShoppingBindWechatPushDialogViewBinding;
import com.quarevo.tech.event.EventWechatRespResult;
import com.quarevo.tech.utils.UserUtils;
import com.quarevo.tech.view.common.activity.iview.ISettingView;
import com.quarevo.tech.view.common.presenter.SettingPresenter;
import com.quarevo.tech.view.tech.activity.FeedbackActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends BaseActivity<SettingActivityBinding, SettingPresenter> implements ISettingView {

    /**
     * Logout confirmation dialog, replaced with a new instance each time the logout row is tapped;
     * its button listeners dismiss whichever instance the field holds at click time.
     */
    private ApplicationDialog mLogoutDialog;

    /**
     * WeChat binding prompt; the only button wired on it just dismisses it.
     */
    private ApplicationDialog mBindWechatDialog;

    /**
     * Account deletion confirmation; the presenter is asked to delete only after its confirm
     * button is tapped.
     */
    private ApplicationDialog mDestroyAccountDialog;

    @Override
    public SettingPresenter getPresenter() {
        // Called by the base class to create the presenter; each call returns a fresh
        // SettingPresenter bound to this view.
        return new SettingPresenter(this);
    }

    @Override
    public void initView() {
        // Work type 1 is shown as technician and 2 as sales; any other value leaves the label with
        // its layout text.
        if (UserUtils.getInstance().getWorkType() == 1) {
            binding.currentRole.setText("当前角色：技师");
        } else if (UserUtils.getInstance().getWorkType() == 2) {
            binding.currentRole.setText("当前角色：销售");
        }
        binding.telephone.setText(UserUtils.getInstance().getPhone());
        // Every row shares onClick, which dispatches on the clicked view's id.
        binding.updateTelephone.setOnClickListener(this::onClick);
        binding.feedback.setOnClickListener(this::onClick);
        binding.userAgreement.setOnClickListener(this::onClick);
        binding.privateAgreement.setOnClickListener(this::onClick);
        binding.aboutUs.setOnClickListener(this::onClick);
        binding.tvLogout.setOnClickListener(this::onClick);
        binding.bindWechat.setOnClickListener(this::onClick);
        binding.destroyAccount.setOnClickListener(this::onClick);
        binding.infoList.setOnClickListener(this::onClick);
        binding.permissionDesc.setOnClickListener(this::onClick);
        binding.sdkList.setOnClickListener(this::onClick);
        binding.changeRole.setOnClickListener(this::onClick);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.updateTelephone:
                startActivity(UpdateTelephoneActivity.class);
                break;
            case R.id.feedback:
                startActivity(FeedbackActivity.class);
                break;
            case R.id.userAgreement:
                WebViewActivity.goIntent(mActivity, "用户使用协议", "https://api.company.example/content.html?type=22");
                break;
            case R.id.privateAgreement:
                WebViewActivity.goIntent(mActivity, "隐私政策", "https://api.company.example/content.html?type=11");
                break;
            case R.id.aboutUs:
                startActivity(AboutUsActivity.class);
                break;
            // View binding exposes the tv_logout id as the tvLogout field wired in initView.
            case R.id.tv_logout:
                buildLogoutDialog();
                break;
            case R.id.bindWechat:
                buildBindWechatDialog();
                break;
            case R.id.destroyAccount:
                buildDestroyAccountDialog();
                break;
            case R.id.infoList:
                WebViewActivity.goIntent(this, "个人信息收集清单", "https://api.company.example/content.html?type=18");
                break;
            case R.id.permissionDesc:
                WebViewActivity.goIntent(this, "应用权限说明", "https://api.company.example/content.html?type=19");
                break;
            case R.id.sdkList:
                WebViewActivity.goIntent(this, "第三方SDK列表", "https://api.company.example/content.html?type=20");
                break;
            case R.id.changeRole:
                // The prompt follows the current role: with work type 1 it offers the sales side,
                // otherwise the technician side. Example: with work type 2 it asks to switch to
                // technician and, on confirm, stores 1.
                OperateConfirmDialog.build(mActivity, UserUtils.getInstance().getWorkType() == 1 ? "确认切换到销售端？" : "确认切换到技师端？", null, "取消", "确认切换", isConfirm -> {
                    if (isConfirm) {
                        // Toggle between technician (1) and sales (2)
                        if (UserUtils.getInstance().getWorkType() == 1) {
                            UserUtils.getInstance().setWorkType(2);
                        } else {
                            UserUtils.getInstance().setWorkType(1);
                        }
                        // The new work type is already stored locally when the presenter is told,
                        // so changeRole runs after the switch has been recorded.
                        mPresenter.changeRole();
                    }
                });
                break;
        }
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this).setTitle("账户设置")
                .showBottomShadow(0).builder();
    }

    @Override
    public void loadData() {
        super.loadData();
        // Registering here makes EventBus deliver the latest sticky WeChat result to event on the
        // main thread, even one posted before this screen opened.
        EventBus.getDefault().register(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void event(EventWechatRespResult result) {
        // A non-null result hands its code to the presenter for binding; a null one only shows a
        // toast saying WeChat could not be opened.
        if (result != null) {
            mPresenter.bindWechat(result.getCode());
        } else {
            showToast("调起微信失败");
        }
    }

    @Override
    public void onLogoutSuccess() {
        // Clears the stored user, opens the role chooser and then asks AppManager to finish every
        // activity it tracks.
        UserUtils.getInstance().logout();
        startActivity(ChooseRoleActivity.class);
        AppManager.getAppManager().finishAllActivity();
    }

    @Override
    public void onBindWechatSuccess() {
        // Posts the plain string event_userinfo on the default EventBus, so only subscribers
        // taking String events receive it.
        EventBus.getDefault().post("event_userinfo");
    }

    private void buildLogoutDialog() {
        View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.shopping_car_delete_dialog_view, null);
        ((TextView) dialogView.findViewById(R.id.content)).setText("确定退出登录吗？");
        TextView confirm = dialogView.findViewById(R.id.confirm);
        confirm.setTextColor(ContextCompat.getColor(mActivity, R.color.colorPrimary));
        // The listeners are set before mLogoutDialog is assigned; they read the field only when
        // clicked, by which time show has stored the dialog in it.
        dialogView.findViewById(R.id.cancel).setOnClickListener(v -> mLogoutDialog.dismiss());
        confirm.setOnClickListener(v -> {
            mLogoutDialog.dismiss();
            UserUtils.getInstance().logout();
            // The confirm path ends in the same ISettingView logout callback, leaving settings and
            // clearing the activity stack.
            onLogoutSuccess();
        });
        // The width is 300 dp in pixels. The dialog is not cancelable, so only its buttons close it.
        mLogoutDialog = new ApplicationDialog.Builder(mActivity, R.style.dialog_scale_anim)
                .setContentView(dialogView)
                .setWidthAndHeight((int) DisplayUtils.dp2px(300), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelAble(false)
                .show();
    }

    private void buildBindWechatDialog() {
        // Inflated through view binding, unlike the other two dialogs, and built without
        // setCancelAble(false).
        ShoppingBindWechatPushDialogViewBinding dialogBinding = ShoppingBindWechatPushDialogViewBinding.inflate(getLayoutInflater());
        dialogBinding.confirm.setOnClickListener(v -> mBindWechatDialog.dismiss());
        mBindWechatDialog = new ApplicationDialog.Builder(mActivity, R.style.dialog_scale_anim)
                .setContentView(dialogBinding.getRoot())
                .setWidthAndHeight((int) DisplayUtils.dp2px(300), ViewGroup.LayoutParams.WRAP_CONTENT)
                .show();
    }

    private void buildDestroyAccountDialog() {
        View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.destroy_account_dialog_view, null);
        dialogView.findViewById(R.id.cancel).setOnClickListener(v -> mDestroyAccountDialog.dismiss());
        dialogView.findViewById(R.id.confirm).setOnClickListener(v -> {
            mDestroyAccountDialog.dismiss();
            // The dialog is closed before the presenter starts deleting the account.
            mPresenter.destroyAccount();
        });
        mDestroyAccountDialog = new ApplicationDialog.Builder(mActivity, R.style.dialog_scale_anim)
                .setContentView(dialogView)
                .setWidthAndHeight((int) DisplayUtils.dp2px(300), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelAble(false)
                .show();
    }

}
