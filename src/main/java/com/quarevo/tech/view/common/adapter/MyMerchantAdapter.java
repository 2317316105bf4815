/*
 * Binds MerchantDetail items to rows built with view binding. Each row shows an avatar loaded with
 * Glide, the shop name, the opening hours, the score and a commission rate.
 * onItemViewHolderCreated attaches the binding to each holder, and convert relies on that binding
 * when it fills the row. The order-taking status line appears only when the current user's work
 * type is 1. The commission rate is one adapter-wide value, and setSalerRate changes it for every
 * row at once.
 */
package com.quarevo.tech.view.common.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.quarevo.tech.App;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.MerchantDetail;
import com.quarevo.tech.databinding.MyMerchantItemViewBinding;
import com.quarevo.tech.utils.UserUtils;

public class MyMerchantAdapter extends BaseQuickAdapter<MerchantDetail, BaseViewBindingHolder<MyMerchantItemViewBinding>> {

    /**
     * Starts at "0" until setSalerRate is called; every row shows it followed by "%".
     */
    private String salerRate="0";

    public MyMerchantAdapter() {
        super(R.layout.my_merchant_item_view);
        // Registers the broken view for child clicks, so child-click listeners receive taps on
        // that view.
        addChildClickViewIds(R.id.broken);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewBindingHolder<MyMerchantItemViewBinding> viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        // Binds the inflated item view once per holder, so convert can use holder.binding instead
        // of looking up views by id.
        viewHolder.setViewBinding(MyMerchantItemViewBinding.bind(viewHolder.itemView));
    }

    @Override
    protected void convert(@NonNull BaseViewBindingHolder<MyMerchantItemViewBinding> holder, MerchantDetail merchantDetail) {
        // Uses the application context for Glide and shows a flat colour placeholder until the
        // avatar loads.
        Glide.with(App.getApp())
                .load(merchantDetail.getShopAvatar())
                .placeholder(R.color.color_dddddd)
                .into(holder.binding.avatar);
        if(UserUtils.getInstance().getWorkType()==1){
            holder.binding.status.setVisibility(View.VISIBLE);
            // Status 1 reads as online; every other value reads as paused.
            if(merchantDetail.getStatus()==1){
                holder.binding.status.setText("接单状态：在线");
            }else {
                holder.binding.status.setText("接单状态：暂停");
            }
        }else {
            holder.binding.status.setVisibility(View.GONE);
        }
        holder.binding.merchantName.setText(merchantDetail.getShopName());
        holder.binding.serviceTime.setText("营业时间："+merchantDetail.getStartDate()+"-"+merchantDetail.getEndDate());
        holder.binding.info.setText("店铺评分："+merchantDetail.getScore()+"分 丨 佣金："+salerRate+"%");
    }

    public void setSalerRate(String salerRate) {
        this.salerRate = salerRate;
        // Triggers a full redraw because the rate text appears in every visible row.
        notifyDataSetChanged();
    }
}
