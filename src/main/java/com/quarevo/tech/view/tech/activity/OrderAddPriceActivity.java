/*
 * Collects a positive extra amount, a reason and up to three optional photos for one order, then
 * submits them through the presenter. The order id comes in as an intent extra, and the screen
 * closes at once when it is absent. On confirm, any photos are uploaded first and the returned URL
 * string goes to addPrice, which builds the request map; with no photos, addPrice runs directly.
 * Success posts a refresh event on EventBus and closes the screen. mediaList is created once in
 * initView and shared with the adapter and the presenter's picker, so it is only ever edited in
 * place.
 */
package com.quarevo.tech.view.tech.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.luck.picture.lib.entity.LocalMedia;
import com.quarevo.tech.R;
import com.quarevo.tech.databinding.OrderAddPriceActivityBinding;
import com.quarevo.tech.utils.InputNumLengthFilter;
import com.quarevo.tech.utils.UserUtils;
import com.quarevo.tech.view.tech.activity.iview.IOrderAddPriceView;
import com.quarevo.tech.view.tech.adapter.PlaceOrderRemarkImageAdapter;
import com.quarevo.tech.view.tech.presenter.OrderAddPricePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OrderAddPriceActivity extends BaseActivity<OrderAddPriceActivityBinding, OrderAddPricePresenter> implements IOrderAddPriceView {
    private static final String EXTRA_ORDER_ID = "extra_order_id";

    /**
     * Only the order id is passed, and the screen is started without waiting for a result; callers
     * learn of success through the EventBus event instead.
     */
    public static void goIntent(Context context, int orderId) {
        Intent intent = new Intent(context, OrderAddPriceActivity.class);
        intent.putExtra(EXTRA_ORDER_ID, orderId);
        context.startActivity(intent);
    }

    @Override
    public OrderAddPricePresenter getPresenter() {
        return new OrderAddPricePresenter(this);
    }

    @Override
    public boolean getIntentData() {
        // Zero is both the default for a missing extra and the rejection value, so an order whose
        // id really is 0 cannot be opened here.
        orderId = getIntent().getIntExtra(EXTRA_ORDER_ID, 0);
        if (orderId == 0) {
            showToast("未传递参数");
            finish();
            return false;
        }
        return super.getIntentData();
    }

    /**
     * Cap on selectable photos, handed to the adapter.
     */
    public static final int MAX_CHOOSE = 3;

    @Override
    public void initView() {
        binding.remarkImageRv.setLayoutManager(new GridLayoutManager(this, 4));
        mediaList = new ArrayList<>();
        mediaAdapter = new PlaceOrderRemarkImageAdapter(this, mediaList, MAX_CHOOSE);
        mediaAdapter.setOnItemClickListener(new PlaceOrderRemarkImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View itemView) {
                // Only cells whose adapter view type is 2 open the picker; taps on other cells do
                // nothing here.
                if (mediaAdapter.getItemViewType(position) == 2) {
                    openAlbum();
                }
            }

            @Override
            public void onDeleteClick(int position, View itemView) {
                // The adapter holds this same list, so removing from it and then notifying the
                // removed position keeps the grid in step without a full rebind.
                mediaList.remove(position);
                mediaAdapter.notifyItemRemoved(position);
            }
        });
        binding.remarkImageRv.setAdapter(mediaAdapter);

        InputNumLengthFilter.setPricePointWithInteger(binding.amount, 2, 10);

        binding.confirm.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Empty text or a value of zero or below is rejected, so "0" or "0.00" both show
                // the toast and stop.
                if (TextUtils.isEmpty(binding.amount.getText()) || Float.parseFloat(binding.amount.getText().toString()) <= 0) {
                    showToast("请输入补价差金额");
                    return;
                }
                if (TextUtils.isEmpty(binding.reason.getText())) {
                    showToast("请输入补差价原因");
                    return;
                }
                // With photos, submission is deferred: addPrice runs later from
                // onMediaUploadSuccess with the uploaded URL.
                if (mediaList.size() > 0) {
                    mPresenter.uploadMedia(mediaList);
                } else {
                    addPrice(null);
                }
            }
        });
    }

    private PlaceOrderRemarkImageAdapter mediaAdapter;
    private List<LocalMedia> mediaList;
    private int orderId;

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("补差价")
                .builder();
    }

    @Override
    public void onGetMediaSuccessCallback(List<LocalMedia> result) {
        // Clearing and refilling keeps the same list object the adapter and presenter hold; a null
        // result leaves the grid empty.
        mediaList.clear();
        if (result != null) {
            mediaList.addAll(result);
        }
        mediaAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMediaUploadSuccess(String imageUrl) {
        // The single string from the upload is sent as the images parameter.
        addPrice(imageUrl);
    }

    @Override
    public void onAddPriceSuccess() {
        // A plain string event, so subscribers on other screens match on this exact text to reload
        // their order lists.
        EventBus.getDefault().post("event_refresh_service_order");
        showToast("操作成功");
        finish();
    }

    private void openAlbum() {
        // Targets and devices of 33 and above ask for READ_MEDIA_IMAGES instead of the storage
        // permissions; camera is requested either way. Denial leaves the picker closed.
        getPermission(this, getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA} : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                getString(R.string.app_name) + "申请获取相机和读写储存权限",
                getString(R.string.app_name) + "申请获取相机和读写储存权限，以便于您能选择和拍摄图片，拒绝或取消授权不影响使用其他服务", granted -> {
                    if (granted) {
                        mPresenter.openAlbum(mediaList);
                    }
                });
    }

    /**
     * Sends workId as the logged-in user's id, addPrice as the typed text (for example "12.50",
     * unconverted), id as the order id and remark as the reason; images is added only when a
     * non-empty URL string exists.
     */
    private void addPrice(String images) {
        Map<String, String> params = new HashMap<>();
        params.put("workId", String.valueOf(UserUtils.getInstance().getUserId()));
        params.put("addPrice", binding.amount.getText().toString());
        params.put("id", String.valueOf(orderId));
        if (!TextUtils.isEmpty(images)) {
            params.put("images", images);
        }
        params.put("remark", binding.reason.getText().toString());
        mPresenter.addPrice(params);
    }
}
