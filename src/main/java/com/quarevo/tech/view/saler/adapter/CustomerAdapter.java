/*
 * Renders the paginated customer list, showing each customer's name and phone, total sales, order
 * count and latest order date. The call, place-order and whole-row views are registered as
 * child-click targets, so one listener can tell them apart by view id. The load-more module
 * handles paging.
 */
package com.quarevo.tech.view.saler.adapter;

import android.text.Html;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.foin.baselibrary.utils.StringUtils;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.OrderUserVo;
import com.quarevo.tech.databinding.SalerCustomerItemViewBinding;

public class CustomerAdapter extends BaseQuickAdapter<OrderUserVo, BaseViewBindingHolder<SalerCustomerItemViewBinding>> implements LoadMoreModule {

    public CustomerAdapter() {
        super(R.layout.saler_customer_item_view);
        // Including itemView here sends taps on the whole row through the child-click listener
        // too.
        addChildClickViewIds(R.id.callPhone, R.id.placeOrder, R.id.itemView);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewBindingHolder<SalerCustomerItemViewBinding> viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        // Attaching the binding once per holder lets convert reach the row's views through
        // getBinding.
        viewHolder.setViewBinding(SalerCustomerItemViewBinding.bind(viewHolder.itemView));
    }

    @Override
    protected void convert(BaseViewBindingHolder<SalerCustomerItemViewBinding> holder, OrderUserVo item) {
        // Shows the name in bold, followed by the phone in small text inside parentheses.
        holder.getBinding().name.setText(Html.fromHtml("<b>" + item.getDisplayName() + "</b><small>(" + item.getPhone() + ")</small>", Html.FROM_HTML_MODE_LEGACY));
        holder.getBinding().amount.setText("成交额：¥" + StringUtils.moneyFormat(item.getOrderMoney(), true));
        holder.getBinding().orderNumber.setText("订单数：" + item.getOrderCount());
        // A null date shows a "none" placeholder instead of the text null.
        holder.getBinding().lastDate.setText("最近下单时间：" + (item.getOrderDate() == null ? "无" : item.getOrderDate()));
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // The library creates this module because the adapter implements LoadMoreModule.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

}
