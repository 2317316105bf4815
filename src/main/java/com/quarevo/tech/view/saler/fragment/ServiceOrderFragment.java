/*
 * Builds a five-tab page of service order lists: each page is a ServiceOrderListFragment made with
 * one status code, and a tab strip above the ViewPager switches among them. Titles and pages pair
 * by index, so mTitles and the fragment list must keep the same order and length. ViewPagerHelper
 * links the strip to the pager, so tapping a title or swiping the pager updates both.
 */
package com.quarevo.tech.view.saler.fragment;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.foin.baselibrary.base.BaseFragment;
import com.foin.baselibrary.base.presenter.BasePresenter;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.view.adapter.FragmentAdapter;
import com.quarevo.tech.R;
import com.quarevo.tech.databinding.SalerOrderFragmentBinding;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ServiceOrderFragment extends BaseFragment<SalerOrderFragmentBinding, BasePresenter> {


    /**
     * Tab labels in page order; getCount uses this array's length, not the fragment count.
     */
    private final String[] mTitles = new String[]{"全部", "待付款", "待完成", "已完成", "已取消"};

    @Override
    public void initView() {
        super.initView();

        //ViewPager加载Fragment
        List<Fragment> fragments = new ArrayList();
        // Statuses go into each page fragment's arguments in tab order, e.g. the fourth tab's list
        // is created with 4.
        fragments.add(ServiceOrderListFragment.setArgument(-100));
        fragments.add(ServiceOrderListFragment.setArgument(0));
        fragments.add(ServiceOrderListFragment.setArgument(99));
        fragments.add(ServiceOrderListFragment.setArgument(4));
        fragments.add(ServiceOrderListFragment.setArgument(-1));
        FragmentAdapter fragmentAdapter = new FragmentAdapter(fragments, getChildFragmentManager());
        binding.viewPager.setAdapter(fragmentAdapter);
        // Keeping as many offscreen pages as there are pages (5) means no list page's view is
        // destroyed when it leaves the screen.
        binding.viewPager.setOffscreenPageLimit(fragments.size());

        initMagicIndicator();
    }

    private void initMagicIndicator() {

        // 初始化指示器
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            //条数
            @Override
            public int getCount() {
                return mTitles.length;
            }

            //适应标题之间的距离
            @Override
            public int getTitleSpace() {
                return (int) DisplayUtils.dp2px(15);
            }

            //设置代号所对应的标题
            @Override
            public IPagerTitleView getTitleView(Context context, int i) {
                //颜色渐变的标题
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setTypefaceMode(Typeface.BOLD);
                //设置文字及颜色
                colorTransitionPagerTitleView.setText(mTitles[i]);
                colorTransitionPagerTitleView.setTextSize(15);
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.color_111111));
                // The selected title turns white because it sits on the colored indicator block;
                // the title view blends the two colors while the pager scrolls.
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(mActivity, R.color.white));
                //点击事件
                colorTransitionPagerTitleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(i));
                //设置标题宽度
                colorTransitionPagerTitleView.setWidth((int) DisplayUtils.dp2px(80));
                // A tap on a title selects page i directly, and the helper binding moves the
                // indicator with it.
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                //线形指示器
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                //设置指示器的宽度
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(ContextCompat.getColor(mActivity, R.color.colorPrimary));
                indicator.setRoundRadius(DisplayUtils.dp2px(5));
                // With MODE_EXACTLY set above, the indicator takes exactly this 80 dp, the same
                // width as each title, instead of the title text's width.
                indicator.setLineWidth(DisplayUtils.dp2px(80));
                // 30 dp of height and a 5 dp radius turn the line into a rounded block behind the
                // selected title.
                indicator.setLineHeight(DisplayUtils.dp2px(30));
                return indicator;
            }
        });

        binding.magicIndicator.setNavigator(commonNavigator);
        // Forwards pager scrolling and page changes to the indicator so the strip tracks swipes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }
}
