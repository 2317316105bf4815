/*
 * Shows the app version, a business and a service phone row, an official-account link and an
 * update check. The presenter reports back through two callbacks: onGetServicePhoneSuccess fills
 * or hides the phone rows, and onGetNewVersionSuccess opens the update dialog. From that dialog,
 * startUpdate3 hands the download to the app-update library. One click listener, shared by every
 * clickable row, dispatches on view id.
 */
package com.quarevo.tech.view.common.activity;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.azhon.appupdate.manager.DownloadManager;
import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.AppManager;
import com.foin.baselibrary.view.dialog.CallPhoneDialog;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.AppVersion;
import com.quarevo.tech.databinding.AboutUsActivityBinding;
import com.quarevo.tech.view.tech.activity.WechatOfficialAccountActivity;
import com.quarevo.tech.view.tech.activity.iview.IAboutUsView;
import com.quarevo.tech.view.tech.presenter.AboutUsPresenter;

public class AboutUsActivity extends BaseActivity<AboutUsActivityBinding, AboutUsPresenter> implements IAboutUsView {

    @Override
    public AboutUsPresenter getPresenter() {
        return new AboutUsPresenter(this);
    }

    @Override
    public void initView() {
        // The version name gets a "V" prefix, so a version name of 1.2.0 displays as "V1.2.0".
        binding.version.setText("V" + AppManager.getVersionName(this));
        binding.businessPhoneView.setOnClickListener(onClick);
        binding.servicePhoneView.setOnClickListener(onClick);
        binding.officialAccount.setOnClickListener(onClick);
        binding.checkUpdate.setOnClickListener(onClick);
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this).setTitle("关于我们")
                .showBottomShadow(0).builder();
    }

    @Override
    public void loadData() {
        // Only the phone number is requested on load; the version check runs only when the user
        // taps the check-update row.
        mPresenter.selectServicePhone();
    }

    @Override
    public void onGetServicePhoneSuccess(String s) {
        // One number fills both the business and the service row. A null or empty string hides
        // both rows and their divider lines, so the call dialog can never be opened with a blank
        // number.
        if (!TextUtils.isEmpty(s)) {
            binding.businessPhoneLine.setVisibility(View.VISIBLE);
            binding.businessPhoneView.setVisibility(View.VISIBLE);
            binding.servicePhoneLine.setVisibility(View.VISIBLE);
            binding.servicePhoneView.setVisibility(View.VISIBLE);
            binding.servicePhone.setText(s);
            binding.businessPhone.setText(s);
        } else {
            binding.businessPhoneLine.setVisibility(View.GONE);
            binding.businessPhoneView.setVisibility(View.GONE);
            binding.servicePhoneLine.setVisibility(View.GONE);
            binding.servicePhoneView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetNewVersionSuccess(AppVersion appVersion) {
        //存在新版本
        //弹出提示框
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog is cancelable only when isForce is not 1. With isForce equal to 1, back and
        // outside taps cannot dismiss it, and Update is its only button.
        builder.setTitle(R.string.get_new_version)
                .setMessage(appVersion.getVersionDesc())
                .setCancelable(appVersion.getIsForce() != 1)
                .setPositiveButton(R.string.update, (dialog, which) -> {
                    startUpdate3(appVersion);
                });
        builder.create().show();
    }

    private void startUpdate3(AppVersion appVersion) {
        // A null or empty download URL makes the Update button do nothing.
        if (TextUtils.isEmpty(appVersion.getDownloadUrl())) {
            return;
        }
        // The APK file name is the app name, an underscore and the version code, so app name "Q"
        // with version code 12 gives "Q_12.apk".
        DownloadManager.getInstance(this)
                .setApkName(getResources().getString(R.string.app_name) + "_" + appVersion.getVersionCode() + ".apk")
                .setApkUrl(appVersion.getDownloadUrl())
                .setSmallIcon(R.mipmap.ic_launcher)
                .download();
    }

    /**
     * All four clickable rows share this listener instance, and the row's view id picks the
     * action.
     */
    private final ViewSingleClickListener onClick = new ViewSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.businessPhoneView:
                    // The number is read back from the row's text view, so it is whatever
                    // onGetServicePhoneSuccess last wrote there.
                    buildCallPhoneDialog("商务电话", binding.businessPhone.getText().toString());
                    break;
                case R.id.servicePhoneView:
                    buildCallPhoneDialog("客服电话", binding.servicePhone.getText().toString());
                    break;
                case R.id.officialAccount:
                    startActivity(WechatOfficialAccountActivity.class);
                    break;
                case R.id.checkUpdate:
                    mPresenter.checkUpdate();
                    break;
            }
        }
    };

    private void buildCallPhoneDialog(String title, String phone) {
        // The prompt text embeds the title and the number, while the bare number is passed on
        // separately as the value to dial.
        CallPhoneDialog.build(mActivity, "是否拨打" + title + "：" + phone + "？", phone);
    }

}
