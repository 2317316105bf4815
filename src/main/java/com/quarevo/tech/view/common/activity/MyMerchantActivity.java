/*
 * Lists the merchants the user has joined, opens a merchant's details and lets the user break with
 * one after confirming. Loading is two-step: loadData registers for EventBus and asks the
 * presenter for user info, and the merchant list is fetched only when the "event_userinfo" string
 * event arrives. The title menu leads to JoinMerchantActivity, except for work type 2 users who
 * already have a merchant.
 */
package com.quarevo.tech.view.common.activity;

import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.databinding.RecyclerViewPageBinding;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.utils.ListUtils;
import com.foin.baselibrary.view.dialog.OperateConfirmDialog;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.quarevo.tech.R;
import com.quarevo.tech.utils.UserUtils;
import com.quarevo.tech.view.common.adapter.MyMerchantAdapter;
import com.quarevo.tech.view.common.presenter.MyMerchantPresenter;
import com.quarevo.tech.view.tech.activity.MerchantInfoActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyMerchantActivity extends BaseActivity<RecyclerViewPageBinding, MyMerchantPresenter> {

    /**
     * Also read by the title menu handler, which runs after initView has created it.
     */
    public MyMerchantAdapter merchantAdapter;


    @Override
    public MyMerchantPresenter getPresenter() {
        return new MyMerchantPresenter(this);
    }


    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("我的商家")
                .setMenuText("+继续加入")
                .setMenuTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setMenuClickListener(new ViewSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // Users with work type 2 may belong to only one merchant at a time, so a
                        // non-empty list blocks joining another.
                        if (UserUtils.getInstance().getWorkType() == 2 && ListUtils.isListNotEmpty(merchantAdapter.getData())) {
                            showToast("销售只能同时加入一个商家");
                        } else {
                            startActivity(JoinMerchantActivity.class);
                        }
                    }
                })
                .builder();
    }

    @Override
    public void initView() {
        super.initView();
        binding.frameLayout.setBackgroundResource(R.color.color_f3f3f3);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        merchantAdapter = new MyMerchantAdapter();
        merchantAdapter.setOnItemClickListener((adapter, view, position) ->
                MerchantInfoActivity.goIntent(this, merchantAdapter.getData().get(position).getId()));
        merchantAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.broken) {
                OperateConfirmDialog.build(this,
                        "确定与该商家解约吗？", null, "取消", "确定", confirm -> {
                            // Only a confirmed dialog triggers breakShop. The id is read by the
                            // clicked position when the user confirms, not when the dialog opens.
                            if (confirm)
                                mPresenter.breakShop(merchantAdapter.getData().get(position).getId());
                        });
            }
        });
        binding.recyclerView.setAdapter(merchantAdapter);
        // Adds 15 dp white gaps between items and also above the first and below the last.
        binding.recyclerView.addItemDecoration(new RecyclerViewDecoration.Builder(this)
                .thickness((int) DisplayUtils.dp2px(15))
                .color(Color.WHITE)
                .firstLineVisible(true)
                .lastLineVisible(true)
                .create());
    }

    @Override
    public void loadData() {
        super.loadData();
        // Registration comes before the user-info request, so the event is not missed, and being
        // sticky it is also delivered at once if already posted.
        EventBus.getDefault().register(this);
        mPresenter.selectUserinfo();
    }

    /**
     * Delivered on the main thread. Other strings are ignored, so only "event_userinfo" reloads
     * the merchant list.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        if ("event_userinfo".equals(event)) {
            mPresenter.selectMyMerchant();
        }
    }
}
