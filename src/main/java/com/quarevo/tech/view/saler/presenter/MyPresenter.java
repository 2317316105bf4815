/*
 * Fills MyFragment's profile header and its two-step verification guide. selectUserinfo loads the
 * user, stores it on the fragment, and shows the avatar and name. It then chains to selectShopList
 * with that user, so the shop request starts only after the user response arrives. The shop
 * response stores the first merchant and, together with the user's audit status, decides whether
 * the guide is shown and how each step marker and button is styled. The loading dialog is
 * dismissed when the shop request finishes.
 */
package com.quarevo.tech.view.saler.presenter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.utils.ListUtils;
import com.quarevo.tech.App;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.LoginInfo;
import com.quarevo.tech.bean.MerchantDetail;
import com.quarevo.tech.network.ResponseCallback;
import com.quarevo.tech.view.common.model.UserModel;
import com.quarevo.tech.view.saler.fragment.MyFragment;

import java.util.List;

public class MyPresenter {

    private final MyFragment mView;
    private final UserModel userModel;

    public MyPresenter(MyFragment view) {
        mView = view;

        userModel = new UserModel();
    }

    /**
     * The chained shop request runs even when the user data is null. In that case the real-name
     * step shows as pending and the guide stays visible.
     */
    public void selectUserinfo() {
        userModel.selectUserinfo(new ResponseCallback<BaseData<LoginInfo>>() {
            @Override
            public void onResponse(BaseData<LoginInfo> data) {
                // Assigned before the null check, so mView.userinfo becomes null when the response
                // carries no user.
                mView.userinfo = data.getData();
                if (data.getData() != null) {
                    // Glide is given the application context rather than the fragment, and the
                    // placeholder shows until the avatar loads.
                    Glide.with(App.getApp())
                            .load(data.getData().getAvatar())
                            .placeholder(R.mipmap.ic_work_card_default)
                            .into(mView.binding.avatar);
                    mView.binding.name.setText(data.getData().getUserName());
                }
                selectShopList(data.getData());
            }
        });
    }

    /**
     * The user passed in can be null. Every check below treats null the same as an audit status
     * other than 1.
     */
    private void selectShopList(LoginInfo userinfo) {
        userModel.selectShopList(new ResponseCallback<BaseData<List<MerchantDetail>>>() {

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<List<MerchantDetail>> data) {
                // Set to true only for a non-empty merchant list. It drives both the guide's
                // visibility and the second step's style.
                boolean hasShop = false;
                if (ListUtils.isListNotEmpty(data.getData())) {
                    hasShop = true;
                    // Only the first merchant is kept, even when the list holds several.
                    mView.merchant = data.getData().get(0);
                    mView.binding.shopName.setText("商家：" + mView.merchant.getShopName());
                } else {
                    // With no shop the label is blanked, and mView.merchant keeps whatever value
                    // it already had.
                    mView.binding.shopName.setText("");
                }
                // The guide is hidden only when both steps are done. Audit status 1 without a
                // shop, or a shop with status 0, keeps it visible.
                if (userinfo != null && userinfo.getAuditStatus() == 1 && hasShop) {
                    mView.binding.verifyGuideView.setVisibility(View.GONE);
                } else {
                    mView.binding.verifyGuideView.setVisibility(View.VISIBLE);
                }
                // The cast needs the step marker's parent to be a LinearLayout. The params object
                // is edited in place to size the marker.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mView.binding.realNameVerifyStep.getLayoutParams();
                // Pending: a 7dp grey dot with a primary-coloured "去完成" button. Done: a 16dp step
                // icon with a grey "已完成" label.
                if (userinfo == null || userinfo.getAuditStatus() != 1) {
                    layoutParams.width = (int) DisplayUtils.dp2px(7);
                    layoutParams.height = (int) DisplayUtils.dp2px(7);
                    mView.binding.realNameVerifyStep.setImageResource(R.drawable.solid_888888_shape_oval);
                    mView.binding.goRealName.setText("去完成");
                    mView.binding.goRealName.setTextColor(ContextCompat.getColor(mView.mActivity, R.color.colorPrimary));
                    mView.binding.goRealName.setBackgroundResource(R.drawable.stroke_0_6_primary_corner_20_selector);
                } else {
                    layoutParams.width = (int) DisplayUtils.dp2px(16);
                    layoutParams.height = (int) DisplayUtils.dp2px(16);
                    mView.binding.realNameVerifyStep.setImageResource(R.mipmap.ic_saler_my_verify_step);
                    mView.binding.goRealName.setText("已完成");
                    mView.binding.goRealName.setTextColor(ContextCompat.getColor(mView.mActivity, R.color.color_999999));
                    mView.binding.goRealName.setBackgroundResource(R.drawable.stroke_0_6_888888_corner_20_shape);
                }
                // The join-merchant step depends only on hasShop, not on the audit status, with
                // the same 7dp/16dp pending/done styling.
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) mView.binding.joinMerchantStep.getLayoutParams();
                if (!hasShop) {
                    layoutParams2.width = (int) DisplayUtils.dp2px(7);
                    layoutParams2.height = (int) DisplayUtils.dp2px(7);
                    mView.binding.joinMerchantStep.setImageResource(R.drawable.solid_888888_shape_oval);
                    mView.binding.goJoinMerchant.setText("去完成");
                    mView.binding.goJoinMerchant.setTextColor(ContextCompat.getColor(mView.mActivity, R.color.colorPrimary));
                    mView.binding.goJoinMerchant.setBackgroundResource(R.drawable.stroke_0_6_primary_corner_20_selector);
                } else {
                    layoutParams2.width = (int) DisplayUtils.dp2px(16);
                    layoutParams2.height = (int) DisplayUtils.dp2px(16);
                    mView.binding.joinMerchantStep.setImageResource(R.mipmap.ic_saler_my_verify_step);
                    mView.binding.goJoinMerchant.setText("已完成");
                    mView.binding.goJoinMerchant.setTextColor(ContextCompat.getColor(mView.mActivity, R.color.color_999999));
                    mView.binding.goJoinMerchant.setBackgroundResource(R.drawable.stroke_0_6_888888_corner_20_shape);
                }
            }
        });
    }
}
