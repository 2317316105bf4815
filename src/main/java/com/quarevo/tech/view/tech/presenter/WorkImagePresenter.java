/*
 * Lets the worker take or pick one work photo, passes it through a crop engine, uploads it through
 * FileModel and sends the resulting URL to WorkImageActivity. openAlbum's result callback leads to
 * uploadFile, whose start and finish hooks show and dismiss the activity's progress dialog around
 * the request. No type value is carried through, and the gallery also offers a camera entry.
 */
package com.quarevo.tech.view.tech.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.pictureselector.GlideEngine;
import com.foin.baselibrary.pictureselector.ImageCompressEngine;
import com.foin.baselibrary.pictureselector.ImageCropEngine;
import com.foin.baselibrary.utils.ListUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.quarevo.tech.bean.FileUpload;
import com.quarevo.tech.network.ResponseCallback;
import com.quarevo.tech.view.common.model.FileModel;
import com.quarevo.tech.view.tech.activity.WorkImageActivity;

import java.util.ArrayList;

public class WorkImagePresenter {

    private final WorkImageActivity mView;
    private final FileModel fileModel;

    public WorkImagePresenter(WorkImageActivity mView) {
        this.mView = mView;
        this.fileModel = new FileModel();
    }

    /**
     * Single selection (mode 1), with the camera shown in the gallery and both compress and crop
     * engines attached, so the result may carry a cropped path, a compressed path or both.
     */
    public void openAlbum() {
        PictureSelector.create(mView)
                .openGallery(SelectMimeType.ofImage())
                .isDisplayCamera(true)
                .setSelectionMode(1)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new ImageCompressEngine())
                .setCropEngine(new ImageCropEngine(mView, 1, 1))
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // A null or empty result uploads nothing; otherwise only the first image
                        // is used.
                        if (ListUtils.isListNotEmpty(result) && !result.isEmpty()) {
                            LocalMedia localMedia = result.get(0);
                            String filePath;
                            // Path priority: the crop path when the image was cropped but not
                            // compressed, the compressed path whenever compression happened,
                            // otherwise the real path. For example, a photo that was both cropped
                            // and compressed uploads the compressed file.
                            if (localMedia.isCut() && !localMedia.isCompressed()) {
                                filePath = localMedia.getCutPath();
                            } else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
                                filePath = localMedia.getCompressPath();
                            } else {
                                filePath = localMedia.getRealPath();
                            }
                            uploadFile(filePath);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void uploadFile(String filePath) {
        fileModel.uploadFile(filePath, new ResponseCallback<BaseData<FileUpload>>() {
            @Override
            public void start() {
                super.start();
                mView.showDialog();
            }

            @Override
            public void onResponse(BaseData<FileUpload> data) {
                // Needs both the success flag and a payload; any other reply shows a fixed failure
                // toast and reports no URL.
                if (data.isSuccess() && data.getData() != null) {
                    mView.onUploadImageSuccess(data.getData().getUrl());
                } else {
                    mView.showToast("文件上传失败");
                }
            }

            // Dismisses the dialog shown in start, after the base class's own finish work.
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }
        });
    }
}
