/*
 * Shows a customer recharge code screen and lets the user save the code area to the public
 * Pictures folder. On load it only asks the presenter for user info. A save click goes through the
 * same order as the payment code screen: a permission request, then a snapshot of qrcodeParent, a
 * write to disk and a media scan.
 */
package com.quarevo.tech.view.saler.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.FileUtils;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.tech.R;
import com.quarevo.tech.databinding.SalerRechargeActivityBinding;
import com.quarevo.tech.view.saler.presenter.SalerRechargePresenter;

import java.io.File;

public class SalerRechargeActivity extends BaseActivity<SalerRechargeActivityBinding, SalerRechargePresenter> {

    @Override
    public SalerRechargePresenter getPresenter() {
        return new SalerRechargePresenter(this);
    }

    @Override
    public void initTitle() {
        // The base title setup runs first, then a default navigation bar is built; unlike the
        // payment code screen, there is no immersive status bar or white styling.
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("客户充值码")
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
        // Saving happens only when write permission is granted. A denial silently does nothing.
        // Android 13 and later no longer grant that permission, so none is asked for there.
        getPermission(this, Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[0]
                        : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                getString(R.string.app_name) + "申请获取写入储存权限",
                getString(R.string.app_name) + "申请获取写入储存权限，以便于您能保存图片到图库，拒绝或取消授权不影响使用其他服务",
                hasPermission -> {
                    if (hasPermission) {
                        // Enabling and building the cache first is what makes getDrawingCache
                        // return a bitmap of the code area as currently laid out.
                        binding.qrcodeParent.setDrawingCacheEnabled(true);
                        binding.qrcodeParent.buildDrawingCache();
                        Bitmap bitmap = binding.qrcodeParent.getDrawingCache();

                        // A missing Pictures directory is created along with any absent parents,
                        // and whether mkdirs succeeded is not checked.
                        File f = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                        if (!f.exists()) {
                            f.mkdirs();
                        }
                        String filePath = FileUtils.saveBitmap2Sdcard(bitmap, f.getAbsolutePath());

                        // The cache is released only after the write, because the bitmap saved
                        // above belongs to it.
                        binding.qrcodeParent.destroyDrawingCache();
                        showToast("保存成功");

                        // The scan has no completion callback; it only asks the system to index
                        // the written file as an image so the gallery shows it.
                        MediaScannerConnection.scanFile(mActivity, new String[]{filePath}, new String[]{"image/*"}, null);
                    }
                });
    }
}
