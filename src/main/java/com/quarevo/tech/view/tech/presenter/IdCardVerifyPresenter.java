/*
 * Drives the ID-card verification screen. It loads the user's profile and, for one work type, the
 * stored verification record. Results are written straight into the activity's public fields and
 * binding, and the form is then painted from those fields. selectUserinfo is the entry point: it
 * shows the loading dialog and either chains to selectVerifyInfo or fills the page itself, so in
 * this flow fillPage runs after userinfo is assigned. Photos picked in openAlbum are uploaded and
 * their URL is handed back with the caller's type tag. submitVerifyInfo posts the form and closes
 * the screen on success.
 */
package com.quarevo.tech.view.tech.presenter;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.bean.BaseDataSimple;
import com.foin.baselibrary.pictureselector.GlideEngine;
import com.foin.baselibrary.pictureselector.ImageCompressEngine;
import com.foin.baselibrary.pictureselector.ImageCropEngine;
import com.foin.baselibrary.utils.ListUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.quarevo.tech.App;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.FileUpload;
import com.quarevo.tech.bean.LoginInfo;
import com.quarevo.tech.bean.VerifyInfo;
import com.quarevo.tech.network.ResponseCallback;
import com.quarevo.tech.utils.UserUtils;
import com.quarevo.tech.view.common.model.FileModel;
import com.quarevo.tech.view.saler.model.SalerModel;
import com.quarevo.tech.view.tech.activity.IdCardVerifyActivity;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class IdCardVerifyPresenter {

    /**
     * The activity is both view and state holder: this presenter reads and writes its public
     * fields userinfo, verifyInfo, idFontPath, idBackPath, realName and idNumber directly.
     */
    private final IdCardVerifyActivity mView;
    private final FileModel fileModel;
    private final SalerModel userModel;

    public IdCardVerifyPresenter(IdCardVerifyActivity activity) {
        mView = activity;
        fileModel = new FileModel();
        userModel = new SalerModel();
    }

    /**
     * 获取用户信息
     */
    public void selectUserinfo() {
        // This callback shows the dialog in start but has no finish override. The dialog is closed
        // either in the else branch below or by selectVerifyInfo's finish when the chain
        // continues.
        userModel.selectUserinfo(new ResponseCallback<BaseData<LoginInfo>>() {
            @Override
            public void start() {
                super.start();
                mView.showDialog();
            }

            @Override
            public void onResponse(BaseData<LoginInfo> data) {
                // If the response carries no data, userinfo becomes null and the refusal line
                // keeps its previous visibility. fillPage then treats the screen as editable, with
                // the normal submit button.
                mView.userinfo = data.getData();
                if (mView.userinfo != null) {
                    // Status 2 shows the server's refusal reason above the form; any other status
                    // hides it.
                    if (mView.userinfo.getAuditStatus() == 2) {
                        mView.binding.refuseReason.setVisibility(View.VISIBLE);
                        mView.binding.refuseReason.setText("审核失败原因：" + mView.userinfo.getRefuseReason());
                    } else {
                        mView.binding.refuseReason.setVisibility(View.GONE);
                    }
                }

                // For work type 2 the stored ID data is fetched first, so filling is deferred to
                // selectVerifyInfo's response. Other work types fill from whatever the activity
                // fields already hold.
                if (UserUtils.getInstance().getWorkType() == 2) {
                    selectVerifyInfo();
                } else {
                    mView.dismiss();
                    fillPage();
                }
            }
        });
    }

    /**
     * 获取认证信息
     */
    public void selectVerifyInfo() {
        userModel.selectVerifyInfo(new ResponseCallback<BaseData<VerifyInfo>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<VerifyInfo> data) {
                // Only a non-null record overwrites the cached paths, name and number; without
                // one, the page is filled with the fields' existing values.
                mView.verifyInfo = data.getData();
                if (mView.verifyInfo != null) {
                    mView.idFontPath = mView.verifyInfo.getIdAImage();
                    mView.idBackPath = mView.verifyInfo.getIdBImage();
                    mView.realName = mView.verifyInfo.getRealName();
                    mView.idNumber = mView.verifyInfo.getIdNumber();
                }

                // Runs even when there is no record, so the inputs and button still reflect
                // userinfo's audit status.
                fillPage();
            }
        });
    }

    /**
     * 填充页面
     */
    public void fillPage() {
        // Each side loads only when its path is non-empty, so an unset side keeps what the
        // ImageView already shows. Glide is bound to the application context, so these loads are
        // not tied to the activity's lifecycle.
        if (!TextUtils.isEmpty(mView.idFontPath)) {
            Glide.with(App.getApp())
                    .load(mView.idFontPath)
                    .into(mView.binding.ivFront);

        }

        if (!TextUtils.isEmpty(mView.idBackPath)) {
            Glide.with(App.getApp())
                    .load(mView.idBackPath)
                    .into(mView.binding.ivBack);
        }

        // Set unconditionally; a null name or number clears the field.
        mView.binding.name.setText(mView.realName);
        mView.binding.number.setText(mView.idNumber);

        // Status 0 (under review) locks both inputs. Null userinfo or any other status leaves them
        // editable.
        if (mView.userinfo != null && mView.userinfo.getAuditStatus() == 0) {
            // 审核中
            mView.binding.name.setEnabled(false);
            mView.binding.number.setEnabled(false);
        } else {
            mView.binding.name.setEnabled(true);
            mView.binding.number.setEnabled(true);
        }

        // Label and background follow the status: 1 gives a re-verify button, 0 a grey
        // under-review button, and null or any other status, such as 2, the normal submit button.
        if (mView.userinfo != null && mView.userinfo.getAuditStatus() == 1) {
            // 审核成功
            mView.binding.tvSubmit.setText("重新认证");
            mView.binding.tvSubmit.setBackgroundResource(R.drawable.solid_primary_corner_5_selector);
        } else if (mView.userinfo != null && mView.userinfo.getAuditStatus() == 0) {
            mView.binding.tvSubmit.setText("审核中");
            mView.binding.tvSubmit.setBackgroundResource(R.drawable.solid_bbbbbb_corner_5_shape);
        } else {
            mView.binding.tvSubmit.setText("提交认证");
            mView.binding.tvSubmit.setBackgroundResource(R.drawable.solid_primary_corner_5_selector);
        }
    }

    /**
     * 打开相册
     */
    public void openAlbum(int type) {
        // The picker never uses type; it is captured here and passed through uploadFile, so the
        // activity can tell which image slot the picture belongs to.
        PictureSelector.create(mView)
                .openGallery(SelectMimeType.ofImage())
                .isDisplayCamera(true)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new ImageCompressEngine())
                .setCropEngine(new ImageCropEngine(mView, -1, -1))
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Anything other than exactly one item, including a null or empty result,
                        // is ignored.
                        if (!ListUtils.isListNotEmpty(result) || result.size() != 1) {
                            return;
                        }

                        LocalMedia localMedia = result.get(0);

                        // 是否裁剪
                        if (localMedia.isCut() && !localMedia.isCompressed()) {
                            uploadFile(localMedia.getCutPath(), type);
                            return;
                        }

                        // 是否压缩
                        if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
                            uploadFile(localMedia.getCompressPath(), type);
                            return;
                        }

                        uploadFile(localMedia.getRealPath(), type);
                    }

                    // Cancelling does nothing; no dialog was opened for the picker.
                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 上传图片
     *
     * @param imagePath 图片地址
     */
    private void uploadFile(String imagePath, int type) {
        fileModel.uploadFile(imagePath, new ResponseCallback<BaseData<FileUpload>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<FileUpload> data) {
                // A failed response or a missing file object shows a failure toast, and the
                // activity is not told.
                if (!data.isSuccess() || data.getData() == null) {
                    mView.showToast("文件上传失败");
                    return;
                }

                // Only the uploaded URL and the caller's type reach the activity; the local path
                // is not passed back.
                mView.onUploadImageSuccess(data.getData().getUrl(), type);
            }
        });
    }

    /**
     * 提交认证
     */
    public void submitVerifyInfo(Map<String, String> data) {
        // The form map is sent unchanged, with no checks made here.
        userModel.salerSubmitVerifyInfo(data, new ResponseCallback<BaseDataSimple>() {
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
            public void onResponse(BaseDataSimple data) {
                // On success, the string "event_userinfo" is posted on the default EventBus so
                // subscribers can refresh the profile, and the screen closes. On failure the whole
                // response goes to showToast and the screen stays open.
                if (data.isSuccess()) {
                    mView.showToast("保存成功");
                    EventBus.getDefault().post("event_userinfo");
                    mView.finish();
                } else {
                    mView.showToast(data);
                }
            }
        });
    }
}
