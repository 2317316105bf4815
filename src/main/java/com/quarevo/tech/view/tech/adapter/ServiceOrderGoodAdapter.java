/*
 * Binds OrderService entries to rows that show the image, name, optional spec, formatted price and
 * count. It also supports load-more paging: implementing LoadMoreModule makes the list library
 * build this adapter's load-more module through addLoadMoreModule.
 */
package com.quarevo.tech.view.tech.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.foin.baselibrary.utils.StringUtils;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.OrderService;

import org.jetbrains.annotations.NotNull;

public class ServiceOrderGoodAdapter extends BaseQuickAdapter<OrderService, BaseViewHolder> implements LoadMoreModule {

    public ServiceOrderGoodAdapter() {
        super(R.layout.service_order_good_item_view);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, OrderService orderService) {
        // Glide shows the placeholder drawable while the service image loads.
        Glide.with(getContext()).load(orderService.getServiceImage()).placeholder(R.drawable.image_placeholder).into((ImageView) holder.getView(R.id.serviceImage));
        holder.setText(R.id.serviceName, orderService.getServiceName());
        // A normId of 0 means the entry has no spec, so the spec line is hidden. Visibility is set
        // in both branches because row views are recycled.
        if (orderService.getNormId() != 0) {
            holder.setVisible(R.id.attrSku, true);
            holder.setText(R.id.attrSku, "规格：" + orderService.getNormName());
        } else {
            holder.setVisible(R.id.attrSku, false);
        }
        holder.setText(R.id.price, StringUtils.moneyFormat(orderService.getPrice()));
        // A count of 2 shows as ×2.
        holder.setText(R.id.number, "×" + orderService.getServiceCount());
    }

    @NotNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Returns a new load-more module bound to the adapter passed in.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
