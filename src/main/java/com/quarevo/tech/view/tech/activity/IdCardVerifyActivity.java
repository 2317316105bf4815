/*
 * A real-name check screen that gathers front and back ID image paths, a name and an ID number. It
 * can start prefilled from goIntent extras, and loadData asks the presenter for the user's info.
 * Tapping an image slot asks for permissions, then lets the presenter open the album; the uploaded
 * URL comes back through onUploadImageSuccess. While userinfo is set with audit status 0, both
 * image taps and submit are blocked. After the checks pass, work type 2 sends the data through the
 * presenter; other work types return it to the caller as an activity result.
 */
package com.quarevo.tech.view.tech.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.LoginInfo;
import com.quarevo.tech.bean.VerifyInfo;
import com.quarevo.tech.databinding.IdCardVerifyActivityBinding;
import com.quarevo.tech.utils.UserUtils;
import com.quarevo.tech.view.tech.activity.iview.IIdCardVerifyView;
import com.quarevo.tech.view.tech.presenter.IdCardVerifyPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * @description 实名认证
 */
public class IdCardVerifyActivity extends BaseActivity<IdCardVerifyActivityBinding, IdCardVerifyPresenter>
        implements IIdCardVerifyView {
    /**
     * These keys are used both for the launching intent and for the result intent, so the caller
     * reads back the same names it wrote.
     */
    public static final String EXTRA_FRONT_PATH = "extra_front_path";
    public static final String EXTRA_BACK_PATH = "extra_back_path";
    public static final String EXTRA_REAL_NAME = "extra_real_name";
    public static final String EXTRA_CARD_NUMBER = "extra_card_number";
    /**
     * Starts as the path given by the caller, then is replaced by the network path after each
     * upload; submit needs both paths non-empty.
     */
    public String idFontPath;
    public String idBackPath;

    public String realName;
    public String idNumber;
    /**
     * Used only as an audit gate in the click handler; while it is null, no action is blocked.
     */
    public LoginInfo userinfo;
    public VerifyInfo verifyInfo;

    /**
     * Starts the screen for a result. When work type is not 2, the caller gets RESULT_OK with the
     * same four extra keys.
     */
    public static void goIntent(Activity activity, String frontPath, String backPath, String realName, String cardNumber, int requestCode) {
        Intent intent = new Intent(activity, IdCardVerifyActivity.class);
        intent.putExtra(EXTRA_FRONT_PATH, frontPath);
        intent.putExtra(EXTRA_BACK_PATH, backPath);
        intent.putExtra(EXTRA_REAL_NAME, realName);
        intent.putExtra(EXTRA_CARD_NUMBER, cardNumber);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public IdCardVerifyPresenter getPresenter() {
        return new IdCardVerifyPresenter(this);
    }

    @Override
    public boolean getIntentData() {
        // Extras that are missing stay null, and TextUtils.isEmpty treats them as empty during
        // submit checks.
        idFontPath = getIntent().getStringExtra(EXTRA_FRONT_PATH);
        idBackPath = getIntent().getStringExtra(EXTRA_BACK_PATH);
        realName = getIntent().getStringExtra(EXTRA_REAL_NAME);
        idNumber = getIntent().getStringExtra(EXTRA_CARD_NUMBER);
        return super.getIntentData();
    }


    @Override
    public void initView() {
        binding.fl1.setOnClickListener(onClick);
        binding.fl2.setOnClickListener(onClick);
        binding.tvSubmit.setOnClickListener(onClick);
    }

    @Override
    public void initTitle() {
        super.initTitle();

        new NavigationBar.Builder(this)
                .setTitle("实名认证")
                .showBottomShadow(0)
                .builder();
    }

    @Override
    public void loadData() {
        super.loadData();
        // Asks the presenter for user info; until userinfo holds a value, the audit-status gate in
        // the click handler does nothing.
        mPresenter.selectUserinfo();
    }

    @Override
    public void onUploadImageSuccess(String netPath, int uploadType) {
        // uploadType 1 is the front image and 2 is the back image; any other value neither shows
        // nor stores the path. Glide shows the placeholder until the network image loads.
        if (uploadType == 1) {
            Glide.with(this).load(netPath).placeholder(R.drawable.image_placeholder).into(binding.ivFront);
            idFontPath = netPath;
        } else if (uploadType == 2) {
            Glide.with(this).load(netPath).placeholder(R.drawable.image_placeholder).into(binding.ivBack);
            idBackPath = netPath;
        }
    }


    /**
     * Apps targeting Android 13 (TIRAMISU) or later, on devices running it, request
     * READ_MEDIA_IMAGES in place of the external storage permissions. A denial only skips opening
     * the album.
     */
    private void openAlbum(int uploadType) {
        // Both conditions must hold for the media permission set. For example, an app targeting 33
        // on a device running 32 still gets the two storage permissions plus CAMERA.
        getPermission(this,
                getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU
                        && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
                        new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA"} :
                        new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"},
                getString(R.string.app_name) + "申请获取相机和读写储存权限",
                getString(R.string.app_name) + "申请获取相机和读写储存权限，以便于您能选择和拍摄图片，拒绝或取消授权不影响使用其他服务",
                granted -> {
                    if (granted) {
                        mPresenter.openAlbum(uploadType);
                    }
                });
    }

    /**
     * One handler serves the two image frames and the submit button, choosing the action by view
     * id.
     */
    private final ViewSingleClickListener onClick = new ViewSingleClickListener() {

        @Override
        public void onSingleClick(View view) {
            switch (view.getId()) {
                case R.id.fl_1:
                    // Audit status 0 makes the screen read-only for every action, so the pending
                    // images can't be replaced.
                    if (userinfo!=null&&userinfo.getAuditStatus()==0){
                        showToast("实名认证审核中");
                        return;
                    }
                    openAlbum(1);
                    break;
                case R.id.fl_2:
                    if (userinfo!=null&&userinfo.getAuditStatus()==0){
                        showToast("实名认证审核中");
                        return;
                    }
                    openAlbum(2);
                    break;
                case R.id.tv_submit:
                    if (userinfo!=null&&userinfo.getAuditStatus()==0){
                        showToast("实名认证审核中");
                        return;
                    }
                    // The checks run in a fixed order: front image, back image, name, number; the
                    // first failure shows its toast and stops.
                    if (TextUtils.isEmpty(idFontPath)) {
                        showToast("请选择身份证正面照片");
                        return;
                    }

                    if (TextUtils.isEmpty(idBackPath)) {
                        showToast("请选择身份证反面照片");
                        return;
                    }

                    if (TextUtils.isEmpty(binding.name.getText())) {
                        showToast("请输入本人真实姓名");
                        return;
                    }

                    if (TextUtils.isEmpty(binding.number.getText())) {
                        showToast("请输入身份证号");
                        return;
                    }
                    // Work type 2 submits straight to the server through saveVerifyInfo; every
                    // other work type returns the values to the calling screen.
                    if (UserUtils.getInstance().getWorkType() == 2){
                        saveVerifyInfo();
                    }else{
                        Intent intent = new Intent();
                        intent.putExtra(EXTRA_FRONT_PATH, idFontPath);
                        intent.putExtra(EXTRA_BACK_PATH, idBackPath);
                        // Name and number are taken from the text fields as edited, not from the
                        // realName and idNumber read from the intent.
                        intent.putExtra(EXTRA_REAL_NAME, binding.name.getText().toString());
                        intent.putExtra(EXTRA_CARD_NUMBER, binding.number.getText().toString());
                        setResult(RESULT_OK, intent);
                        finish();
                    }


                    break;
            }
        }
    };

    /**
     * Checks the two image paths and both text fields again, then builds the request map. idAImage
     * carries the front image and idBImage the back image, alongside workId, idNo and name, before
     * the presenter submits them.
     */
    private void saveVerifyInfo() {
        if (TextUtils.isEmpty(idFontPath)) {
            showToast("请上传上传身份证正面图");
            return;
        }
        if (TextUtils.isEmpty(idBackPath)) {
            showToast("请上传上传身份证反面图");
            return;
        }

        if (TextUtils.isEmpty(binding.name.getText().toString())) {
            showToast("请输入真实姓名");
            return;
        }

        if (TextUtils.isEmpty(binding.number.getText().toString())) {
            showToast("请输入身份证号");
            return;
        }

        Map<String, String> resultMap = new HashMap<>();
        resultMap.put("workId", String.valueOf(UserUtils.getInstance().getUserId()));
        resultMap.put("idAImage", idFontPath);
        resultMap.put("idBImage", idBackPath);
        resultMap.put("idNo", binding.number.getText().toString());
        resultMap.put("name", binding.name.getText().toString());
        mPresenter.submitVerifyInfo(resultMap);
    }

}
