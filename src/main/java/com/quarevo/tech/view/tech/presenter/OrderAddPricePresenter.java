/*
 * Handles the price-increase screen: choosing media, uploading it, and submitting the request.
 * openAlbum lets the user pick up to three items, at most one of them a video, and returns them to
 * the activity. uploadMedia sends the files one at a time, each upload starting when the previous
 * one succeeds, and collects the returned URLs into a single comma-separated string. addPrice
 * submits a form map and dismisses the dialog in its finish.
 */
package com.quarevo.tech.view.tech.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.bean.BaseDataSimple;
import com.foin.baselibrary.pictureselector.GlideEngine;
import com.foin.baselibrary.pictureselector.ImageCompressEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.quarevo.tech.bean.FileUpload;
import com.quarevo.tech.network.ResponseCallback;
import com.quarevo.tech.view.common.model.FileModel;
import com.quarevo.tech.view.tech.activity.OrderAddPriceActivity;
import com.quarevo.tech.view.tech.model.OrderModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 加价
 */
public class OrderAddPricePresenter {
    private final OrderAddPriceActivity mView;
    private final FileModel fileModel;
    private final OrderModel orderModel;

    /**
     * Upload state shared across the chained callbacks. It is reset at the start of each
     * uploadMedia(List) call.
     */
    private List<LocalMedia> mediaList;
    private int currentIndex;
    private StringBuffer sb;

    public OrderAddPricePresenter(OrderAddPriceActivity mView) {
        this.mView = mView;
        this.fileModel = new FileModel();
        this.orderModel = new OrderModel();
    }

    // 选择图片异步请求
    public void openAlbum(List<LocalMedia> mediaList) {
        // The items passed in are preselected in the gallery. Cancelling does nothing, so the
        // current selection is kept.
        PictureSelector.create(mView)
                .openGallery(SelectMimeType.ofAll())
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(3)
                .setSelectedData(mediaList)
                .setMaxVideoSelectNum(1)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new ImageCompressEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        mView.onGetMediaSuccessCallback(result);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    // 上传图片异步请求
    public void uploadMedia(List<LocalMedia> mediaList) {
        // Shows a dialog that stays open after a successful upload; only a failure below dismisses
        // it here.
        mView.showDialog();

        this.mediaList = mediaList;
        this.sb = new StringBuffer();
        this.currentIndex = 0;

        // The list must not be empty, because get(0) throws on an empty list.
        LocalMedia media = mediaList.get(0);
        uploadMedia(media);
    }

    private void uploadMedia(LocalMedia media) {
        String path;
        // The path is chosen in order: a cropped file that is not compressed uses the crop path;
        // any compressed file uses the compress path; otherwise the original file's real path is
        // used.
        if (media.isCut() && !media.isCompressed()) {
            path = media.getCutPath();
        } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
            path = media.getCompressPath();
        } else {
            path = media.getRealPath();
        }

        fileModel.uploadFile(path, new ResponseCallback<BaseData<FileUpload>>() {

            @Override
            public void onResponse(BaseData<FileUpload> data) {
                if (data.isSuccess() && data.getData() != null) {
                    // With two files returning u1 and u2, the buffer becomes "u1,u2," and the
                    // substring removes the trailing comma, giving "u1,u2".
                    currentIndex++;
                    sb.append(data.getData().getUrl()).append(",");
                    if (currentIndex == mediaList.size()) {
                        mView.onMediaUploadSuccess(sb.substring(0, sb.length() - 1));
                    } else {
                        // Uploads stay sequential, so the order of the URLs matches the order of
                        // the list.
                        uploadMedia(mediaList.get(currentIndex));
                    }
                } else {
                    // A failure stops the chain; later files are not uploaded and the URLs
                    // collected so far are dropped.
                    mView.dismiss();
                    mView.showToast("文件上传失败");
                }
            }
        });
    }

    public void addPrice(Map<String, String> map) {
        orderModel.addPrice(map, new ResponseCallback<BaseDataSimple>() {

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseDataSimple data) {
                if (data.isSuccess()) {
                    mView.onAddPriceSuccess();
                } else {
                    mView.showToast(data);
                }
            }
        });
    }
}
