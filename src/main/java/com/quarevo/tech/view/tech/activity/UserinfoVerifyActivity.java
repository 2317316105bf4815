/*
 * Lets the user review and submit identity verification: an ID card front and back with name and
 * number, a work-uniform photo, up to three qualification images, skill tags and a
 * self-introduction. Loading happens in a chain. loadData asks the presenter for user info,
 * onGetUserinfoSuccess shows the audit status and then requests the stored verification info, and
 * onGetVerifyInfoSuccess fills the shared path and name fields. Each section's row opens a child
 * screen with the current values and a request code, and onActivityResult overwrites the matching
 * fields from that screen's result. Saving checks those fields, builds a parameter map for the
 * presenter, and on success posts an event and closes.
 */
package com.quarevo.tech.view.tech.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.utils.StringUtils;
import com.foin.baselibrary.view.widget.flowlayout.FlowLayout;
import com.foin.baselibrary.view.widget.flowlayout.TagAdapter;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.LoginInfo;
import com.quarevo.tech.bean.VerifyInfo;
import com.quarevo.tech.databinding.UserinfoVerifyActivityBinding;
import com.quarevo.tech.utils.UserUtils;
import com.quarevo.tech.view.tech.activity.iview.IUserinfoVerifyView;
import com.quarevo.tech.view.tech.presenter.UserinfoVerifyPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人信息认证界面
 */
public class UserinfoVerifyActivity extends BaseActivity<UserinfoVerifyActivityBinding, UserinfoVerifyPresenter> implements IUserinfoVerifyView {

    /**
     * 身份认证请求码
     */
    private static final int REQUEST_CODE_ID_VERIFY = 1;
    /**
     * 工装图片请求码
     */
    private static final int REQUEST_CODE_WORK_IMAGE = 2;
    /**
     * 资质证书请求码
     */
    private static final int REQUEST_CODE_QUALITY_IMAGE = 3;
    /**
     * 技能标签请求码
     */
    private static final int REQUEST_CODE_SKILL_TAG = 4;

    /**
     * 用户信息
     */
    private LoginInfo userinfo;
    /**
     * 技能标签列表
     */
    private List<String> skillTagList;
    /**
     * Built over skillTagList in initView; later updates change that list in place and then call
     * notifyDataChanged so the flow layout redraws.
     */
    private TagAdapter<String> skillTagAdapter;
    /**
     * 身份证图片、地址
     */
    private String idFontPath, idBackPath, realName, idCardNumber, workImagePath, qualifyImagePath, healthyImagePath, otherImagePath;

