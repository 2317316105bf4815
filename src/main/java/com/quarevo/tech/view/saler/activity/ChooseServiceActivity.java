/*
 * Screen for choosing a service. It loads the shop list and keeps the first shop, then loads all
 * classifies and shows the top-level ones as indicator tabs and the selected tab's children in a
 * second list headed by a "全部" row. Every change of tab, second classify or keyword calls
 * selectService, which builds a parameter map from the shop, UserUtils' user id, the keyword and
 * the checked classify and passes it to the presenter. The add button on a service row asks the
 * presenter for that service's SKUs together with the VIP flag read from the launching intent.
 */
package com.quarevo.tech.view.saler.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.utils.ListUtils;
import com.foin.baselibrary.utils.StringUtils;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.Classify;
import com.quarevo.tech.bean.MerchantDetail;
import com.quarevo.tech.databinding.SalerChooseServiceActivityBinding;
import com.quarevo.tech.utils.UserUtils;
import com.quarevo.tech.view.saler.adapter.ChooseServiceAdapter;
import com.quarevo.tech.view.saler.adapter.ChooseServiceSecondClassifyAdapter;
import com.quarevo.tech.view.saler.presenter.ChooseServicePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicatorContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 选择服务
 */
public class ChooseServiceActivity extends BaseActivity<SalerChooseServiceActivityBinding, ChooseServicePresenter> {

    public static final String EXTRA_SERVICE = "extra_service";

    private static final String EXTRA_CUSTOMER_IS_VIP = "extra_customer_is_vip";

    /**
     * Read once in getIntentData; false when the extra is absent.
     */
    private boolean isVip;
    /**
     * The first shop from selectShopList; null until that callback runs.
     */
    private MerchantDetail merchant;
    /**
     * Set only after merchant, so selectService's non-empty check on it also ensures merchant is
     * set. Indexes match the indicator's tab indexes.
     */
    private List<Classify> classifies;
    /**
     * Tracks the selected tab index. The tab click handler moves it and setSecondClassifyData
     * reads it.
     */
    private final MagicIndicatorContainerHelper mMagicIndicatorContainerHelper = new MagicIndicatorContainerHelper();

    private ChooseServiceSecondClassifyAdapter secondClassifyAdapter;
    public ChooseServiceAdapter serviceAdapter;

