/*
 * Renders paged seller orders in the same row layout as the meal order list. The service details
 * come from the first item of each order, and the row shows the appointment date. convert maps the
 * user order status to a label, shows the pay button only while payment is pending, and names the
 * order as seller-placed or customer-bought from the seller id. Taps on the pay button and on the
 * row reach the child-click listener, and the load-more module supplies further pages.
 */
package com.quarevo.tech.view.saler.adapter;

import android.text.Html;
import android.view.View;

import androidx.core.text.HtmlCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.foin.baselibrary.utils.ListUtils;
import com.foin.baselibrary.utils.StringUtils;
import com.quarevo.tech.App;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.SalerOrder;
import com.quarevo.tech.bean.UserOrderItem;
import com.quarevo.tech.databinding.SalerServiceOrderListItemViewBinding;

public class ServiceOrderAdapter extends BaseQuickAdapter<SalerOrder, BaseViewBindingHolder<SalerServiceOrderListItemViewBinding>> implements LoadMoreModule {
    public ServiceOrderAdapter() {
        super(R.layout.saler_service_order_list_item_view);
        // Registers the same two click targets as the meal list, so the caller's child-click
        // listener can tell a pay tap from a row tap.
        addChildClickViewIds(R.id.payOrder, R.id.itemView);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewBindingHolder<SalerServiceOrderListItemViewBinding> viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        // Attaches the binding before convert first reads holder.binding.
        viewHolder.setViewBinding(SalerServiceOrderListItemViewBinding.bind(viewHolder.itemView));
    }

    @Override
    protected void convert(BaseViewBindingHolder<SalerServiceOrderListItemViewBinding> holder, SalerOrder salerOrder) {
        // Unlike the meal list, only the shop name is checked here; there is no shop id test.
        if (!StringUtils.isNoChars(salerOrder.getShopName())) {
            holder.binding.storeName.setText(salerOrder.getShopName());
        } else {
            holder.binding.storeName.setText("服务未开始");
        }

        // Status runs from -1 through 6, and 5 and 6 share the completed label. Any other value
        // leaves the label text as it was.
        switch (salerOrder.getUserOrderStatus()) {
            case -1: {
                holder.binding.orderStatus.setText("已退单");
                break;
            }
            case 0: {
                holder.binding.orderStatus.setText("待支付");
                break;
            }
            case 1: {
                holder.binding.orderStatus.setText("待接单");
                break;
            }
            case 2: {
                holder.binding.orderStatus.setText("待服务");
                break;
            }
            case 3: {
                holder.binding.orderStatus.setText("服务中");
                break;
            }
            case 4: {
                holder.binding.orderStatus.setText("待完成");
                break;
            }
            case 5:
            case 6: {
                holder.binding.orderStatus.setText("已完成");
                break;
            }
            default: {
                break;
            }
        }

        // The pay button shows only for status 0, which is labelled as awaiting payment.
        if (salerOrder.getUserOrderStatus() == 0) {
            holder.binding.payOrder.setVisibility(View.VISIBLE);
        } else {
            holder.binding.payOrder.setVisibility(View.GONE);
        }

        // Only the first order item feeds the image, name, spec and count. When ListUtils reports
        // the list empty, these four views are not set for this row.
        if (ListUtils.isListNotEmpty(salerOrder.getUserOrderItems())) {
            UserOrderItem userOrderItem = salerOrder.getUserOrderItems().get(0);

            Glide.with(App.getApp()).load(userOrderItem.getServiceImage()).placeholder(R.color.color_f3f3f3).
                    into(holder.binding.serviceImage);

            holder.binding.serviceName.setText(userOrderItem.getServiceName());

            // Only a null spec name hides the line; an empty name still shows the prefix.
            if (userOrderItem.getNormName() != null) {
                holder.binding.skuName.setVisibility(View.VISIBLE);
                holder.binding.skuName.setText("规格：" + userOrderItem.getNormName());
            } else {
                holder.binding.skuName.setVisibility(View.GONE);
            }

            // Shows the item's service count after the prefix, so a count of 2 reads as ×2.
            holder.binding.number.setText("数量：×" + userOrderItem.getServiceCount());
        }

        String typeName;

        // Any nonzero seller id labels the order as placed by the seller; zero labels it as bought
        // by the customer.
        if (salerOrder.getSalerId() != 0) {
            typeName = "代下订单";
        } else {
            typeName = "客户自购";
        }

        holder.binding.type.setText(Html.fromHtml("类型：<font color='#111111'>" + typeName + "</font>", HtmlCompat.FROM_HTML_MODE_LEGACY));

        // The HTML font tag colors only the formatted amount, not the prefix, and parsing uses the
        // legacy mode.
        holder.binding.amount.setText(Html.fromHtml("合计：<font color='#111111'>¥" + StringUtils.moneyFormat(salerOrder.getMoney(), true) + "</font>",
                HtmlCompat.FROM_HTML_MODE_LEGACY));


        // A null start date shows the not-booked text instead. The date view stays visible here,
        // while the meal list makes it invisible.
        if (salerOrder.getStartDate() != null) {
            holder.binding.appointDate.setText("预约日期：" + salerOrder.getStartDate());
        } else {
            holder.binding.appointDate.setText("预约日期：未预约");
        }
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
