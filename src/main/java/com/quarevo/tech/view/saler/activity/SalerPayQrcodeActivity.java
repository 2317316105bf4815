/*
 * Shows a payment code screen under a transparent title bar and lets the user save the code area
 * as an image. loadData asks the presenter for user info, and this activity draws nothing itself.
 * A save click first goes through a permission request. Once it is granted, saveImage renders
 * qrcodeParent into a bitmap, writes it to the public Pictures folder and hands the written path
 * to the media scanner so the gallery can list it.
 */
package com.quarevo.tech.view.saler.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.FileUtils;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.gyf.immersionbar.ImmersionBar;
import com.quarevo.tech.R;
import com.quarevo.tech.databinding.SalerPayQrcodeActivityBinding;
import com.quarevo.tech.view.saler.presenter.SalerPayQrcodePresenter;

import java.io.File;

public class SalerPayQrcodeActivity extends BaseActivity<SalerPayQrcodeActivityBinding, SalerPayQrcodePresenter> {

    @Override
    public SalerPayQrcodePresenter getPresenter() {
        return new SalerPayQrcodePresenter(this);
    }

    @Override
    public void initTitle() {
        // The status bar gets a placeholder view and light icons so that they stay readable above
        // the white title and back arrow on the transparent toolbar.
        ImmersionBar.with(this)
                .statusBarView(binding.statusBar)
                .statusBarDarkFont(false)
                .init();
        new NavigationBar.Builder(this, binding.toolbarParent)
                .setNavigationIcon(R.mipmap.ic_arrow_back_white)
                .setTitle("消费码")
                .setTitleTextColor(Color.WHITE)
                .setToolbarBack(R.color.transparent)
                .builder();
    }

    @Override
    public void initView() {
        super.initView();
        binding.saveImage.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                saveImage();
            }
        });
    }

    @Override
    public void loadData() {
        super.loadData();
        mPresenter.selectUserinfo();
    }

    private void saveImage() {
        // Saving runs only after write permission is granted. A denial does nothing and shows no
        // toast. Android 13 and later no longer grant that permission, so none is asked for there.
        getPermission(this, Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[0]
                        : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                getString(R.string.app_name) + "申请获取写入储存权限",
                getString(R.string.app_name) + "申请获取写入储存权限，以便于您能保存图片到图库，拒绝或取消授权不影响使用其他服务",
                hasPermission -> {
                    if (hasPermission) {
                        // The drawing cache must be enabled and built before it is read, or
                        // getDrawingCache has no bitmap of the view as it is shown now.
                        binding.qrcodeParent.setDrawingCacheEnabled(true);
                        binding.qrcodeParent.buildDrawingCache();
                        Bitmap bitmap = binding.qrcodeParent.getDrawingCache();

                        // The shared Pictures directory is the target; mkdirs creates it and any
                        // missing parents when it is absent, and its result is not checked.
                        File f = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                        if (!f.exists()) {
                            f.mkdirs();
                        }
                        // The helper takes only the directory and returns the path of the file it
                        // wrote, and that path is the one given to the scanner below.
                        String filePath = FileUtils.saveBitmap2Sdcard(bitmap, f.getAbsolutePath());

                        // The cache is destroyed only after the bitmap is written, because the
                        // bitmap belongs to the cache and freeing it earlier would leave nothing
                        // to save.
                        binding.qrcodeParent.destroyDrawingCache();
                        showToast("保存成功");

                        MediaScannerConnection.scanFile(mActivity, new String[]{filePath}, new String[]{"image/*"}, null);
                    }
                });
    }
}
