/*
 * Shows a work image, lets the user pick a new one through the presenter once permissions are
 * granted, and hands the chosen path back to the calling screen. goIntent starts the screen for a
 * result with a path and an audit status, and getIntentData reads both back into fields. initView
 * draws the current image and wires the single button, whose click depends on state: it is blocked
 * while the audit status is 0, it opens the album until onUploadImageSuccess has run, and after
 * that it returns the stored path with RESULT_OK and finishes.
 */
package com.quarevo.tech.view.tech.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.tech.R;
import com.quarevo.tech.databinding.WorkImageActivityBinding;
import com.quarevo.tech.view.tech.activity.iview.IWorkImageView;
import com.quarevo.tech.view.tech.presenter.WorkImagePresenter;

public class WorkImageActivity extends BaseActivity<WorkImageActivityBinding, WorkImagePresenter> implements IWorkImageView {

    /**
     * Private, so only goIntent can supply it; the result intent carries only EXTRA_WORK_IMAGE.
     */
    private static final String EXTRA_AUDIT_STATUS = "extra_audit_status";
    public static final String EXTRA_WORK_IMAGE = "extra_work_image";

    private String workImagePath;
    /**
     * -1 is what getIntentData stores when no status was passed; only 0 locks the button.
     */
    private int auditStatus = -1;
    /**
     * Set only by onUploadImageSuccess; it switches the button from opening the album to returning
     * the result.
     */
    private boolean isUpload;

    /**
     * The result reaches the caller's onActivityResult under requestCode, with the path stored
     * under EXTRA_WORK_IMAGE.
     */
    public static void goIntent(Activity activity, String path, int auditStatus, int requestCode) {
        Intent intent = new Intent(activity, WorkImageActivity.class);
        intent.putExtra(EXTRA_WORK_IMAGE, path);
        intent.putExtra(EXTRA_AUDIT_STATUS, auditStatus);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public boolean getIntentData() {
        workImagePath = getIntent().getStringExtra(EXTRA_WORK_IMAGE);
        auditStatus = getIntent().getIntExtra(EXTRA_AUDIT_STATUS, -1);
        return super.getIntentData();
    }

    @Override
    public void initView() {
        binding.upload.setOnClickListener(v -> {
            // Status 0 blocks both choosing and saving; any other value, including the -1 default,
            // allows them.
            if (auditStatus == 0) {
                showToast("认证审核中");
            } else {
                if (!isUpload) {
                    openAlbum();
                } else {
                    // Reached only after an upload callback; an empty path here keeps the screen
                    // open and shows a toast.
                    if (TextUtils.isEmpty(workImagePath)) {
                        showToast("请选择工装照片");
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra(EXTRA_WORK_IMAGE, workImagePath);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }
            }
        });

        // Shows either the image container filled by Glide or the empty placeholder, never both.
        if (!TextUtils.isEmpty(workImagePath)) {
            binding.emptyView.setVisibility(View.GONE);
            binding.imageView.setVisibility(View.VISIBLE);
            Glide.with(this).load(workImagePath).into(binding.img);
        } else {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.imageView.setVisibility(View.GONE);
        }

        // The button is visible in both branches; only its color and text change, while the click
        // handler does the actual blocking.
        if (auditStatus == 0) {
            binding.currView.setText("审核中");
            binding.upload.setVisibility(View.VISIBLE);
            binding.upload.getDelegate().setBackgroundColor(ContextCompat.getColor(this, R.color.color_999999));
            binding.upload.setText("审核中");
        } else {
            binding.currView.setText("当前头像");
            binding.upload.setVisibility(View.VISIBLE);
            binding.upload.getDelegate().setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
            binding.upload.setText("重新上传");
        }
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this).setTitle("工装头像").showBottomShadow(0).builder();
    }

    @Override
    public WorkImagePresenter getPresenter() {
        return new WorkImagePresenter(this);
    }

    private void openAlbum() {
        String[] permission;
        // This compares the device version. At TIRAMISU and above the
        // storage permissions give way to READ_MEDIA_IMAGES.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA};
        } else {
            permission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        }
        // A denial is ignored; the presenter opens the album only when the callback reports
        // granted.
        getPermission(this, permission,
                getString(R.string.app_name) + "申请获取相机和读写储存权限",
                getString(R.string.app_name) + "申请获取相机和读写储存权限，以便于您能选择和拍摄图片，拒绝或取消授权不影响使用其他服务",
                granted -> {
                    if (granted) {
                        mPresenter.openAlbum();
                    }
                });
    }

    @Override
    public void onUploadImageSuccess(String workImagePath) {
        // Stored first so that the save branch in the click handler returns this path.
        this.workImagePath = workImagePath;

        if (!TextUtils.isEmpty(this.workImagePath)) {
            binding.emptyView.setVisibility(View.GONE);
            binding.imageView.setVisibility(View.VISIBLE);
            Glide.with(this).load(this.workImagePath).into(binding.img);
            binding.currView.setText("已选择");
        } else {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.imageView.setVisibility(View.GONE);
            binding.currView.setText("请上传");
        }

        // Set even when the path is empty, so the next click shows the toast instead of reopening
        // the album.
        isUpload = true;
        binding.upload.setText("保存");
    }
}
