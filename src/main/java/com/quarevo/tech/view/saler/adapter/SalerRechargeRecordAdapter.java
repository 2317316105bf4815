/*
 * Renders paged recharge records. Each row gives the user's name and phone, a channel label chosen
 * by source type, the creation date and the recharged value. Holders get their view binding on
 * creation, convert fills it per record, and the load-more module lets the list keep appending
 * pages.
 */
package com.quarevo.tech.view.saler.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.foin.baselibrary.utils.StringUtils;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.UserAccount;
import com.quarevo.tech.databinding.SalerRechargeRecordItemViewBinding;

public class SalerRechargeRecordAdapter extends BaseQuickAdapter<UserAccount, BaseViewBindingHolder<SalerRechargeRecordItemViewBinding>> implements LoadMoreModule {
    public SalerRechargeRecordAdapter() {
        super(R.layout.saler_recharge_record_item_view);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewBindingHolder<SalerRechargeRecordItemViewBinding> viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        // Attaches the binding that convert reads through holder.binding.
        viewHolder.setViewBinding(SalerRechargeRecordItemViewBinding.bind(viewHolder.itemView));
    }

    @Override
    protected void convert(BaseViewBindingHolder<SalerRechargeRecordItemViewBinding> holder, UserAccount userAccount) {
        holder.binding.nameAndPhone.setText(userAccount.getUserName() + "（" + userAccount.getUserPhone() + "）");

        // Source types 1, 2 and 3 each show their own channel label. Any other value hides the
        // label, so that row shows no channel.
        switch (userAccount.getSourceType()) {
            case 1: {
                // Each case sets visibility again, because a recycled row may arrive with the
                // label hidden by the default branch.
                holder.binding.rechargeType.setVisibility(View.VISIBLE);
                holder.binding.rechargeType.setText("自主充值（APP）");
                break;
            }
            case 2: {
                holder.binding.rechargeType.setVisibility(View.VISIBLE);
                holder.binding.rechargeType.setText("自主充值（公众号）");
                break;
            }
            case 3: {
                holder.binding.rechargeType.setVisibility(View.VISIBLE);
                holder.binding.rechargeType.setText("扫码充值（公众号）");
                break;
            }
            default: {
                holder.binding.rechargeType.setVisibility(View.GONE);
                break;
            }
        }

        holder.binding.date.setText(userAccount.getCreateDate());
        // Formats the value with decimalFormat and the flag true, while the other record lists use
        // moneyFormat.
        holder.binding.amount.setText("¥" + StringUtils.decimalFormat(userAccount.getValue(), true));
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
