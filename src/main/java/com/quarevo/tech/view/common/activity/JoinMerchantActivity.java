/*
 * Lets the user join a merchant by invite code. The header is sized to sit under a transparent
 * toolbar and the status bar. Submitting checks the code's length and passes it to the presenter's
 * joinShop.
 */
package com.quarevo.tech.view.common.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.gyf.immersionbar.ImmersionBar;
import com.quarevo.tech.R;
import com.quarevo.tech.databinding.JoinMerchantActivityBinding;
import com.quarevo.tech.view.common.presenter.JoinMerchantPresenter;

import java.util.Objects;

public class JoinMerchantActivity extends BaseActivity<JoinMerchantActivityBinding, JoinMerchantPresenter> {

    @Override
    public JoinMerchantPresenter getPresenter() {
        return new JoinMerchantPresenter(this);
    }

    @Override
    public void initTitle() {
        super.initTitle();
        NavigationBar.Builder builder = new NavigationBar.Builder(this, binding.toolbarParent);
        builder.setTitle("加入商家")
                .setToolbarBack(R.color.transparent)
                .builder();
    }

    @Override
    public void initView() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.headerView.getLayoutParams();
        // Converts 230 dp to pixels and adds the status bar height, because the header extends
        // behind the status bar. At density 3 with a 72 px status bar, this gives 690 + 72 = 762
        // px.
        layoutParams.height = (int) (DisplayUtils.dp2px(230) + ImmersionBar.getStatusBarHeight(this));
        binding.tvSubmit.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Accepts only exactly 6 characters of any kind: "12345" and "1234567" both get
                // the toast, while any 6-character text is sent.
                if (!TextUtils.isEmpty(binding.inviteCode.getText()) && Objects.requireNonNull(binding.inviteCode.getText()).length() == 6) {
                    mPresenter.joinShop(Objects.requireNonNull(binding.inviteCode.getText()).toString());
                } else {
                    showToast("请输入6位邀请码");
                }
            }
        });
    }


}
