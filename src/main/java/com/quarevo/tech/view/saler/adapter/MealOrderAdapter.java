/*
 * Renders paged ServicesMeal records into the service-order list row layout. Each new holder gets
 * its view binding, and convert then fills one row from one record: store name, status label, pay
 * button, image, name, spec, count, order type and total. Taps on the row and on its pay button go
 * to the adapter's child-click listener. The load-more module lets the list append further pages.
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
import com.foin.baselibrary.utils.StringUtils;
import com.quarevo.tech.App;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.ServicesMeal;
import com.quarevo.tech.databinding.SalerServiceOrderListItemViewBinding;

public class MealOrderAdapter extends BaseQuickAdapter<ServicesMeal, BaseViewBindingHolder<SalerServiceOrderListItemViewBinding>> implements LoadMoreModule {
    public MealOrderAdapter() {
        super(R.layout.saler_service_order_list_item_view);
        // Registers the row container and the pay button so that taps on either reach the
        // child-click listener the caller sets.
        addChildClickViewIds(R.id.itemView, R.id.payOrder);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewBindingHolder<SalerServiceOrderListItemViewBinding> viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        // convert reads holder.binding, so the binding is attached here once for each created
        // holder, before any row is bound.
        viewHolder.setViewBinding(SalerServiceOrderListItemViewBinding.bind(viewHolder.itemView));
    }

    @Override
    protected void convert(BaseViewBindingHolder<SalerServiceOrderListItemViewBinding> holder, ServicesMeal servicesMeal) {
        // A store name shows only when the shop id is nonzero and the name has characters.
        // Otherwise the placeholder text shows, so shopId 5 with an empty name still gets the
        // placeholder.
        if (servicesMeal.getShopId() != 0 && !StringUtils.isNoChars(servicesMeal.getShopName())) {
            holder.binding.storeName.setText(servicesMeal.getShopName());
        } else {
            holder.binding.storeName.setText("服务未开始");
        }

        // Maps the numeric status to a fixed label. Code 24 sits outside the run 0 to 3, and any
        // unlisted value leaves the label text as it was.
        switch (servicesMeal.getStatus()) {
            case 0: {
                holder.binding.orderStatus.setText("待支付");
                break;
            }
            case 1: {
                holder.binding.orderStatus.setText("进行中");
                break;
            }
            case 2: {
                holder.binding.orderStatus.setText("已完成");
                break;
            }
            case 3: {
                holder.binding.orderStatus.setText("已退款");
                break;
            }
            case 24: {
                holder.binding.orderStatus.setText("已过期");
                break;
            }
            default: {
                break;
            }
        }

        // The pay button appears only for status 0, the same code that gets the awaiting-payment
        // label.
        if (servicesMeal.getStatus() == 0) {
            holder.binding.payOrder.setVisibility(View.VISIBLE);
        } else {
            holder.binding.payOrder.setVisibility(View.GONE);
        }

        // Loads through the application context rather than an activity, and the gray color shows
        // until the image arrives.
        Glide.with(App.getApp()).load(servicesMeal.getServiceAvatar()).placeholder(R.color.color_f3f3f3).
                into(holder.binding.serviceImage);

        holder.binding.serviceName.setText(servicesMeal.getServiceName());

        // Only a null spec name hides the line. An empty string still shows the prefix with
        // nothing after it.
        if (servicesMeal.getNormName() != null) {
            holder.binding.skuName.setVisibility(View.VISIBLE);
            holder.binding.skuName.setText("规格：" + servicesMeal.getNormName());
        } else {
            holder.binding.skuName.setVisibility(View.GONE);
        }

        holder.binding.number.setText("数量：×" + servicesMeal.getTotalCount());

        String typeName;

        // Any nonzero seller id marks the order as placed by the seller for the customer. Zero
        // means the customer bought it directly.
        if (servicesMeal.getSalerId() != 0) {
            typeName = "代下订单";
        } else {
            typeName = "客户自购";
        }

        // The prefix keeps the default text color, while the HTML font tag colors the value;
        // parsing uses the legacy mode.
        holder.binding.type.setText(Html.fromHtml("类型：<font color='#111111'>" + typeName + "</font>", HtmlCompat.FROM_HTML_MODE_LEGACY));

        holder.binding.amount.setText(Html.fromHtml("合计：<font color='#111111'>¥" + StringUtils.moneyFormat(servicesMeal.getMoney(), true) + "</font>", HtmlCompat.FROM_HTML_MODE_LEGACY));
        // The row layout includes a date view that this list does not fill. INVISIBLE rather than
        // GONE keeps its space, so rows line up with the service-order list.
        holder.binding.appointDate.setVisibility(View.INVISIBLE);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
