/*
 * Renders a paginated list of a customer's order income entries, showing the order number, order
 * amount, income from the order, order date and an optional remark. Type 6 entries take their date
 * from the creation date. The remark row is removed from the layout when there is nothing to show.
 */
package com.quarevo.tech.view.saler.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.foin.baselibrary.utils.StringUtils;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.WorkBalance;
import com.quarevo.tech.databinding.SalerCustomerOrderItemViewBinding;

public class CustomerOrderAdapter extends BaseQuickAdapter<WorkBalance, BaseViewBindingHolder<SalerCustomerOrderItemViewBinding>> implements LoadMoreModule {

    public CustomerOrderAdapter() {
        super(R.layout.saler_customer_order_item_view);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewBindingHolder<SalerCustomerOrderItemViewBinding> viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        viewHolder.setViewBinding(SalerCustomerOrderItemViewBinding.bind(viewHolder.itemView));
    }

    @Override
    protected void convert(BaseViewBindingHolder<SalerCustomerOrderItemViewBinding> holder, WorkBalance item) {
        holder.getBinding().orderNumber.setText("单号：" + item.getOrderNumber());
        holder.getBinding().orderAmount.setText("订单金额：¥" + StringUtils.moneyFormat(item.getOrderMoney(), true));
        // The income line always carries a plus sign, whatever getValue returns.
        holder.getBinding().income.setText("本单收入：+¥" + StringUtils.moneyFormat(item.getValue(), true));
        // Entries of type 6 use getCreateDate for the date line, and all other types use
        // getOrderDate.
        if (item.getType() == 6) {
            holder.getBinding().orderDate.setText("下单日期：" + item.getCreateDate());
        } else {
            holder.getBinding().orderDate.setText("下单日期：" + item.getOrderDate());
        }
        // The remark row shows only when StringUtils.isNoChars returns false. Otherwise it is set
        // GONE, so a recycled row never shows an old remark.
        if (!StringUtils.isNoChars(item.getBillRemark())) {
            holder.getBinding().billRemark.setVisibility(View.VISIBLE);
            holder.getBinding().billRemark.setText("备注：" + item.getBillRemark());
        } else {
            holder.getBinding().billRemark.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // The library creates this module because the adapter implements LoadMoreModule.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

}
