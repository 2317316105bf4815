/*
 * Shows a merchant's shop profile: its name, type icon, certification status, score, sales, two
 * derived percentages, description and business licence image. The merchant id arrives as a long
 * extra, loadData asks the presenter for details by that id, and onGetMerchantDetailSuccess writes
 * the returned MerchantDetail into the bound views. Tapping the licence opens it in the image
 * previewer.
 */
package com.quarevo.tech.view.tech.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.view.activity.ImagePreviewActivity;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.MerchantDetail;
import com.quarevo.tech.databinding.MerchantInfoActivityBinding;
import com.quarevo.tech.view.tech.activity.iview.IMerchantInfoView;
import com.quarevo.tech.view.tech.presenter.MerchantInfoPresenter;

import java.util.ArrayList;

public class MerchantInfoActivity extends BaseActivity<MerchantInfoActivityBinding, MerchantInfoPresenter> implements IMerchantInfoView {

    /**
     * Key shared by goIntent and getIntentData for the merchant id extra.
     */
    private static final String EXTRA_MERCHANT_ID = "extra_merchant_id";

    private long merchantId;

    public static void goIntent(Context context, long merchantId) {
        Intent intent = new Intent(context, MerchantInfoActivity.class);
        intent.putExtra(EXTRA_MERCHANT_ID, merchantId);
        context.startActivity(intent);
    }

    @Override
    public MerchantInfoPresenter getPresenter() {
        return new MerchantInfoPresenter(this);
    }

    @Override
    public boolean getIntentData() {
        // getLongExtra falls back to 0, so 0 is read as "no id passed". An explicit id of 0 is
        // rejected the same way.
        merchantId = getIntent().getLongExtra(EXTRA_MERCHANT_ID, 0);
        if (merchantId == 0) {
            showToast("未传递参数");
            finish();
            return false;
        }
        return super.getIntentData();
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("店铺信息")
                .builder();
    }

    @Override
    public void loadData() {
        mPresenter.selectMerchantInfo(merchantId);
    }

    @Override
    public void onGetMerchantDetailSuccess(MerchantDetail merchantDetail) {
        binding.merchantName.setText(merchantDetail.getShopName());
        // Any type other than 1 or 2 leaves whatever icon the layout sets.
        if (merchantDetail.getType() == 1) {
            binding.shopType.setImageResource(R.mipmap.ic_merchant_type_company);
        } else if (merchantDetail.getType() == 2) {
            binding.shopType.setImageResource(R.mipmap.ic_merchant_type_store);
        }
        // A status outside -2..2 matches no case, so the layout's text stays.
        switch (merchantDetail.getStatus()) {
            case -2:
                binding.status.setText("未开店");
                break;
            case -1:
                binding.status.setText("未认证");
                break;
            case 0:
                binding.status.setText("待审核");
                break;
            case 1:
                binding.status.setText("已认证");
                break;
            case 2:
                binding.status.setText("未通过");
                break;
        }
        binding.score.setText(String.valueOf(merchantDetail.getScore()));
        binding.saleNumber.setText(String.valueOf(merchantDetail.getSales()));
        // 接单率
        if (merchantDetail.getAcceptOrder() == 0) {
            binding.receivePercent.setText("0%");
        } else {
            // Derived as sales times 100 divided by accepted orders, with 0 accepted shown as "0%"
            // to avoid dividing by zero. For example, 45 sales over 60 accepted orders gives 4500
            // / 60 = 75. Multiplying first keeps a whole percentage when the getters return
            // integers.
            binding.receivePercent.setText(merchantDetail.getSales() * 100 / merchantDetail.getAcceptOrder() + "%");
        }
        // 好评率
        if (merchantDetail.getPercent() == 0) {
            // When nothing has been rated, the screen shows 100% instead of dividing by zero.
            binding.goodCommentPercent.setText("100%");
        } else {
            // For example, 8 favourable out of a count of 10 gives 800 / 10 = 80%.
            binding.goodCommentPercent.setText(merchantDetail.getFavorablePercent() * 100 / merchantDetail.getPercent() + "%");
        }
        // 店铺介绍
        if (!TextUtils.isEmpty(merchantDetail.getShopDescription())) {
            binding.descView.setVisibility(View.VISIBLE);
            binding.desc.setText(merchantDetail.getShopDescription());
        } else {
            binding.descView.setVisibility(View.GONE);
        }
        // 营业执照
        Glide.with(this)
                .load(merchantDetail.getLicenseImage())
                .placeholder(R.drawable.image_placeholder)
                .into(binding.businessLicense);
        // The previewer gets a one-item list and opens at index 0.
        binding.businessLicense.setOnClickListener(v -> {
            ArrayList<String> imageList = new ArrayList<>();
            imageList.add(merchantDetail.getLicenseImage());
            ImagePreviewActivity.goIntent(mActivity, 2, imageList, 0);
        });
    }
}
