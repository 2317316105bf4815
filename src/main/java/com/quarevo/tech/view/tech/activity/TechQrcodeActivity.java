package com.quarevo.tech.view.tech.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.base.presenter.BasePresenter;
import com.foin.baselibrary.utils.StringUtils;
import com.foin.baselibrary.view.widget.flowlayout.FlowLayout;
import com.foin.baselibrary.view.widget.flowlayout.TagAdapter;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.LoginInfo;
import com.quarevo.tech.databinding.TechQrcodeActivityBinding;
import com.quarevo.tech.utils.UserUtils;
import com.quarevo.zxing.util.CodeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the current technician's QR code, avatar, name and skill tags. goIntent passes the
 * LoginInfo extra. initView builds the QR bitmap from a fixed address plus the user id from
 * UserUtils, with the launcher icon as its centre image. It loads the avatar with Glide, behind a
 * placeholder, and splits the comma-separated skill string into tags for a flow layout.
 */
public class TechQrcodeActivity extends BaseActivity<TechQrcodeActivityBinding, BasePresenter> {
    /**
     * There is no null check on this extra, and initView dereferences it, so callers must pass a
     * non-null LoginInfo.
     */
    private LoginInfo loginInfo;
    private List<String> skillTagList;
    private static final String EXTRA_LOGIN_INFO = "extra_login_info";

    public static void goIntent(Context mContext, LoginInfo info){
        Intent intent = new Intent(mContext,TechQrcodeActivity.class);
        intent.putExtra(EXTRA_LOGIN_INFO,info);
        mContext.startActivity(intent);
    }

    @Override
    public boolean getIntentData() {
        loginInfo = (LoginInfo) getIntent().getSerializableExtra(EXTRA_LOGIN_INFO);
        return super.getIntentData();
    }

    @Override
    public void initView() {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        // The id comes from UserUtils, not from the passed LoginInfo.
        Bitmap qrcodeBitmap = CodeUtils.createQRCode("https://app.example/#/pages/service/jishi?t=3&id="
                + UserUtils.getInstance().getUserId(), 600, bitmap, 0.1f,Color.BLACK);
        binding.qrcode.setImageBitmap(qrcodeBitmap);

        Glide.with(this)
                .load(loginInfo.getAvatar())
                .placeholder(R.drawable.image_placeholder)
                .into(binding.avatar);
        binding.tvName.setText(loginInfo.getUserName());
        //技能标签
        skillTagList = new ArrayList<>();
        // Each comma-separated entry of the skill string becomes one tag chip.
        skillTagList.addAll(StringUtils.split(loginInfo.getSkillTags(),","));
        // A local adapter is enough, because the tag list is not changed after this point.
        TagAdapter<String> mySkillAdapter = new TagAdapter<String>(skillTagList) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(TechQrcodeActivity.this).inflate(
                        R.layout.userinfo_verify_skill_tag_item_view, binding.jobSkillTfl, false);
                tv.setText(o);
                return tv;
            }
        };
        binding.jobSkillTfl.setAdapter(mySkillAdapter);
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("我的二维码")
                .showBottomShadow(0)
                .builder();
    }
}
