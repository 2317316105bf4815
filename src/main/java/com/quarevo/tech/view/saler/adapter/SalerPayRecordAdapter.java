/*
 * Binds paged payment bill records to rows that show the payer's name and phone, the total paid,
 * the seller's income, the payment date and an optional remark. The view binding is attached when
 * each holder is created and read back in convert. No child views are registered for clicks, and
 * the load-more module supports paging.
 */
package com.quarevo.tech.view.saler.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.foin.baselibrary.utils.StringUtils;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.PayBillVo;
import com.quarevo.tech.databinding.SalerPayRecordItemViewBinding;

public class SalerPayRecordAdapter extends BaseQuickAdapter<PayBillVo, BaseViewBindingHolder<SalerPayRecordItemViewBinding>> implements LoadMoreModule {
    public SalerPayRecordAdapter() {
        super(R.layout.saler_pay_record_item_view);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewBindingHolder<SalerPayRecordItemViewBinding> viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        // convert reads holder.binding, which must be attached here before the first bind.
        viewHolder.setViewBinding(SalerPayRecordItemViewBinding.bind(viewHolder.itemView));
    }

    @Override
    protected void convert(BaseViewBindingHolder<SalerPayRecordItemViewBinding> holder, PayBillVo payBillVo) {
        holder.binding.nameAndPhone.setText(payBillVo.getUserName() + "（" + payBillVo.getUserPhone() + "）");
        // The total paid and the seller income below both go through moneyFormat with the flag
        // true, so they share one format.
        holder.binding.payTotal.setText("支付总额：¥" + StringUtils.moneyFormat(payBillVo.getMoney(), true));
        holder.binding.income.setText("¥" + StringUtils.moneyFormat(payBillVo.getSalerMoney(), true));
        holder.binding.date.setText("支付日期：" + payBillVo.getCreateDate());

        // The remark row collapses when StringUtils.isNoChars reports no characters, so rows
        // without a remark take no space.
        if (!StringUtils.isNoChars(payBillVo.getRemark())) {
            holder.binding.remark.setVisibility(View.VISIBLE);
            holder.binding.remark.setText("备注：" + payBillVo.getRemark());
        } else {
            holder.binding.remark.setVisibility(View.GONE);
        }
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
