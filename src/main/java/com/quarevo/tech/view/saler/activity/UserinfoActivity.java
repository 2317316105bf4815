/*
 * Shows a user info screen. It builds the title bar, sends taps on the avatar and verification
 * rows to one shared click listener, and asks the presenter to load the user info. Tapping the
 * avatar opens an image-source dialog, and once the matching runtime permissions are granted the
 * presenter opens the album or the camera. Tapping the verification row starts
 * IdCardVerifyActivity. The activity also listens for EventBus string events and reloads the user
 * info whenever the "event_userinfo" string arrives.
 */
package com.quarevo.tech.view.saler.activity;

import android.Manifest;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.view.dialog.ChooseImageDialog;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.tech.R;
import com.quarevo.tech.databinding.SalerUserinfoActivityBinding;
import com.quarevo.tech.view.saler.presenter.UserinfoPresenter;
import com.quarevo.tech.view.tech.activity.IdCardVerifyActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserinfoActivity extends BaseActivity<SalerUserinfoActivityBinding, UserinfoPresenter> {

    /**
     * One listener serves both rows and branches on the clicked view's id, so a view with any
     * other id does nothing.
     */
    private final ViewSingleClickListener onClick = new ViewSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            int id = v.getId();
            if (id == R.id.avatarView) {
                // The dialog reports the chosen source as an integer: 1 leads to the album path, 2
                // to the camera path, and any other value is ignored.
                ChooseImageDialog.build(mActivity, integer -> {
                    if (integer == 1) {
                        String[] permissions;
                        // This checks the device version. Devices running
                        // Android 13 or later ask for READ_MEDIA_IMAGES in place of the two
                        // storage permissions.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
                        } else {
                            permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                        }
                        // getPermission receives the permission list plus a title and an
                        // explanation for the user. The album opens only if the callback reports
                        // success, so a denial just ends the flow.
                        getPermission(
                                UserinfoActivity.this,
                                permissions,
                                getString(R.string.app_name) + "申请获取读取设备图片权限",
                                getString(R.string.app_name) + "申请获取读取设备图片权限，以便于您能选择手机相册图片，拒绝或取消授权不影响使用其他服务",
                                isSuccess -> {
                                    if (isSuccess) {
                                        mPresenter.openAlbum();
                                    }
                                }
                        );
                    } else if (integer == 2) {
                        // From Android 13 (TIRAMISU) only CAMERA is requested. Older versions ask
                        // for WRITE_EXTERNAL_STORAGE as well.
                        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                                ? new String[]{Manifest.permission.CAMERA}
                                : new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                        getPermission(UserinfoActivity.this, permissions,
                                getString(R.string.app_name) + "申请获取相机权限",
                                getString(R.string.app_name) + "申请获取相机权限，以便于您能使用拍摄图片功能，拒绝或取消授权不影响使用其他服务",
                                isSuccess -> {
                                    if (isSuccess) {
                                        mPresenter.openCamera();
                                    }
                                });
                    }
                });
            } else if (id == R.id.verifyView) {
                startActivity(IdCardVerifyActivity.class);
            }
        }
    };

    @Override
    public UserinfoPresenter getPresenter() {
        // Creates the presenter and hands it this activity.
        return new UserinfoPresenter(this);
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("个人信息")
                .builder();
    }

    @Override
    public void initView() {
        super.initView();
        binding.avatarView.setOnClickListener(onClick);
        binding.verifyView.setOnClickListener(onClick);
    }

    @Override
    public void loadData() {
        super.loadData();

        // Registration comes before the first load. Because the subscriber is sticky, a sticky
        // "event_userinfo" posted earlier is delivered during registration and causes one more
        // selectUserinfo call.
        EventBus.getDefault().register(this);

        mPresenter.selectUserinfo();
    }

    /**
     * Receives every String posted to the default bus, on the main thread. Only the exact
     * "event_userinfo" string reloads the user info, and TextUtils.equals also copes with a null
     * event.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        if (TextUtils.equals("event_userinfo", event)) {
            mPresenter.selectUserinfo();
        }
    }

}
