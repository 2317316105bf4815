/*
 * Shows the signed-in user's invite code and lets them copy it or share an invite web page, with a
 * toolbar menu item that opens CustomerActivity. initTitle sets up the status bar and a
 * transparent toolbar. initView fills in the code text and hooks the copy and share buttons to one
 * shared listener that branches on the clicked view's id. The invite code is read from UserUtils
 * on each use, both for display and for copying.
 */
package com.quarevo.tech.view.saler.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.base.presenter.BasePresenter;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.ShareUtils;
import com.foin.baselibrary.utils.StringUtils;
import com.foin.baselibrary.view.dialog.InviteShareDialog;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.gyf.immersionbar.ImmersionBar;
import com.quarevo.tech.R;
import com.quarevo.tech.databinding.SalerInviteActivityBinding;
import com.quarevo.tech.utils.UserUtils;

/**
 * There is no screen-specific presenter, because every action here is handled inside the activity.
 */
public class InviteActivity extends BaseActivity<SalerInviteActivityBinding, BasePresenter> {

    @Override
    public void initTitle() {
        super.initTitle();
        ImmersionBar.with(this)
                .statusBarView(binding.statusBar)
                .init();
        new NavigationBar.Builder(this, binding.toolbarParent)
                .setToolbarBack(R.color.transparent)
                .setNavigationIcon(R.mipmap.ic_arrow_back_white)
                .setTitle("邀请有礼")
                .setTitleTextColor(Color.WHITE)
                .setMenuText("我的客户")
                .setMenuTextColor(Color.WHITE)
                .setMenuClickListener(new ViewSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        startActivity(CustomerActivity.class);
                    }
                })
                .builder();
    }

    @Override
    public void initView() {
        super.initView();
        binding.inviteCode.setText("我的邀请码：" + UserUtils.getInstance().getInviteCode());
        binding.copy.setOnClickListener(onClick);
        binding.share.setOnClickListener(onClick);
    }


    /**
     * One listener serves both buttons. It is a field set at construction, so it already exists
     * when initView assigns it. Clicks from any other view id match no case and do nothing.
     */
    private final ViewSingleClickListener onClick = new ViewSingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            switch (view.getId()) {
                case R.id.copy:
                    StringUtils.copy(mActivity, UserUtils.getInstance().getInviteCode());
                    showToast("复制成功");
                    break;
                case R.id.share:
                    // The dialog reports a share type. Types 1 and 2 share the same page, title,
                    // text and icon and differ only in the scene argument passed (0 or 1). Any
                    // other value does nothing.
                    InviteShareDialog.build(mActivity, (shareType) -> {
                        switch (shareType) {
                            case 1:
                                // The launcher icon is decoded again on each share and passed as
                                // the share thumbnail.
                                Bitmap bitmap1 = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_user);
                                ShareUtils.shareWebpage2Wechat(mActivity, getString(R.string.wx_app_id), 0, "https://share.example/download/", "您的好友正在邀请您成为轻洁到家会员", "轻爽洁净，服务到家！让爱你的人更爱家！", bitmap1);
                                break;
                            case 2:
                                Bitmap bitmap2 = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_user);
                                ShareUtils.shareWebpage2Wechat(mActivity, getString(R.string.wx_app_id), 1, "https://share.example/download/", "您的好友正在邀请您成为轻洁到家会员", "轻爽洁净，服务到家！让爱你的人更爱家！", bitmap2);
                                break;
                        }
                    });
                    break;
            }
        }
    };

}
