/*
 * Drives the start-work and complete-order submissions. The worker picks up to nine photos, which
 * are uploaded together, and the joined URLs are sent with the caller's parameters to OrderModel.
 * openAlbum rewrites the activity's mImageList and refreshes mImageAdapter. uploadImage then picks
 * startWork or completeOrder by type. On a successful submit the presenter posts a refresh event
 * string on the default EventBus and closes the activity. The dialog opened in uploadImage is
 * closed either by the upload-failure branch or by the submit request's finish hook.
 */
package com.quarevo.tech.view.tech.presenter;

import com.foin.baselibrary.bean.BaseDataSimple;
import com.foin.baselibrary.pictureselector.GlideEngine;
import com.foin.baselibrary.pictureselector.ImageCompressEngine;
import com.foin.baselibrary.utils.StringUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.quarevo.tech.network.ResponseCallback;
import com.quarevo.tech.view.common.model.FileModel;
import com.quarevo.tech.view.tech.activity.TechStartWorkActivity;
import com.quarevo.tech.view.tech.model.OrderModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class TechStartWorkPresenter {

    private final TechStartWorkActivity mView;
    private final FileModel fileModel;
    private final OrderModel orderModel;

    public TechStartWorkPresenter(TechStartWorkActivity mView) {
        this.mView = mView;
        this.fileModel = new FileModel();
        this.orderModel = new OrderModel();
    }

    /**
     * Multi-select (mode 2) capped at 9 images. The images already chosen are preselected, so the
     * user edits the current set instead of starting over.
     */
    public void openAlbum(List<LocalMedia> selectList) {
        PictureSelector.create(mView)
                .openGallery(SelectMimeType.ofImage())
                .setSelectionMode(2)
                .setMaxSelectNum(9)
                .setSelectedData(selectList)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new ImageCompressEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // The picker returns the whole selection, so the list is replaced rather
                        // than appended to; a null result leaves it empty.
                        mView.mImageList.clear();
                        if (result != null) {
                            mView.mImageList.addAll(result);
                        }
                        mView.mImageAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * A type of 1 submits the start of work and a type of 2 submits completion. params is modified
     * in place by adding an images entry.
     */
    public void uploadImage(List<String> paths, Map<String, String> params, int type) {
        mView.showDialog();
        fileModel.uploadFiles(paths, urlList -> {
            // Fewer URLs than paths is treated as a failed upload. Nothing is submitted, and the
            // dialog is closed here because no submit request will close it.
            if (paths.size() != urlList.size()) {
                mView.dismiss();
                mView.showToast("文件上传失败");
                return;
            }
            // The uploaded URLs are joined into one comma-separated value by StringUtils.addComma
            // before being sent.
            params.put("images", StringUtils.addComma(urlList, false));
            if (type == 1) {
                startWork(params);
            } else if (type == 2) {
                completeOrder(params);
            }
        });
    }

    private void startWork(Map<String, String> params) {
        orderModel.startWork(params, new ResponseCallback<BaseDataSimple>() {
            @Override
            public void onResponse(BaseDataSimple response) {
                if (response.isSuccess()) {
                    mView.showToast("操作成功");
                    // completeOrder posts the same event string, so subscribers react identically
                    // after either action.
                    EventBus.getDefault().post("event_refresh_service_order");
                    mView.finish();
                } else {
                    mView.showToast(response);
                }
            }

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }
        });
    }

    private void completeOrder(Map<String, String> params) {
        orderModel.completeOrder(params, new ResponseCallback<BaseDataSimple>() {
            @Override
            public void onResponse(BaseDataSimple response) {
                if (response.isSuccess()) {
                    mView.showToast("操作成功");
                    EventBus.getDefault().post("event_refresh_service_order");
                    mView.finish();
                } else {
                    mView.showToast(response);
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
