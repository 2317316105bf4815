/*
 * Runs the sales user's profile screen: it loads and shows the avatar, name and real-name audit
 * status, and lets the user replace the avatar by taking a photo or picking one from the gallery.
 * Both pickers report to the shared callbackListener, which chooses a local file path and starts
 * uploadAvatar; a successful upload passes the returned URL to updateUserinfo, which saves it and
 * posts the "event_userinfo" event on the default EventBus. One loading dialog spans the whole
 * avatar chain: the upload's start opens it, and it closes either on upload failure or when the
 * save request finishes.
 */
package com.quarevo.tech.view.saler.presenter;

import com.bumptech.glide.Glide;
import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.bean.BaseDataSimple;
import com.foin.baselibrary.pictureselector.GlideEngine;
import com.foin.baselibrary.pictureselector.ImageCompressEngine;
import com.foin.baselibrary.pictureselector.ImageCropEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.quarevo.tech.App;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.FileUpload;
import com.quarevo.tech.bean.LoginInfo;
import com.quarevo.tech.network.ResponseCallback;
import com.quarevo.tech.utils.UserUtils;
import com.quarevo.tech.view.common.model.FileModel;
import com.quarevo.tech.view.saler.activity.UserinfoActivity;
import com.quarevo.tech.view.saler.model.SalerModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class UserinfoPresenter {
    /**
     * Shared by openCamera and openAlbum; a null or empty result and a cancel both leave the
     * screen unchanged.
     */
    private final OnResultCallbackListener<LocalMedia> callbackListener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            if (result == null || result.isEmpty()) return;

            // Only the first item is used, matching single-image selection.
            LocalMedia localMedia = result.get(0);
            String path;
            // The path follows the processing done: cropped but not compressed uses the crop
            // output, any compressed image uses the compress output, and an untouched image uses
            // its real path.
            if (localMedia.isCut() && !localMedia.isCompressed()) {
                // 裁剪过
                path = localMedia.getCutPath();
            } else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = localMedia.getCompressPath();
            } else {
                // 原图
                path = localMedia.getRealPath();
            }

            uploadAvatar(path);
        }

        @Override
        public void onCancel() {

        }
    };

    private final UserinfoActivity mView;

    private final SalerModel salerModel;
    private final FileModel fileModel;

    public UserinfoPresenter(UserinfoActivity mView) {
        this.mView = mView;

        salerModel = new SalerModel();
        fileModel = new FileModel();
    }

    public void selectUserinfo() {
        salerModel.selectUserinfo(new ResponseCallback<BaseData<LoginInfo>>() {
            @Override
            public void start() {
                super.start();
                mView.showDialog();
            }

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<LoginInfo> data) {
                LoginInfo loginInfo = data.getData();
                // A missing profile leaves every field as it was.
                if (loginInfo == null) return;

                // Loaded with the application context, with the default work-card image shown
                // while the avatar loads.
                Glide.with(App.getApp())
                        .load(loginInfo.getAvatar())
                        .placeholder(R.mipmap.ic_work_card_default)
                        .into(mView.binding.avatar);
                mView.binding.name.setText(loginInfo.getUserName());
                // Audit status 0, 1 and 2 map to in-review, verified and rejected labels; any
                // other value leaves the label as it was.
                switch (loginInfo.getAuditStatus()) {
                    case 0:
                        mView.binding.verifyStatus.setText("实名审核中");
                        break;
                    case 1:
                        mView.binding.verifyStatus.setText("已认证");
                        break;
                    case 2:
                        mView.binding.verifyStatus.setText("认证未通过");
                        break;
                }
            }
        });
    }

    public void openCamera() {
        // Photos pass through the compress and crop engines before callbackListener receives them,
        // so their crop and compress flags drive its path choice.
        PictureSelector.create(mView)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(new ImageCompressEngine())
                .setCropEngine(new ImageCropEngine(mView.mActivity, 1, 1))
                .forResult(callbackListener);
    }

    public void openAlbum() {
        // Selection mode 1 limits picking to one image, which is why callbackListener reads only
        // the first result; gallery thumbnails load through the Glide engine.
        PictureSelector.create(mView)
                .openGallery(SelectMimeType.ofImage())
                // 单选
                .setSelectionMode(1)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new ImageCompressEngine())
                .setCropEngine(new ImageCropEngine(mView, 1, 1))
                .forResult(callbackListener);
    }

    /**
     * There is no finish override here: on success the dialog stays open until updateUserinfo
     * finishes, so the user sees one continuous wait, and on failure the dialog is closed before
     * the toast.
     */
    private void uploadAvatar(String filePath) {
        fileModel.uploadFile(filePath, new ResponseCallback<BaseData<FileUpload>>() {
            @Override
            public void start() {
                super.start();
                mView.showDialog();
            }

            @Override
            public void onResponse(BaseData<FileUpload> data) {
                if (data.isSuccess() && data.getData() != null) {
                    String avatar = data.getData().getUrl();
                    updateUserinfo(avatar);
                } else {
                    mView.dismiss();
                    mView.showToast("头像上传失败");
                }
            }
        });
    }

    private void updateUserinfo(String avatar) {
        Map<String, String> params = new HashMap<>();
        // The uploaded file's URL is sent as the avatar together with the current user's id from
        // UserUtils.
        params.put("avatarImage", avatar);
        params.put("workId", String.valueOf(UserUtils.getInstance().getUserId()));
        salerModel.salerSubmitVerifyInfo(params, new ResponseCallback<BaseDataSimple>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseDataSimple data) {
                if (data.isSuccess()) {
                    // Subscribers to this string event can reload the profile; this method does
                    // not refresh the screen's own fields.
                    EventBus.getDefault().post("event_userinfo");
                } else {
                    // On failure the whole response object is passed to showToast.
                    mView.showToast(data);
                }
            }
        });
    }
}
