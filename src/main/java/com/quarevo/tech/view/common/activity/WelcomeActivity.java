/*
 * Runs the startup consent step and then opens the right home screen. loadData asks the presenter
 * for a verify status. When its callback fires, a logged-out user sees the agreement dialog and a
 * logged-in user goes straight on. Declining the agreement opens a second dialog that either exits
 * the app or accepts. Every accept path ends in initThirdPartyPlugins, which sets up app-wide
 * plugins and starts a two-second countdown. When the countdown finishes, it picks the next screen
 * and finishes this one.
 */
package com.quarevo.tech.view.common.activity;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.utils.FCountDownTimer;
import com.foin.baselibrary.utils.SpannableHelper;
import com.foin.baselibrary.view.widget.dialog.ApplicationDialog;
import com.quarevo.tech.App;
import com.quarevo.tech.R;
import com.quarevo.tech.databinding.OperateConfirmDialogBinding;
import com.quarevo.tech.databinding.WelcomeActivityBinding;
import com.quarevo.tech.utils.UserUtils;
import com.quarevo.tech.view.common.presenter.WelcomePresenter;
import com.quarevo.tech.view.saler.activity.SalerMainActivity;
import com.quarevo.tech.view.tech.activity.MainActivity;

/**
 * 欢迎页：判断是否需要展示服务协议、隐私政策，
 * 初始化第三方配置后跳转
 */
public class WelcomeActivity extends BaseActivity<WelcomeActivityBinding,WelcomePresenter> {

    /**
     * Null until initThirdPartyPlugins runs; it is kept only so onDestroy can cancel a countdown
     * that is still pending.
     */
    private FCountDownTimer timer;
    /**
     * Each dialog is assigned when its builder shows it, and is kept so the button handlers inside
     * it can dismiss it.
     */
    private ApplicationDialog mPrivateAgreementDialog,mSecondAskDialog;

    @Override
    public WelcomePresenter getPresenter() {
        return new WelcomePresenter(this);
    }

