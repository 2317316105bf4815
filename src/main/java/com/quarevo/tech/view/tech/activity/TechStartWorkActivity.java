/*
 * Lets a technician attach one to nine images and an optional remark to an order, then hands them
 * to the presenter for upload. It is started through goIntent with an order id and an action;
 * getIntentData rejects either being zero, and the action also picks the title. mImageList is
 * shared state: the grid adapter shows it, delete clicks shrink it, openAlbum passes it to the
 * presenter, and confirmSubmit turns it into file paths. confirmSubmit builds the request
 * parameters and passes them, the paths and the action to the presenter's uploadImage.
 */
package com.quarevo.tech.view.tech.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.FTextWatcher;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.utils.ListUtils;
import com.foin.baselibrary.utils.StringUtils;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.foin.baselibrary.view.widget.recyclerview.GridSpaceItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.quarevo.tech.R;
import com.quarevo.tech.databinding.TechStartWorkActivityBinding;
import com.quarevo.tech.view.tech.adapter.PlaceOrderRemarkImageAdapter;
import com.quarevo.tech.view.tech.presenter.TechStartWorkPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TechStartWorkActivity extends BaseActivity<TechStartWorkActivityBinding, TechStartWorkPresenter> {
    private static final String EXTRA_ORDER_ID = "extra_order_id";
    private static final String EXTRA_ACTION = "extra_action";
    /**
     * 最多选择图片数量
     */
    public static final int MAX_CHOOSE = 9;

    /**
     * Both extras must be non-zero, or getIntentData returns false for the started screen.
     */
    public static void goIntent(Context context, int orderId, int action) {
        Intent intent = new Intent(context, TechStartWorkActivity.class);
        intent.putExtra(EXTRA_ORDER_ID, orderId);
        intent.putExtra(EXTRA_ACTION, action);
        context.startActivity(intent);
    }

    /**
     * The same list instance goes to the adapter and to the presenter's album call, and
     * confirmSubmit reads it, so it must not be replaced after initView.
     */
    public List<LocalMedia> mImageList;
    public PlaceOrderRemarkImageAdapter mImageAdapter;

    private int orderId;
    private int action;

    @Override
    public TechStartWorkPresenter getPresenter() {
        return new TechStartWorkPresenter(this);
    }

    @Override
    public boolean getIntentData() {
        orderId = getIntent().getIntExtra(EXTRA_ORDER_ID, 0);
        action = getIntent().getIntExtra(EXTRA_ACTION, 0);
        // getIntExtra returns 0 when an extra is absent, so an absent extra and an explicit 0 are
        // both rejected.
        return orderId != 0 && action != 0;
    }

    @Override
    public void initTitle() {
        super.initTitle();
        // Only action 1 shows the start-work title; any other non-zero value shows the completion
        // title.
        new NavigationBar.Builder(this).setTitle(action == 1 ? "开始工作" : "确认完成").builder();
    }

    @Override
    public void initView() {
        super.initView();
        // 备注图片列表
        binding.remarkImageRv.setLayoutManager(new GridLayoutManager(this, 3));
        mImageList = new ArrayList<>();
        mImageAdapter = new PlaceOrderRemarkImageAdapter(this, mImageList, MAX_CHOOSE);
        mImageAdapter.setOnItemClickListener(new PlaceOrderRemarkImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // view type 2 is the "add image" item
                if (mImageAdapter.getItemViewType(position) == 2) {
                    openAlbum();
                }
            }

            @Override
            public void onDeleteClick(int position, View view) {
                // The list is changed before notifying so the adapter's count already matches when
                // the removal is dispatched.
                mImageList.remove(position);
                mImageAdapter.notifyItemRemoved(position);
            }
        });
        binding.remarkImageRv.setAdapter(mImageAdapter);
        binding.remarkImageRv.addItemDecoration(new GridSpaceItemDecoration((int) DisplayUtils.dp2px(10), false));
        // 输入字数显示
        binding.content.addTextChangedListener(new FTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Shows the current length against 300, for example "12/300" after twelve
                // characters; this listener does not cut the text at 300.
                binding.inputLength.setText(s.length() + "/300");
            }
        });
        // 提交
        binding.confirm.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                confirmSubmit();
            }
        });
    }

    private void openAlbum() {
        int targetSdkVersion = getApplicationInfo().targetSdkVersion;
        // The permission set follows both the app's target SDK and the device version: when both
        // are API 33 and above it asks for READ_MEDIA_IMAGES, otherwise for the storage permissions.
        getPermission(this, targetSdkVersion >= Build.VERSION_CODES.TIRAMISU
                        && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
                        new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA} :
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA},
                getString(R.string.app_name) + "申请获取相机和读写储存权限",
                getString(R.string.app_name) + "申请获取相机和读写储存权限，以便于您能选择和拍摄图片，" +
                        "拒绝或取消授权不影响使用其他服务",
                granted -> {
                    if (granted) {
                        // Only a grant opens the album; a denial does nothing further.
                        mPresenter.openAlbum(mImageList);
                    }
                });
    }

    /**
     * 确认提交
     */
    private void confirmSubmit() {
        // At least one image is required; with an empty list the user gets a toast and nothing is
        // sent.
        if (!ListUtils.isListNotEmpty(mImageList)) {
            showToast("请上传图片");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(orderId));
        // The remark key is added only when the content has characters by StringUtils.isNoChars;
        // otherwise the map holds only the id.
        if (!StringUtils.isNoChars(binding.content.getText())) {
            params.put("remark", binding.content.getText().toString());
        }
        List<String> images = new ArrayList<>();
        for (LocalMedia localMedia : mImageList) {
            // Path choice: cut and uncompressed gives the cut path; uncompressed and not cut gives
            // the real path; any compressed item gives the compressed path, because the second
            // test fails whenever isCompressed is true.
            String compressPath = localMedia.isCut() && !localMedia.isCompressed() ? localMedia.getCutPath()
                    : !localMedia.isCompressed() && !(localMedia.isCut() && localMedia.isCompressed()) ? localMedia.getRealPath()
                    : localMedia.getCompressPath();
            images.add(compressPath);
        }
        // The order id travels inside params, while the action is passed as its own argument.
        mPresenter.uploadImage(images, params, action);
    }
}
