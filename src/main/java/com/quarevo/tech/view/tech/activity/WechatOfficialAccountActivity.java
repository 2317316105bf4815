/*
 * Shows the official-account QR code and, on a long press, saves the bundled image to external
 * storage and registers it with the media scanner; before Android 13 it first asks for write
 * permission through the base activity's prompt.
 */
package com.quarevo.tech.view.tech.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Build;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.base.presenter.BasePresenter;
import com.foin.baselibrary.utils.FileUtils;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.tech.R;
import com.quarevo.tech.constant.Constant;
import com.quarevo.tech.databinding.WechatOfficialAccountActivityBinding;

/**
 * 关注公众号
 */
public class WechatOfficialAccountActivity extends BaseActivity<WechatOfficialAccountActivityBinding, BasePresenter> {

    @Override
    public void initView() {
        // Returning true consumes the long press so no click follows it.
        binding.officialAccount.setOnLongClickListener(v -> {
            saveQrcode();
            return true;
        });
    }


    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("关注公众号")
                .showBottomShadow(0)
                .builder();
    }


    /**
     * 保存二维码到相册
     */
    private void saveQrcode() {
        String title = getString(R.string.app_name) + "申请获取写入储存权限";
        String content = getString(R.string.app_name) + "申请获取写入储存权限，以便于您能保存图片到本地，拒绝或取消授权不影响使用其他服务";
        // Android 13 and later no longer grant the legacy write permission, so save directly there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            writeQrcode();
            return;
        }
        // The title and content texts are the explanation shown with the permission prompt; if
        // permission is denied nothing is saved.
        getPermission(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, title, content, hasPermission -> {
            if (hasPermission) {
                writeQrcode();
            }
        });
    }

    private void writeQrcode() {
        // The image is decoded from the app's own mipmap resource, and scanning the returned path
        // makes the saved file show up in gallery apps.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_wechat_official_account);
        String filePath = FileUtils.saveBitmap2Sdcard(bitmap, Constant.FILE_APPLICATION);
        showToast("保存成功");
        MediaScannerConnection.scanFile(this, new String[]{filePath}, new String[]{"image/jpeg"}, null);
    }
}
