/*
 * Shows the coupons usable for the given service ids and price and returns the one whose "use"
 * button is tapped. goIntent passes both values and opens the screen for result. loadData sends
 * them to the presenter, and onGetCanUserCouponSuccess replaces the list and sets up the empty
 * placeholder. A tap on a row's "use" view puts that UserCoupon in the result intent and closes
 * the screen.
 */
package com.quarevo.tech.view.saler.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.databinding.RecyclerViewPageBinding;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.UserCoupon;
import com.quarevo.tech.view.saler.adapter.CashCouponAdapter;
import com.quarevo.tech.view.saler.presenter.CouponCashChoosePresenter;

import java.util.List;

/**
 * 选择优惠券
 */
public class CouponCashChooseActivity extends BaseActivity<RecyclerViewPageBinding, CouponCashChoosePresenter> {

    /**
     * Public key for the result; the value is the whole UserCoupon item put as an extra, so the
     * caller reads the object back, not an id.
     */
    public static final String EXTRA_COUPON = "extra_coupon";

    private static final String EXTRA_SERVICE_IDS = "extra_service_ids";
    private static final String EXTRA_PRICE = "extra_price";
    private String serviceIds;
    private float price;

    private CashCouponAdapter couponAdapter;

    public static void goIntent(Activity activity, String serviceIds, float price, int requestCode) {
        Intent intent = new Intent(activity, CouponCashChooseActivity.class);
        intent.putExtra(EXTRA_SERVICE_IDS, serviceIds);
        intent.putExtra(EXTRA_PRICE, price);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 获取Intent数据
     */
    @Override
    public boolean getIntentData() {
        serviceIds = getIntent().getStringExtra(EXTRA_SERVICE_IDS);
        // A missing price reads as 0; unlike other screens in this package, neither value is
        // checked before loading.
        price = getIntent().getFloatExtra(EXTRA_PRICE, 0);
        return super.getIntentData();
    }

    /**
     * 初始化视图
     */
    @Override
    public void initView() {
        binding.frameLayout.setBackgroundResource(R.color.color_f3f3f3);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        couponAdapter = new CashCouponAdapter();
        // A child-click listener: only the view with id use returns a result, and clicks on other
        // child views do nothing.
        couponAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.use) {
                Intent intent = new Intent();
                // The item is taken by the clicked position from the adapter's current data.
                intent.putExtra(EXTRA_COUPON, couponAdapter.getItem(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        binding.recyclerView.setAdapter(couponAdapter);
        binding.recyclerView.addItemDecoration(new RecyclerViewDecoration.Builder(this)
                .mode(0)
                .color(0)
                .thickness((int) DisplayUtils.dp2px(10))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .create());
    }

    /**
     * 初始化导航条
     */
    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this).setTitle("选择优惠券")
                .builder();
    }

    /**
     * 初始化Presenter
     */
    @Override
    public CouponCashChoosePresenter getPresenter() {
        return new CouponCashChoosePresenter(this);
    }

    /**
     * 读取数据
     */
    @Override
    public void loadData() {
        // Both values go to the presenter exactly as received from the intent.
        mPresenter.selectCanUseCoupon(serviceIds, price);
    }

    /**
     * 读取可用优惠券成功
     */
    public void onGetCanUserCouponSuccess(List<UserCoupon> result) {
        // Clear then add, so each response fully replaces the previous list; a null result leaves
        // it empty.
        couponAdapter.getData().clear();
        if (result != null) {
            couponAdapter.addData(result);
        }
        // Called on every response, after the data is replaced, with the placeholder image and
        // text for the empty case.
        showEmptyView(couponAdapter, R.mipmap.ic_empty_coupon, "暂无满足条件的优惠券，快去领券中心领取吧！", null, null, null);
        // Needed because clearing getData() directly and then adding does not by itself redraw the
        // whole list.
        couponAdapter.notifyDataSetChanged();
    }
}