    @Override
    public void loadData() {
        super.loadData();
        // The callback ignores its Boolean argument, so whatever status is returned, the consent
        // check runs once the presenter invokes it.
        mPresenter.selectVerifyStatus(aBoolean -> isShowPrivateAgreement());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is null when the user never accepted, for example after choosing to exit, so
        // no countdown exists to cancel.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * 是否展示协议
     */
    private void isShowPrivateAgreement() {
        // Login state is the only test here: only logged-out users are shown the agreement, and
        // logged-in users skip it.
        if (!UserUtils.getInstance().isLogin()) {
            buildPrivateAgreementDialog();
        } else {
            initThirdPartyPlugins();
        }
    }

    /**
     * 展示协议弹层
     */
    private void buildPrivateAgreementDialog() {
        // Inflated with a null parent because the dialog, not the activity layout, hosts this
        // view.
        View view = LayoutInflater.from(WelcomeActivity.this)
                .inflate(R.layout.welcome_user_and_private_agreement_dialog_view, null);
        TextView contentView = view.findViewById(R.id.content);
        SpannableStringBuilder ssb = new SpannableStringBuilder("亲爱的用户，感谢您信任并使用晴空生活！我们依据相关法律制定了《用户协议》和《隐私政策》，请您在点击同意之前仔细阅读并充分理解相关条款，其中的重点条款已为您标注，方便您了解自己的权利。\n" +
                "我们将通过《隐私政策》向您说明：\n" +
                "1.为了您可以更好地享受周边的服务，我们会根据您的授权内容，收集和使用对应的必要信息（例如您的联系电话、位置信息、地址等）。\n" +
                "2.您可以对上述信息进行访问、更正、删除以及注销账户，我们也将提供专门的个人信息保护联系方式。\n" +
                "3.未经您的授权同意，我们不会将上述信息共享给第三方或用于您未授权的其他用途。");
        // Marks the keyword in the text as a clickable span in the primary colour; tapping it
        // opens the matching terms page in the in-app web view.
        SpannableHelper.setKeyWordClickable(ssb, "用户协议", ContextCompat.getColor(this, R.color.colorPrimary), new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.goIntent(mActivity, "用户使用协议", "https://api.sample-host.example/content.html?type=22");
            }
        });
        SpannableHelper.setKeyWordClickable(ssb, "隐私政策", ContextCompat.getColor(this, R.color.colorPrimary), new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.goIntent(mActivity, "隐私政策", "https://api.sample-host.example/content.html?type=11");
            }
        });
        // LinkMovementMethod is what delivers taps to ClickableSpan; without it the keywords would
        // be coloured but do nothing.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        contentView.setText(ssb);
        // Closing does not exit the app; it replaces this dialog with the second confirmation
        // dialog.
        view.findViewById(R.id.close).setOnClickListener(view12 -> {
            if (mPrivateAgreementDialog != null && mPrivateAgreementDialog.isShowing()) {
                mPrivateAgreementDialog.dismiss();
            }
            buildSecondAskDialog();
        });
        view.findViewById(R.id.agree).setOnClickListener(view1 -> {
            if (mPrivateAgreementDialog != null && mPrivateAgreementDialog.isShowing()) {
                mPrivateAgreementDialog.dismiss();
            }
            initThirdPartyPlugins();
        });
        // Not cancelable, so neither back nor an outside tap can dismiss it, and the user must
        // press close or agree; the width is 300dp converted to pixels.
        mPrivateAgreementDialog = new ApplicationDialog.Builder(this, R.style.dialog_scale_anim)
                .setContentView(view)
                .setWidthAndHeight((int) DisplayUtils.dp2px(300), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelAble(false)
                .show();
    }

    /**
     * 二次询问弹窗
     */
    private void buildSecondAskDialog() {
        // 拒绝使用协议，需要二次询问，询问无果直接退出程序
        OperateConfirmDialogBinding dialogBinding = OperateConfirmDialogBinding.inflate(getLayoutInflater());
        dialogBinding.icon.setVisibility(View.GONE);
        dialogBinding.title.setText("用户使用协议和隐私政策");
        SpannableStringBuilder ssb = new SpannableStringBuilder("进入应用前，您需先同意《用户使用协议》和《隐私政策》，否则将退出应用，如果您同意，请点击下方按钮开始接受我们的服务。");
        SpannableHelper.setKeyWordClickable(ssb, "用户使用协议", ContextCompat.getColor(this, R.color.colorPrimary), new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.goIntent(mActivity, "用户使用协议", "https://api.sample-host.example/content.html?type=22");
            }
        });
        SpannableHelper.setKeyWordClickable(ssb, "隐私政策", ContextCompat.getColor(this, R.color.colorPrimary), new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.goIntent(mActivity, "隐私政策", "https://api.sample-host.example/content.html?type=11");
            }
        });
        dialogBinding.desc.setMovementMethod(LinkMovementMethod.getInstance());
        // append keeps any text the layout already placed in desc and adds the agreement text
        // after it.
        dialogBinding.desc.append(ssb);
        dialogBinding.cancel.setText("退出应用");
        dialogBinding.confirm.setText("同意");
        // Exiting only finishes this activity, and no plugins are initialised.
        dialogBinding.cancel.setOnClickListener(view -> {
            mSecondAskDialog.dismiss();
            finish();
        });
        dialogBinding.confirm.setOnClickListener(v -> {
            mSecondAskDialog.dismiss();
            initThirdPartyPlugins();
        });
        // Also non-cancelable, at 290dp wide, so the only ways out are exit or agree.
        mSecondAskDialog = new ApplicationDialog.Builder(WelcomeActivity.this, R.style.dialog_scale_anim)
                .setContentView(dialogBinding.getRoot())
                .setWidthAndHeight((int) DisplayUtils.dp2px(290), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelAble(false)
                .show();

    }

    /**
     * 初始化第三方配置项
     */
    private void initThirdPartyPlugins() {
        // Plugins are set up before the countdown on every path: returning logged-in users, first
        // agreement, and agreement from the second dialog. The countdown runs for 2000 ms with a
        // 1000 ms interval, and only a finish delegate is set.
        App.getApp().initThirdPartyPlugins();
        (timer = FCountDownTimer.getCountDownTimer().setMillisInFuture(2000)
                .setCountDownInterval(1000).setFinishDelegate(() -> {
                    if (UserUtils.getInstance().isLogin()) {
                        // Logged-in users with work type 1 go to MainActivity, and any other value
                        // goes to SalerMainActivity; logged-out users choose a role first.
                        if (UserUtils.getInstance().getWorkType() == 1) {
                            startActivity(MainActivity.class);
                        } else {
                            startActivity(SalerMainActivity.class);
                        }
                    } else {
                        startActivity(ChooseRoleActivity.class);
                    }
                    // Finishing removes the welcome screen, so pressing back on the next screen
                    // does not return here.
                    finish();
                })).start();
    }
}