    /**
     * Launches this screen with startActivityForResult, so any result comes back to the caller's
     * onActivityResult under requestCode.
     */
    public static void goIntent(Activity activity, boolean isVip, int requestCode) {
        Intent intent = new Intent(activity, ChooseServiceActivity.class);
        intent.putExtra(EXTRA_CUSTOMER_IS_VIP, isVip);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public ChooseServicePresenter getPresenter() {
        return new ChooseServicePresenter(this);
    }

    @Override
    public boolean getIntentData() {
        isVip = getIntent().getBooleanExtra(EXTRA_CUSTOMER_IS_VIP, false);

        return super.getIntentData();
    }

    @Override
    public void initTitle() {
        super.initTitle();

        new NavigationBar.Builder(this).setTitle("选择服务")
                .builder();
    }

    @Override
    public void initView() {
        super.initView();

        binding.keyword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // An empty keyword search is refused with a toast. Emptying the box reloads
                // through the TextWatcher instead.
                if (StringUtils.isNoChars(binding.keyword.getText().toString())) {
                    showToast("请输入关键字");
                } else {
                    selectService();
                }

                return true;
            }

            return false;
        });

        binding.keyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Runs only when the box has been emptied, reloading services without a keyword.
                // Non-empty text waits for the keyboard search action.
                if (StringUtils.isNoChars(binding.keyword.getText().toString())) {
                    selectService();
                }
            }
        });

        binding.secondClassifyRv.setLayoutManager(new LinearLayoutManager(this));
        secondClassifyAdapter = new ChooseServiceSecondClassifyAdapter();
        secondClassifyAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The row is marked checked first because selectService reads getCheckedClassify.
            secondClassifyAdapter.setCheckedIndex(position);
            selectService();
        });
        binding.secondClassifyRv.setAdapter(secondClassifyAdapter);

        // 服务
        binding.serviceRv.setLayoutManager(new LinearLayoutManager(this));
        serviceAdapter = new ChooseServiceAdapter();
        serviceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (R.id.add == view.getId()) {
                mPresenter.selectServiceSku(serviceAdapter.getData().get(position), isVip);
            }
        });
        binding.serviceRv.setAdapter(serviceAdapter);
        // Adds 15dp transparent gaps between service rows, with firstLineVisible and
        // lastLineVisible set to true.
        binding.serviceRv.addItemDecoration(new RecyclerViewDecoration.Builder(this).color(Color.TRANSPARENT).thickness((int) DisplayUtils.dp2px(15)).firstLineVisible(true).lastLineVisible(true).create());
    }

    @Override
    public void loadData() {
        super.loadData();

        // 查询店铺
        mPresenter.selectShopList(merchants -> {
            // With no shop the screen shows a toast and closes, and classifies are never
            // requested.
            if (!ListUtils.isListNotEmpty(merchants)) {
                showToast("请先加入商家");

                finish();

                return;
            }

            // Only this first shop's id is used for every service query.
            merchant = merchants.get(0);

            // 查询所有分类
            mPresenter.selectAllClassify(allClassifies -> {
                // With no classifies the tabs are not built and classifies stays null, so any
                // later selectService call shows a toast instead of querying.
                if (!ListUtils.isListNotEmpty(allClassifies)) {
                    showToast("未配置服务分类");

                    return;
                }

                classifies = allClassifies;
                // Nesting the calls ensures merchant and classifies are both set before the tabs
                // exist.
                initMagicIndicator();
            });
        });
    }

    /**
     * Builds one bold title per top-level classify plus a line indicator, attaches the helper,
     * then fills the second list for whichever index the helper reports as selected.
     */
    public void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return classifies.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setTypefaceMode(Typeface.BOLD);
                simplePagerTitleView.setText(classifies.get(index).getName());
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.color_666666));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mActivity, R.color.color_111111));
                simplePagerTitleView.setOnClickListener(new ViewSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        // Tapping the current tab again is ignored, so the second list and its
                        // checked row are not reset.
                        if (index == mMagicIndicatorContainerHelper.getSelectedIndex()) {
                            return;
                        }

                        // The selection is updated first because setSecondClassifyData reads
                        // getSelectedIndex.
                        mMagicIndicatorContainerHelper.handlePageSelected(index, true);
                        setSecondClassifyData();
                    }
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setLineHeight(DisplayUtils.dp2px(2));
                indicator.setColors(ContextCompat.getColor(mActivity, R.color.colorPrimary));

                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        mMagicIndicatorContainerHelper.attachMagicIndicator(binding.magicIndicator);
        setSecondClassifyData();
    }

    private void setSecondClassifyData() {
        // Position 0 is always a "全部" row built from a name only. The selected tab's children
        // follow, or nothing when its child list is null.
        secondClassifyAdapter.clearData();
        secondClassifyAdapter.addData(new Classify("全部"));
        if (classifies.get(mMagicIndicatorContainerHelper.getSelectedIndex()).getChildList() != null) {
            secondClassifyAdapter.addData(classifies.get(mMagicIndicatorContainerHelper.getSelectedIndex()).getChildList());
        }
        // Switching tabs always starts with "全部" checked, then queries.
        secondClassifyAdapter.setCheckedIndex(0);
        selectService();
    }

    private void selectService() {
        // Guards calls that come from the keyword box or list before the classifies have loaded.
        if (!ListUtils.isListNotEmpty(classifies)) {
            showToast("未配置服务分类");

            return;
        }

        if (secondClassifyAdapter.getCheckedClassify() == null) {
            showToast("请选择二级分类");

            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("shopId", String.valueOf(merchant.getId()));
        params.put("workId", String.valueOf(UserUtils.getInstance().getUserId()));
        // keyword is sent trimmed, and only when isNoChars is false for it.
        if (!StringUtils.isNoChars(binding.keyword.getText().toString())) {
            params.put("keyword", binding.keyword.getText().toString().trim());
        }

        // "全部" (id 0) selects every second-level classify of the current tab
        if (secondClassifyAdapter.getCheckedClassify().getId() == 0) {
            // Joins the ids of all rows, including the "全部" row at index 0. For example, rows with
            // ids 0, 12 and 15 give "0,12,15", and a tab with no children gives "0".
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < secondClassifyAdapter.getData().size(); i++) {
                sb.append(secondClassifyAdapter.getData().get(i).getId());

                // Adds a comma after every id except the last.
                if (i < secondClassifyAdapter.getData().size() - 1) {
                    sb.append(",");
                }
            }

            params.put("serviceTypes", sb.toString());
        } else {
            // A specific second classify sends only its own id.
            params.put("serviceTypes", String.valueOf(secondClassifyAdapter.getCheckedClassify().getId()));
        }

        mPresenter.selectService(params);
    }
}
