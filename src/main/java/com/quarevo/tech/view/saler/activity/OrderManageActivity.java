/*
 * Hosts two order lists, service orders and package orders, as pages of a ViewPager. A
 * MagicIndicator tab strip is bound to that pager. goIntent passes a starting page index, which
 * initView applies after the adapter and indicator are set up. The titles array and the fragment
 * list share the same order, so tab i selects page i.
 */
package com.quarevo.tech.view.saler.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.base.presenter.BasePresenter;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.view.adapter.FragmentAdapter;
import com.quarevo.tech.R;
import com.quarevo.tech.databinding.SalerOrderManageActivityBinding;
import com.quarevo.tech.view.saler.fragment.MealOrderFragment;
import com.quarevo.tech.view.saler.fragment.ServiceOrderFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class OrderManageActivity extends BaseActivity<SalerOrderManageActivityBinding, BasePresenter> {

    /**
     * Holds the page to open first. 0 is the service-order list and 1 is the package-order list.
     */
    private static final String EXTRA_INDEX = "extra_index";

    public static void goIntent(Context context, int index) {
        Intent intent = new Intent(context, OrderManageActivity.class);
        intent.putExtra(EXTRA_INDEX, index);
        context.startActivity(intent);
    }

    private int index;

    @Override
    public boolean getIntentData() {
        // Defaults to 0, so a launch without the extra opens the first page.
        index = getIntent().getIntExtra(EXTRA_INDEX, 0);
        return super.getIntentData();
    }

    @Override
    public void initView() {
        super.initView();
        binding.back.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
        // The order of this list must match titles: index 0 is ServiceOrderFragment and index 1 is
        // MealOrderFragment.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new ServiceOrderFragment());
        fragments.add(new MealOrderFragment());
        FragmentAdapter adapter = new FragmentAdapter(fragments, getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);
        initMagicIndicator();
        // Only 1 switches pages. 0 and any other value leave the pager on its first page, which
        // also avoids passing an out-of-range index.
        if (index == 1) {
            binding.viewPager.setCurrentItem(index);
        }
    }

    /**
     * The tab count comes from this array's length, so it must have one entry per fragment.
     */
    private final String[] titles = new String[]{"服务订单", "套餐订单"};

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setTypefaceMode(Typeface.BOLD);
                colorTransitionPagerTitleView.setTextSize(16);
                colorTransitionPagerTitleView.setText(titles[index]);
                // Unselected tabs use the primary colour. The selected tab turns white so it stays
                // readable on top of the primary-coloured indicator.
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.colorPrimary));
                colorTransitionPagerTitleView.setSelectedColor(Color.WHITE);
                // Tapping a tab moves the pager. ViewPagerHelper.bind carries pager changes back
                // to the indicator.
                colorTransitionPagerTitleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // The line is as tall as the 30dp tab strip, and a corner radius of half that
                // height (15dp) turns it into a pill behind the selected title instead of an
                // underline.
                float navigatorHeight = DisplayUtils.dp2px(30);
                linePagerIndicator.setLineHeight(navigatorHeight);
                linePagerIndicator.setRoundRadius(navigatorHeight / 2);
                linePagerIndicator.setColors(ContextCompat.getColor(mActivity, R.color.colorPrimary));
                return linePagerIndicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }
}
