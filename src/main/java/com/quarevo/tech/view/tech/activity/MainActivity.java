/*
 * A host for three tab fragments inside one frame, switched by hiding and showing them rather than
 * replacing them. Each fragment's tag is its tab index, so fragments the FragmentManager already
 * holds are reused. The bar's listener always returns true, so the highlight always follows a tap.
 * The first tab depends on audit status: any value other than 1 opens tab 2, and 1 opens tab 0.
 */
package com.quarevo.tech.view.tech.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.base.presenter.BasePresenter;
import com.gyf.immersionbar.ImmersionBar;
import com.quarevo.tech.R;
import com.quarevo.tech.databinding.MainActivityBinding;
import com.quarevo.tech.utils.UserUtils;
import com.quarevo.tech.view.tech.fragment.BusyFragment;
import com.quarevo.tech.view.tech.fragment.MyFragment;
import com.quarevo.tech.view.tech.fragment.OrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 主界面
 **/
public class MainActivity extends BaseActivity<MainActivityBinding, BasePresenter> {
    /**
     * List index, tab position and fragment tag are the same number: 0 is orders, 1 is busy and 2
     * is my.
     */
    private final List<Fragment> mFragments = new ArrayList<>();
    /**
     * -1 means no fragment has been shown by this instance yet.
     */
    private int mCurrentIndex = -1;

    @Override
    public void initView() {
        // Looking fragments up by tag reuses any the manager has restored, so a second copy is not
        // added to the frame.
        Fragment order = getSupportFragmentManager().findFragmentByTag("0");
        Fragment busy = getSupportFragmentManager().findFragmentByTag("1");
        Fragment my = getSupportFragmentManager().findFragmentByTag("2");
        mFragments.add(order != null ? order : new OrderFragment());
        mFragments.add(busy != null ? busy : new BusyFragment());
        mFragments.add(my != null ? my : new MyFragment());
        binding.bottomNavi.setOnBottomNavigationClickListener(pos -> {
            showFragment(pos);
            return true;
        });
        //未认证默认展示个人中心页面，审核成功展示工作台
        if (UserUtils.getInstance().getAuditStatus() != 1) {

            // Both calls are needed because setChecked only changes the bar's icons and does not
            // fire the listener that would switch fragments.
            showFragment(2);

            binding.bottomNavi.setChecked(2);
        }else {
            showFragment(0);
            binding.bottomNavi.setChecked(0);
        }

    }

    @Override
    public void initTitle() {
        super.initTitle();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    private void showFragment(int pos) {
        // Tapping the tab that is already shown does nothing.
        if (mCurrentIndex == pos) {
            return;
        }

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment show = mFragments.get(pos);
        Fragment hide = (mCurrentIndex == -1) ? null : mFragments.get(mCurrentIndex);
        if (hide != null) {
            fragmentTransaction.hide(hide);
        } else {
            // With no current index known, any other fragment already added, such as a restored
            // one, is hidden so that only the target stays visible.
            for (Fragment f : mFragments) {
                if (f != show && f.isAdded()) {
                    fragmentTransaction.hide(f);
                }
            }
        }
        if (!show.isAdded()) {
            // The tag is the position, matching the lookups in initView.
            fragmentTransaction.add(R.id.frameLayout, show, String.valueOf(pos));
        }

        fragmentTransaction.show(show);
        // Commits even if the activity's state has already been saved, accepting that this change
        // may not survive a restore.
        fragmentTransaction.commitAllowingStateLoss();
        mCurrentIndex = pos;
    }
}
