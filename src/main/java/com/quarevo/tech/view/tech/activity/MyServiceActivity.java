/*
 * Lists the merchants the technician has joined and, for the selected one, the service items that
 * merchant assigned. loadData asks the presenter for the shop list. Tapping a shop stores it as
 * the current merchant on shopAdapter and asks the presenter for that merchant's services. Those
 * services arrive in onGetMyServiceSuccess and replace the service list. The title bar's help icon
 * explains in a dialog that services are assigned by merchants and cannot be edited here.
 */
package com.quarevo.tech.view.tech.activity;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.ListUtils;
import com.foin.baselibrary.view.dialog.OperateConfirmDialog;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.MService;
import com.quarevo.tech.bean.MerchantDetail;
import com.quarevo.tech.databinding.MyServiceActivityBinding;
import com.quarevo.tech.view.tech.activity.iview.IMyServiceView;
import com.quarevo.tech.view.tech.adapter.MyServiceAdapter;
import com.quarevo.tech.view.tech.adapter.MyServiceShopAdapter;
import com.quarevo.tech.view.tech.presenter.MyServicePresenter;

import java.util.List;

/**
 * 我的服务
 */
public class MyServiceActivity extends BaseActivity<MyServiceActivityBinding, MyServicePresenter> implements IMyServiceView {

    /**
     * Holds the current merchant through setMerchant and getMerchant. The click handler sets it
     * before each service query.
     */
    public MyServiceShopAdapter shopAdapter;
    public MyServiceAdapter serviceAdapter;


    @Override
    public MyServicePresenter getPresenter() {
        return new MyServicePresenter(this);
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("服务项目")
                .setMenuIcon(R.mipmap.ic_my_service_help)
                .setMenuClickListener(new ViewSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        String message = "技师服务项目由加入的商家分配，无权限自主增删改，如需变更，请联系对应的商家";
                        OperateConfirmDialog.build(mActivity, "温馨提示", message, null, "我知道了", null);
                    }
                })
                .showBottomShadow(0)
                .builder();
    }

    @Override
    public void initView() {
        // 商家列表
        binding.shopList.setLayoutManager(new LinearLayoutManager(this));
        shopAdapter = new MyServiceShopAdapter();
        shopAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A tap on the already selected merchant (same id) triggers no new query. While no
            // merchant is set, any tap selects one.
            MerchantDetail detail = shopAdapter.getData().get(position);
            // 点击的当前商家-不做操作
            if (shopAdapter.getMerchant() != null && detail.getId() == shopAdapter.getMerchant().getId()) {
                return;
            }
            // Stored before the query is started, because selectMyService is called with no
            // arguments.
            shopAdapter.setMerchant(detail);
            //查询该商家下的服务项目
            mPresenter.selectMyService();
        });
        binding.shopList.setAdapter(shopAdapter);

        // 服务选项
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        serviceAdapter = new MyServiceAdapter();
        binding.recyclerView.setAdapter(serviceAdapter);
        binding.recyclerView.addItemDecoration(new RecyclerViewDecoration.Builder(this)
                .mode(0)
                .color(ContextCompat.getColor(this, R.color.color_dddddd))
                .thickness(2)
                .create());
    }

    @Override
    public void loadData() {
        mPresenter.selectShopList();
    }

    @Override
    public void onGetMyServiceSuccess(List<MService> list) {
        // Cleared first so switching merchants replaces the list instead of appending. A null or
        // empty result leaves the list empty and shows the placeholder below.
        serviceAdapter.getData().clear();
        if (ListUtils.isListNotEmpty(list)) {
            serviceAdapter.addData(list);
        }
        String content = "暂无服务，请联系店家添加！";
        showEmptyView(serviceAdapter, R.mipmap.ic_empty_service, content, null, null, null);
        serviceAdapter.notifyDataSetChanged();
    }
}
