/*
 * Lets the user pick one image from the gallery, uploads it through FileModel and reports the
 * resulting URL back to QualifyImageActivity. The caller's type value travels unchanged from
 * openAlbum, through the picker callback and the upload, to onUploadImageSuccess, so the activity
 * can tell which slot the image belongs to. A progress dialog is shown in the upload's start hook
 * and dismissed in its finish hook.
 */
package com.quarevo.tech.view.tech.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.pictureselector.GlideEngine;
import com.foin.baselibrary.pictureselector.ImageCompressEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.quarevo.tech.bean.FileUpload;
import com.quarevo.tech.network.ResponseCallback;
import com.quarevo.tech.view.common.model.FileModel;
import com.quarevo.tech.view.tech.activity.QualifyImageActivity;

import java.util.ArrayList;

public class QualifyImagePresenter {

    private final QualifyImageActivity mView;
    private final FileModel fileModel;

    public QualifyImagePresenter(QualifyImageActivity mView) {
        this.mView = mView;
        this.fileModel = new FileModel();
    }

    /**
     * setSelectionMode(1) asks the picker for a single image, and the attached compress engine
     * lets the result carry a compressed copy.
     */
    public void openAlbum(int type) {
        PictureSelector.create(mView)
                .openGallery(SelectMimeType.ofImage())
                .setSelectionMode(1)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new ImageCompressEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first item is used, and a null or empty result uploads nothing.
                        if (result != null && result.size() > 0) {
                            LocalMedia localMedia = result.get(0);
                            String filePath;
                            // Path choice: a cropped but uncompressed image uses the crop path.
                            // Any compressed image uses the compressed path, because the second
                            // test is true whenever isCompressed is true. Otherwise the real path
                            // is sent. For example, cut=true with compressed=true takes the
                            // compressed path.
                            if (localMedia.isCut() && !localMedia.isCompressed()) {
                                filePath = localMedia.getCutPath();
                            } else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
                                filePath = localMedia.getCompressPath();
                            } else {
                                filePath = localMedia.getRealPath();
                            }
                            uploadFile(filePath, type);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void uploadFile(String filePath, int type) {
        fileModel.uploadFile(filePath, new ResponseCallback<BaseData<FileUpload>>() {
            @Override
            public void start() {
                super.start();
                mView.showDialog();
            }

            @Override
            public void onResponse(BaseData<FileUpload> data) {
                // Success needs both the server flag and a non-null payload; any other reply shows
                // a fixed failure toast and reports no URL.
                if (data.isSuccess() && data.getData() != null) {
                    mView.onUploadImageSuccess(data.getData().getUrl(), type);
                } else {
                    mView.showToast("文件上传失败");
                }
            }

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }
        });
    }

}
