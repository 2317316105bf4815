/*
 * Shows income and expense records on two swipeable pages, each a fragment, under a tab strip.
 * Above them, totals derived from the user info the presenter returns. A date picker pushes the
 * same date into both fragments and then posts a refresh event for them. A withdrawal flow needs
 * the last fetched user info and is blocked until it arrives. A sticky EventBus subscription
 * re-fetches the user info after a successful withdrawal, which keeps the totals current.
 */
package com.quarevo.tech.view.common.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.utils.StringUtils;
import com.foin.baselibrary.view.adapter.FragmentAdapter;
import com.foin.baselibrary.view.widget.dialog.ApplicationDialog;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.foin.baselibrary.view.widget.wheelpicker.widget.WheelDatePicker;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.LoginInfo;
import com.quarevo.tech.databinding.BalanceActivityBinding;
import com.quarevo.tech.view.common.activity.iview.IBalanceView;
import com.quarevo.tech.view.common.fragment.IncomeOrderRecordFragment;
import com.quarevo.tech.view.common.fragment.WithdrawRecordFragment;
import com.quarevo.tech.view.common.presenter.BalancePresenter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ScaleTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description : 余额
 */
public class BalanceActivity extends BaseActivity<BalanceActivityBinding, BalancePresenter> implements IBalanceView, View.OnClickListener {

    /**
     * The tab titles are matched to pages by position, so their order must equal the order
     * fragments are added in initView: income first, then withdrawals.
     */
    private final String[] mTitles = {
            "收入", "支出"
    };
    /**
     * The fragment references are kept so the date dialog can call setDate on both pages directly.
     */
    private IncomeOrderRecordFragment orderRecordFragment;
    private WithdrawRecordFragment withdrawRecordFragment;
    /**
     * Stays null until onGetUserinfoSuccess runs, and the withdraw button checks it before opening
     * the withdrawal screen.
     */
    private LoginInfo loginInfo;

    @Override
    public BalancePresenter getPresenter() {
        return new BalancePresenter(this);
    }

    @Override
    public void initView() {
        List<Fragment> fragments = new ArrayList<>();
        orderRecordFragment = new IncomeOrderRecordFragment();
        fragments.add(orderRecordFragment);
        withdrawRecordFragment = new WithdrawRecordFragment();
        fragments.add(withdrawRecordFragment);
        FragmentAdapter fragmentAdapter = new FragmentAdapter(fragments, getSupportFragmentManager());
        binding.viewPager.setAdapter(fragmentAdapter);
        //避免在切换过程中fragment被销毁再新建，加载数据不友好
        binding.viewPager.setOffscreenPageLimit(fragments.size());

        initMagicIndicator();

        binding.withdraw.setOnClickListener(this);
        binding.timeFilter.setOnClickListener(this);
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this).setTitle("收支明细").builder();
    }

    @Override
    public void loadData() {
        // Registration happens before the first user-info request. Because the subscriber is
        // sticky, a withdrawal-success event already posted as sticky is delivered right on
        // registration.
        EventBus.getDefault().register(this);
        mPresenter.selectUserinfo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.timeFilter:
                buildChooseDateDialog();
                break;
            case R.id.withdraw:
                // A tap before user info has loaded, or after a failed load, shows a toast instead
                // of opening the withdrawal screen.
                if (loginInfo != null) {
                    WithdrawActivity.goIntent(this, loginInfo.getBalance());
                } else {
                    showToast("获取用户信息失败");
                }
                break;
        }
    }

    /**
     * Every String posted on the default bus reaches this method on the main thread, including the
     * refresh event this screen posts itself. Only the withdrawal-success string acts; the rest
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(String event) {
        if ("event_withdraw_apply_success".equals(event)) {
            mPresenter.selectUserinfo();
        }
    }

    @Override
    public void onGetUserinfoSuccess(LoginInfo loginInfo) {
        this.loginInfo = loginInfo;
        // Total withdrawn is derived as total balance minus current balance, so a total of 500.00
        // with a balance of 120.00 shows 380.00.
        binding.totalIncome.setText(StringUtils.moneyFormat(loginInfo.getTotalBalance()));
        binding.totalWithdraw.setText(StringUtils.moneyFormat(loginInfo.getTotalBalance() - loginInfo.getBalance()));
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // mTitles is final and always initialised, so this returns 2.
                return mTitles == null ? 0 : mTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setTypefaceMode(Typeface.BOLD);
                simplePagerTitleView.setText(mTitles[index]);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setMinScale(0.9f);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(BalanceActivity.this, R.color.color_666666));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(BalanceActivity.this, R.color.color_111111));
                // Tapping a tab moves the pager, and ViewPagerHelper.bind below keeps the
                // indicator in step when the user swipes instead.
                simplePagerTitleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 20dp width set below, whatever the
                // title width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setColors(ContextCompat.getColor(BalanceActivity.this, R.color.colorPrimary));
                linePagerIndicator.setRoundRadius(DisplayUtils.dp2px(1.5f));
                linePagerIndicator.setLineHeight(DisplayUtils.dp2px(3));
                linePagerIndicator.setLineWidth(DisplayUtils.dp2px(20));
                return linePagerIndicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    private void buildChooseDateDialog() {
        // The picker layout is inflated afresh for each dialog, so a new picker starts without the
        // previously chosen date.
        View dateView = LayoutInflater.from(this).inflate(R.layout.choose_date_dialog_view, null);
        WheelDatePicker datePicker = dateView.findViewById(R.id.datePicker);
        dateView.findViewById(R.id.confirm).setOnClickListener(view -> {
            // mdChooseDateDialog is read only when confirm is tapped, by which time the assignment
            // below has stored the dialog this view belongs to.
            mdChooseDateDialog.dismiss();
            binding.timeFilter.setText(datePicker.getDate());
            // Both fragments receive the same date before the refresh event is posted, so each
            // reloads with the new filter.
            orderRecordFragment.setDate(datePicker.getDate());
            withdrawRecordFragment.setDate(datePicker.getDate());
            EventBus.getDefault().post("event_refresh_income_and_withdraw_record");
        });
        mdChooseDateDialog = new ApplicationDialog.Builder(this).setContentView(dateView).setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .fromBottom(true).show();
    }

    /**
     * Holds the most recently shown date dialog; the confirm handler uses it to dismiss that
     * dialog.
     */
    private ApplicationDialog mdChooseDateDialog;

}
