/*
 * Renders a paginated list of customers to choose from. Each row shows the customer's name and
 * phone, total sales amount, order count and latest order date. Each row's view binding is
 * attached when its holder is created, and the load-more module supplies paging.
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
import com.quarevo.tech.databinding.SalerChooseCustomerItemViewBinding;

public class ChooseCustomerAdapter extends BaseQuickAdapter<OrderUserVo, BaseViewBindingHolder<SalerChooseCustomerItemViewBinding>> implements LoadMoreModule {

    public ChooseCustomerAdapter() {
        super(R.layout.saler_choose_customer_item_view);

    }

    @Override
    protected void onItemViewHolderCreated(BaseViewBindingHolder<SalerChooseCustomerItemViewBinding> viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        // Attaching the binding here, once per holder, is what lets convert call getBinding
        // without looking up the views again.
        viewHolder.setViewBinding(SalerChooseCustomerItemViewBinding.bind(viewHolder.itemView));
    }

    @Override
    protected void convert(BaseViewBindingHolder<SalerChooseCustomerItemViewBinding> holder, OrderUserVo item) {
        // Wraps the name in bold and the phone in small text inside parentheses, parsed as
        // legacy-mode HTML.
        holder.getBinding().name.setText(Html.fromHtml("<b>" + item.getDisplayName() + "</b><small>(" + item.getPhone() + ")</small>", Html.FROM_HTML_MODE_LEGACY));
        holder.getBinding().amount.setText("成交额：¥" + StringUtils.moneyFormat(item.getOrderMoney(), true));
        holder.getBinding().orderNumber.setText("订单数：" + item.getOrderCount());
        // A null order date shows a "none" placeholder instead of the literal text null that
        // string joining would produce.
        holder.getBinding().lastDate.setText("最近下单时间：" + (item.getOrderDate() == null ? "无" : item.getOrderDate()));
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Because the adapter implements LoadMoreModule, the library calls this to create the
        // module that loads more rows at the end of the list.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

}
