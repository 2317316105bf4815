/*
 * Shows three qualification photos, lets the user replace them, and hands the resulting paths back
 * to the caller through setResult. The caller supplies the current paths and an audit status;
 * status 0 locks the screen, hiding the upload button, showing the status overlays and answering
 * every tap with a toast. Tapping a photo requests permissions and asks the presenter to pick and
 * upload with a slot number of 1, 2 or 3, and onUploadImageSuccess stores the returned path in the
 * matching field and redraws it. The upload button requires the first two photos, treats the third
 * as optional, and returns all three under the same keys used to launch the screen.
 */
package com.quarevo.tech.view.tech.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.tech.R;
import com.quarevo.tech.databinding.QualifyImageActivityBinding;
import com.quarevo.tech.view.tech.activity.iview.IQualifyImageView;
import com.quarevo.tech.view.tech.presenter.QualifyImagePresenter;

public class QualifyImageActivity extends BaseActivity<QualifyImageActivityBinding, QualifyImagePresenter> implements IQualifyImageView {
    private static final String EXTRA_AUDIT_STATUS = "extra_audit_status";

    /**
     * Opened for a result, so the caller receives the paths in its activity-result callback under
     * the given request code.
     */
    public static void goIntent(Activity activity, String qualifyImage, String healthyImage, String otherImage, int status, int requestCode
    ) {
        Intent intent = new Intent(activity, QualifyImageActivity.class);
        intent.putExtra(EXTRA_QUALITY_IMAGE, qualifyImage);
        intent.putExtra(EXTRA_HEALTHY_IMAGE, healthyImage);
        intent.putExtra(EXTRA_OTHER_IMAGE, otherImage);
        intent.putExtra(EXTRA_AUDIT_STATUS, status);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The same three keys serve as launch extras and as result extras.
     */
    public static final String EXTRA_QUALITY_IMAGE = "extra_quality_image";
    public static final String EXTRA_HEALTHY_IMAGE = "extra_healthy_image";
    public static final String EXTRA_OTHER_IMAGE = "extra_other_image";

    @Override
    public QualifyImagePresenter getPresenter() {
        return new QualifyImagePresenter(this);
    }

    @Override
    public boolean getIntentData() {
        qualifyImagePath = getIntent().getStringExtra(EXTRA_QUALITY_IMAGE);
        healthyImagePath = getIntent().getStringExtra(EXTRA_HEALTHY_IMAGE);
        otherImagePath = getIntent().getStringExtra(EXTRA_OTHER_IMAGE);
        // -1 marks that no audit status was passed.
        auditStatus = getIntent().getIntExtra(EXTRA_AUDIT_STATUS, -1);
        return super.getIntentData();
    }

    @Override
    public void initView() {
        // Null or empty paths leave the image view as laid out.
        if (!TextUtils.isEmpty(qualifyImagePath)) {
            Glide.with(this).load(qualifyImagePath).into(binding.qualityImage);
        }
        if (!TextUtils.isEmpty(healthyImagePath)) {
            Glide.with(this).load(healthyImagePath).into(binding.healthyImage);
        }
        if (!TextUtils.isEmpty(otherImagePath)) {
            Glide.with(this).load(otherImagePath).into(binding.otherImage);
        }
        // Status trace: -1 shows the upload button, 0 hides it, 1 or 2 show it, and any other
        // value leaves the layout's visibility untouched.
        if (auditStatus != -1) {
            switch (auditStatus) {
                case 0://审核中
                    binding.upload.setVisibility(View.GONE);
                    break;
                case 1:
                case 2:
                    binding.upload.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            binding.upload.setVisibility(View.VISIBLE);
        }

        // Only status 0 shows the overlays; INVISIBLE rather than GONE keeps their space in the
        // layout.
        if (auditStatus == 0) {
            binding.qualityImageStatusView.setVisibility(View.VISIBLE);
            binding.healthyImageStatusView.setVisibility(View.VISIBLE);
            binding.otherImageStatusView.setVisibility(View.VISIBLE);
        } else {
            binding.qualityImageStatusView.setVisibility(View.INVISIBLE);
            binding.healthyImageStatusView.setVisibility(View.INVISIBLE);
            binding.otherImageStatusView.setVisibility(View.INVISIBLE);
        }
        binding.qualityImage.setOnClickListener(this::onClick);
        binding.healthyImage.setOnClickListener(this::onClick);
        binding.otherImage.setOnClickListener(this::onClick);
        binding.upload.setOnClickListener(this::onClick);
    }

    /**
     * Overwritten in getIntentData before initView reads it.
     */
    private int auditStatus = -1;

    /**
     * Each photo tap maps to a slot number (qualification 1, health 2, other 3) that travels
     * through the presenter and back into onUploadImageSuccess.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.qualityImage:
                if (auditStatus == 0) {
                    showToast("实名认证审核中");
                } else {
                    openAlbum(1);
                }
                break;
            case R.id.healthyImage:
                if (auditStatus == 0) {
                    showToast("实名认证审核中");
                } else {
                    openAlbum(2);
                }
                break;
            case R.id.otherImage:
                if (auditStatus == 0) {
                    showToast("实名认证审核中");
                } else {
                    openAlbum(3);
                }
                break;
            case R.id.upload:
                if (auditStatus == 0) {
                    showToast("实名认证审核中");
                } else if (TextUtils.isEmpty(qualifyImagePath)) {
                    showToast("请上传从业资格证");
                } else if (TextUtils.isEmpty(healthyImagePath)) {
                    showToast("请上传健康证");
                } else {
                    // The returned paths are whatever the fields hold now, either the caller's
                    // originals or paths set by later uploads.
                    Intent intent = new Intent();
                    intent.putExtra(EXTRA_QUALITY_IMAGE, qualifyImagePath);
                    intent.putExtra(EXTRA_HEALTHY_IMAGE, healthyImagePath);
                    intent.putExtra(EXTRA_OTHER_IMAGE, otherImagePath);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    private String qualifyImagePath;
    private String healthyImagePath;
    private String otherImagePath;

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("资质照片")
                .showBottomShadow(0)
                .builder();
    }

    @Override
    public void onUploadImageSuccess(String imagePath, int type) {
        // The type echoes the slot passed to openAlbum; any other value is ignored and nothing
        // changes.
        switch (type) {
            case 1:
                qualifyImagePath = imagePath;
                Glide.with(this).load(qualifyImagePath).into(binding.qualityImage);
                break;
            case 2:
                healthyImagePath = imagePath;
                Glide.with(this).load(healthyImagePath).into(binding.healthyImage);
                break;
            case 3:
                otherImagePath = imagePath;
                Glide.with(this).load(otherImagePath).into(binding.otherImage);
                break;
        }
    }

    /**
     * The slot number is captured by the callback so the presenter can report which image the
     * upload belongs to.
     */
    private void openAlbum(int type) {
        // Same permission split as elsewhere: READ_MEDIA_IMAGES from target and device 33, storage
        // permissions below; nothing opens if denied.
        getPermission(this, getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA} : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                getString(R.string.app_name) + "申请获取相机和读写储存权限",
                getString(R.string.app_name) + "申请获取相机和读写储存权限，以便于您能选择和拍摄图片，拒绝或取消授权不影响使用其他服务", granted -> {
                    if (granted) {
                        mPresenter.openAlbum(type);
                    }
                });
    }
}
