/*
 * Role picker shown before login. Each of the two buttons stores a work type in the UserUtils
 * singleton and then opens LoginActivity, which reads that value back and refuses to continue
 * while it is 0.
 */
package com.quarevo.tech.view.common.activity;

import android.view.View;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.base.presenter.BasePresenter;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.quarevo.tech.R;
import com.quarevo.tech.databinding.ChooseRoleActivityBinding;
import com.quarevo.tech.utils.UserUtils;

public class ChooseRoleActivity extends BaseActivity<ChooseRoleActivityBinding, BasePresenter> {


    @Override
    public void initTitle() {
        ImmersionBar.with(this).init();
    }


    @Override
    public void initView() {
        super.initView();
        // The listener field is assigned when the instance is created, so it is already non-null
        // here, even though it is declared below.
        binding.techLogin.setOnClickListener(onClick);
        binding.salerLogin.setOnClickListener(onClick);
    }

    private final ViewSingleClickListener onClick = new ViewSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            int id = v.getId();
            if (id == R.id.techLogin) {
                // Work type 1 for the techLogin button and 2 for salerLogin; LoginActivity sends
                // this number as the workType login parameter.
                UserUtils.getInstance().setWorkType(1);
                startActivity(LoginActivity.class);
            } else if (id == R.id.salerLogin) {
                UserUtils.getInstance().setWorkType(2);
                startActivity(LoginActivity.class);
            }
        }
    };

}
