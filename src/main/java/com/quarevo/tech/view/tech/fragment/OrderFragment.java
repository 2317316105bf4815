/*
 * Hosts four order list pages in a ViewPager under a tab strip, plus a search dialog whose
 * conditions are broadcast over EventBus. initView hooks the search button and builds the pages,
 * and initFragment then builds the indicator and binds it to the pager. A single
 * EventOrderSearchConditions instance lives as long as the fragment: the dialog prefills from it,
 * changes it on search or cancel, and posts that same object each time.
 */
package com.quarevo.tech.view.tech.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.foin.baselibrary.base.BaseFragment;
import com.foin.baselibrary.base.presenter.BasePresenter;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.view.adapter.FragmentAdapter;
import com.foin.baselibrary.view.widget.dialog.ApplicationDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.quarevo.tech.R;
import com.quarevo.tech.databinding.OrderFragmentBinding;
import com.quarevo.tech.event.EventOrderSearchConditions;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;

public class OrderFragment extends BaseFragment<OrderFragmentBinding, BasePresenter> {

    private ApplicationDialog mOrderSearchDialog;
    /**
     * Tab labels matched by index to the pages added in initFragment; getCount uses this length,
     * so a new page needs a label here too.
     */
    private final String[] mTitles = {"新订单", "进行中", "已完成", "已取消"};
    /**
     * Kept across dialog openings so the previous search is prefilled; it is posted by reference,
     * so receivers holding it see later changes.
     */
    private final EventOrderSearchConditions searchConditions = new EventOrderSearchConditions();

    @Override
    public void initView() {
        binding.search.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                buildOrderSearchDialog();
            }
        });
        initFragment();
    }

    @Override
    public void initTitle() {
        super.initTitle();
        ImmersionBar.setStatusBarView(this,binding.statusBarView);
    }

    private void initFragment() {
        List<Fragment> list = new ArrayList<>();
        // The arguments 1, 2, 3 and -1 follow the order of mTitles, so page i sits under title i.
        list.add(OrderListFragment.setArgument(1));
        list.add(OrderListFragment.setArgument(2));
        list.add(OrderListFragment.setArgument(3));
        list.add(OrderListFragment.setArgument(-1));
        FragmentAdapter adapter = new FragmentAdapter(list, getChildFragmentManager());
        binding.viewPager.setAdapter(adapter);
        // A limit equal to the page count keeps all four list fragments alive while switching
        // tabs.
        binding.viewPager.setOffscreenPageLimit(list.size());
        initMagicIndicator();
    }

    private void initMagicIndicator() {

        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles.length;
            }

            @Override
            public int getTitleSpace() {
                return (int) DisplayUtils.dp2px(15);
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setTypefaceMode(Typeface.BOLD);
                simplePagerTitleView.setText(mTitles[index]);
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.color_111111));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mActivity, R.color.white));
                // Tapping a title moves the pager, and ViewPagerHelper.bind below carries pager
                // scrolls back to the indicator.
                simplePagerTitleView.setOnClickListener(view -> binding.viewPager.setCurrentItem(index));
                simplePagerTitleView.setWidth((int) DisplayUtils.dp2px(80));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY with an 80dp line width, equal to the title width, and a 30dp
                // height makes the indicator a rounded block behind the selected title, which is
                // why selected text is white.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(ContextCompat.getColor(mActivity, R.color.colorPrimary));
                indicator.setRoundRadius(DisplayUtils.dp2px(5));
                indicator.setLineWidth(DisplayUtils.dp2px(80));
                indicator.setLineHeight(DisplayUtils.dp2px(30));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    private void buildOrderSearchDialog() {
        // Inflated without a parent; the builder below sets the width to screen width minus 40dp,
        // e.g. 1080px less 40dp worth of pixels.
        View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.order_search_dialog_view, null);
        EditText orderSn = dialogView.findViewById(R.id.orderSn);
        EditText telephone = dialogView.findViewById(R.id.telephone);
        orderSn.setText(searchConditions.getOrderSn());
        telephone.setText(searchConditions.getPhone());
        // Cancel clears the order number, phone and both service fields, then posts the emptied
        // conditions.
        dialogView.findViewById(R.id.cancel).setOnClickListener(view -> {
            mOrderSearchDialog.dismiss();
            searchConditions.setOrderSn(null);
            searchConditions.setPhone(null);
            searchConditions.setServiceId(0L);
            searchConditions.setServiceName(null);
            EventBus.getDefault().post(searchConditions);
        });
        // Search replaces only the order number and phone, so any service id and name already set
        // stay and are posted with them; blank fields give empty strings, where cancel gives null.
        dialogView.findViewById(R.id.search).setOnClickListener(view -> {
            mOrderSearchDialog.dismiss();
            searchConditions.setOrderSn(orderSn.getText().toString());
            searchConditions.setPhone(telephone.getText().toString());
            EventBus.getDefault().post(searchConditions);
        });
        // Each tap on search builds a new dialog and replaces this field, which the button
        // listeners above read at click time to dismiss it.
        mOrderSearchDialog = new ApplicationDialog.Builder(mActivity, R.style.dialog_scale_anim)
                .setContentView(dialogView)
                .setWidthAndHeight((int) (DisplayUtils.getDisplayMetrics(mActivity).widthPixels - DisplayUtils.dp2px(40f)), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelAble(false)
                .show();
    }
}