    @Override
    public void initView() {
        // Keeps the counter beside the introduction box in step with its length, so 37 typed
        // characters show "37/200"; this listener only displays the 200 limit.
        binding.introduce.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                binding.textLength.setText(editable == null ? "0/200" : editable.length() + "/200");
            }
        });
        skillTagList = new ArrayList<>();
        // Each tag is a TextView inflated from the skill-tag item layout with the flow layout as
        // parent but not attached, so the item's layout params apply.
        skillTagAdapter = new TagAdapter<String>(skillTagList) {
            @Override
            public View getView(FlowLayout parent, int position, String skill) {
                TextView view = (TextView) LayoutInflater.from(UserinfoVerifyActivity.this).inflate(R.layout.userinfo_verify_skill_tag_item_view, binding.jobSkillTfl, false);
                view.setText(skill);
                return view;
            }
        };
        binding.jobSkillTfl.setAdapter(skillTagAdapter);
        // All five clickable rows go to onClick, which picks the action by view id.
        binding.idcardView.setOnClickListener(this::onClick);
        binding.workImageView.setOnClickListener(this::onClick);
        binding.otherQualifyView.setOnClickListener(this::onClick);
        binding.skillTagView.setOnClickListener(this::onClick);
        binding.tvSave.setOnClickListener(this::onClick);
    }

    /**
     * Child screens get the current values so they open prefilled; the audit status is passed as
     * -1 while user info has not loaded, the same code the status display treats as unverified.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.idcardView:
                IdCardVerifyActivity.goIntent(this, idFontPath, idBackPath, realName, idCardNumber, REQUEST_CODE_ID_VERIFY);
                break;
            case R.id.workImageView:
                WorkImageActivity.goIntent(this, workImagePath, userinfo == null ? -1 : userinfo.getAuditStatus(), REQUEST_CODE_WORK_IMAGE);
                break;
            case R.id.otherQualifyView:
                QualifyImageActivity.goIntent(this, qualifyImagePath, healthyImagePath, otherImagePath, userinfo == null ? -1 : userinfo.getAuditStatus(), REQUEST_CODE_QUALITY_IMAGE);
                break;
            case R.id.skillTagView:
                SkillTagActivity.goIntent(this, skillTagList, userinfo == null ? -1 : userinfo.getAuditStatus(), REQUEST_CODE_SKILL_TAG);
                break;
            case R.id.tvSave:
                // Status 0 means the submission is under review, so saving is refused with a
                // toast; any other status, or user info not yet loaded, goes on to validation.
                if (userinfo != null && userinfo.getAuditStatus() == 0) {
                    showToast("认证信息审核中");
                    return;
                }
                saveVerifyInfo();
                break;
        }
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("个人信息")
                .showBottomShadow(0)
                .builder();
    }

    @Override
    public UserinfoVerifyPresenter getPresenter() {
        return new UserinfoVerifyPresenter(this);
    }

    @Override
    public void loadData() {
        // Starts the load chain; verification info is requested only after user info arrives in
        // onGetUserinfoSuccess.
        mPresenter.selectUserinfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch ignores a cancelled result or a missing intent, leaving earlier values
        // intact.
        switch (requestCode) {
            case REQUEST_CODE_ID_VERIFY:
                //身份认证
                if (data == null || resultCode != RESULT_OK) return;
                idFontPath = data.getStringExtra("extra_front_path");
                idBackPath = data.getStringExtra("extra_back_path");
                realName = data.getStringExtra("extra_real_name");
                idCardNumber = data.getStringExtra("extra_card_number");
                binding.userName.setText(realName);
                // The status reads as pending submission because the new ID data exists only on
                // this screen until it is saved.
                binding.idcardStatus.setText("待提交");
                binding.idcardStatus.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
                break;
            case REQUEST_CODE_WORK_IMAGE:
                //工装照片
                if (data == null || resultCode != RESULT_OK) return;
                workImagePath = data.getStringExtra("extra_work_image");
                // An empty path from the child screen hides the preview and brings back the hint
                // instead of loading nothing.
                if (!TextUtils.isEmpty(workImagePath)) {
                    binding.jobImage.setVisibility(View.VISIBLE);
                    binding.jobImageDesc.setVisibility(View.INVISIBLE);
                    binding.jobImageNumber.setText("待提交");
                    Glide.with(UserinfoVerifyActivity.this).load(workImagePath).into(binding.jobImage);
                } else {
                    binding.jobImage.setVisibility(View.GONE);
                    binding.jobImageDesc.setVisibility(View.VISIBLE);
                    binding.jobImageNumber.setText(null);
                }
                break;
            case REQUEST_CODE_QUALITY_IMAGE:
                //资质证书
                if (data == null || resultCode != RESULT_OK) return;
                qualifyImagePath = data.getStringExtra("extra_quality_image");
                healthyImagePath = data.getStringExtra("extra_healthy_image");
                otherImagePath = data.getStringExtra("extra_other_image");
                // Collects a label for each image present, each followed by a separator, then
                // drops the last character; with the qualification and health images present this
                // gives their two labels joined and "(2/3)", and with none present both texts are
                // cleared.
                StringBuffer sb = new StringBuffer();
                int number = 0;
                if (!TextUtils.isEmpty(qualifyImagePath)) {
                    number++;
                    sb.append("从业资格证、");
                }
                if (!TextUtils.isEmpty(healthyImagePath)) {
                    number++;
                    sb.append("健康证、");
                }
                if (!TextUtils.isEmpty(otherImagePath)) {
                    number++;
                    sb.append("其他资质、");
                }
                if (!TextUtils.isEmpty(sb)) {
                    binding.qualifyName.setText(sb.substring(0, sb.length() - 1));
                    binding.otherQualifyCount.setText("(" + number + "/3)");
                } else {
                    binding.qualifyName.setText(null);
                    binding.otherQualifyCount.setText(null);
                }
                break;
            case REQUEST_CODE_SKILL_TAG:
                //技能标签
                if (data == null || resultCode != RESULT_OK) return;
                // The returned list fully replaces the current tags; the cast expects the child to
                // have put a serializable List of strings under that key.
                skillTagList.clear();
                skillTagList.addAll((List<String>) data.getSerializableExtra("extra_skill_tag"));
                skillTagAdapter.notifyDataChanged();
                binding.jobSkillTfl.setVisibility(View.VISIBLE);
                binding.jobSkillTip.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onGetUserinfoSuccess(LoginInfo userinfo) {
        this.userinfo = userinfo;
        // The phone number comes from the locally stored user, not from the loaded info.
        binding.telephone.setText(UserUtils.getInstance().getPhone());
        binding.userName.setText(userinfo.getUserName());
        switch (userinfo.getAuditStatus()) {
            case 0:
                binding.idcardStatus.setText("审核中");
                binding.idcardStatus.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                binding.tvSave.getDelegate().setBackgroundColor(ContextCompat.getColor(this, R.color.color_999999));
                binding.refuseReason.setVisibility(View.GONE);
                break;
            case 1:
                binding.idcardStatus.setText("已认证");
                binding.idcardStatus.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                binding.tvSave.getDelegate().setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
                binding.refuseReason.setVisibility(View.GONE);
                break;
            case 2:
                binding.idcardStatus.setText("认证失败");
                binding.idcardStatus.setTextColor(ContextCompat.getColor(this, R.color.red));
                binding.tvSave.getDelegate().setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
                binding.refuseReason.setVisibility(View.VISIBLE);
                binding.refuseReason.setText("审核失败原因：" + userinfo.getRefuseReason());
                break;
            case -1:
                binding.idcardStatus.setText("未认证");
                binding.idcardStatus.setTextColor(ContextCompat.getColor(this, R.color.red));
                binding.tvSave.getDelegate().setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
                binding.refuseReason.setVisibility(View.GONE);
                break;
        }
        // Second step of the load chain; its result fills the section fields.
        mPresenter.selectVerifyInfo();
    }

    /**
     * Copies server values into the same fields the child screens edit, so a section the user
     * leaves untouched is resubmitted as loaded; the work photo reads as uploaded instead of
     * pending submission to mark data that is already on the server.
     */
    @Override
    public void onGetVerifyInfoSuccess(VerifyInfo verifyinfo) {
        //认证信息
        idFontPath = verifyinfo.getIdAImage();
        idBackPath = verifyinfo.getIdBImage();
        realName = verifyinfo.getRealName();
        idCardNumber = verifyinfo.getIdNumber();
        workImagePath = verifyinfo.getAvatarImage();
        qualifyImagePath = verifyinfo.getJobImage();
        healthyImagePath = verifyinfo.getHealthImage();
        otherImagePath = verifyinfo.getCredentialsImages();
        if (!TextUtils.isEmpty(verifyinfo.getAvatarImage())) {
            binding.jobImage.setVisibility(View.VISIBLE);
            binding.jobImageDesc.setVisibility(View.INVISIBLE);
            binding.jobImageNumber.setText("已上传");
            Glide.with(UserinfoVerifyActivity.this).load(verifyinfo.getAvatarImage()).into(binding.jobImage);
        } else {
            binding.jobImage.setVisibility(View.GONE);
            binding.jobImageDesc.setVisibility(View.VISIBLE);
            binding.jobImageNumber.setText(null);
        }
        StringBuffer sb = new StringBuffer();
        int number = 0;
        if (!TextUtils.isEmpty(verifyinfo.getJobImage())) {
            number++;
            sb.append("从业资格证、");
        }
        if (!TextUtils.isEmpty(verifyinfo.getHealthImage())) {
            number++;
            sb.append("健康证、");
        }
        if (!TextUtils.isEmpty(verifyinfo.getCredentialsImages())) {
            number++;
            sb.append("其他资质、");
        }
        if (!TextUtils.isEmpty(sb)) {
            binding.qualifyName.setText(sb.substring(0, sb.length() - 1));
            binding.otherQualifyCount.setText("(" + number + "/3)");
        } else {
            binding.qualifyName.setText(null);
            binding.otherQualifyCount.setText(null);
        }
        // Tags arrive as one comma-separated string and are split into the list; an empty string
        // hides the tag layout and shows the tip instead.
        if (!TextUtils.isEmpty(verifyinfo.getSkillTags())) {
            skillTagList.addAll(StringUtils.split(verifyinfo.getSkillTags(), ","));
            skillTagAdapter.notifyDataChanged();
            binding.jobSkillTfl.setVisibility(View.VISIBLE);
            binding.jobSkillTip.setVisibility(View.GONE);
        } else {
            binding.jobSkillTfl.setVisibility(View.GONE);
            binding.jobSkillTip.setVisibility(View.VISIBLE);
        }
        binding.introduce.setText(verifyinfo.getDescription());

    }

    @Override
    public void onSubmitVerifyInfoSuccess() {
        showToast("保存成功");
        // Posts a plain String event on the default EventBus, so only subscribers taking a String
        // receive it.
        EventBus.getDefault().post("event_userinfo");
        finish();
    }

    /**
     * 保存认证信息
     */
    private void saveVerifyInfo() {
        // Checks run in a fixed order and stop at the first missing item with a toast, so the user
        // sees one prompt at a time; the other-qualification image is the only optional image.
        if (TextUtils.isEmpty(idFontPath)) {
            showToast("请上传上传身份证正面图");
            return;
        }
        if (TextUtils.isEmpty(idBackPath)) {
            showToast("请上传上传身份证反面图");
            return;
        }
        if (TextUtils.isEmpty(realName)) {
            showToast("请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(idCardNumber)) {
            showToast("请输入身份证号");
            return;
        }
        if (TextUtils.isEmpty(workImagePath)) {
            showToast("请上传工装图片");
            return;
        }
        if (TextUtils.isEmpty(qualifyImagePath)) {
            showToast("请上传资质证书");
            return;
        }
        if (TextUtils.isEmpty(healthyImagePath)) {
            showToast("请上传健康证");
            return;
        }
        if (skillTagList == null || skillTagList.size() < 1) {
            showToast("请选择技能标签");
            return;
        }
        if (TextUtils.isEmpty(binding.introduce.getText())) {
            showToast("请输入个人介绍");
            return;
        }
        // Keys are the request field names handed to the presenter; otherImage is added only when
        // present, so it is absent from the map rather than empty.
        Map<String, String> params = new HashMap<>();
        params.put("workId", String.valueOf(UserUtils.getInstance().getUserId()));
        params.put("avatarImage", workImagePath);
        params.put("healthImage", healthyImagePath);
        params.put("idAImage", idFontPath);
        params.put("idBImage", idBackPath);
        params.put("idNo", idCardNumber);
        params.put("jobImage", qualifyImagePath);
        params.put("name", realName);
        params.put("description", binding.introduce.getText().toString());
        if (!TextUtils.isEmpty(otherImagePath)) {
            params.put("otherImage", otherImagePath);
        }
        // The tag list is joined into a single string by StringUtils.addComma.
        params.put("skillTags", StringUtils.addComma(skillTagList, true));
        try {
            // Sex comes from the parity of the second-to-last character of the ID number: for a
            // number ending "0371" the digit 7 is odd, giving "1", and an even digit gives "2". A
            // one-character number or a non-digit in that place throws, and the catch falls back
            // to "2".
            params.put("sex", Integer.parseInt(idCardNumber.substring(idCardNumber.length() - 2, idCardNumber.length() - 1)) % 2 == 0 ? "2" : "1");
        } catch (Exception e) {
            params.put("sex", "2");
        }
        mPresenter.submitVerifyInfo(params);
    }
}
