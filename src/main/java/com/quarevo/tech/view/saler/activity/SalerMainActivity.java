/*
 * Bottom-navigation host that switches between three fragments by hiding and showing them instead
 * of replacing them. Each fragment is added under its index as a tag, "0" to "2". After the
 * activity is recreated, initView finds those tags in the FragmentManager and reuses those
 * fragments instead of adding copies.
 */
package com.quarevo.tech.view.saler.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.base.presenter.BasePresenter;
import com.gyf.immersionbar.ImmersionBar;
import com.quarevo.tech.R;
import com.quarevo.tech.databinding.SalerMainActivityBinding;
import com.quarevo.tech.view.saler.fragment.MyFragment;
import com.quarevo.tech.view.saler.fragment.PerformanceStatsFragment;
import com.quarevo.tech.view.saler.fragment.WorkbenchFragment;

import java.util.ArrayList;
import java.util.List;

public class SalerMainActivity extends BaseActivity<SalerMainActivityBinding, BasePresenter> {

    /**
     * Positions match both the navigation indices and the fragment tags.
     */
    private final List<Fragment> mFragments = new ArrayList<>();
    /**
     * -1 means no fragment has been shown yet.
     */
    private int mCurrentIndex = -1;

    @Override
    public void initTitle() {
        super.initTitle();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    public void initView() {
        super.initView();

        Fragment workbench = getSupportFragmentManager().findFragmentByTag("0");
        Fragment performance = getSupportFragmentManager().findFragmentByTag("1");
        Fragment my = getSupportFragmentManager().findFragmentByTag("2");
        mFragments.add(workbench != null ? workbench : new WorkbenchFragment());
        mFragments.add(performance != null ? performance : new PerformanceStatsFragment());
        mFragments.add(my != null ? my : new MyFragment());

        binding.bottomNavi.setOnBottomNavigationClickListener(index -> {
            showFragment(index);
            return true;
        });
        showFragment(0);
        binding.bottomNavi.setChecked(0);
    }

    private void showFragment(int index) {
        if (mCurrentIndex == index) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment targetFragment = mFragments.get(index);
        Fragment currentFragment = mCurrentIndex != -1 ? mFragments.get(mCurrentIndex) : null;

        if (currentFragment != null) {
            transaction.hide(currentFragment);
        } else {
            // On the first call no fragment is tracked, so every other fragment already attached,
            // such as one restored after recreation, is hidden explicitly.
            for (Fragment f : mFragments) {
                if (f != targetFragment && f.isAdded()) {
                    transaction.hide(f);
                }
            }
        }

        if (!targetFragment.isAdded()) {
            transaction.add(R.id.frameLayout, targetFragment, String.valueOf(index));
        }
        transaction.show(targetFragment);
        // Commits even after the state has been saved, so a switch made then may be lost if the
        // activity is restored.
        transaction.commitAllowingStateLoss();

        mCurrentIndex = index;
    }

}
