/*
 * Shows the services available to pick, each with an image, name, sold count and price with its
 * unit. Taps on the add control are forwarded as child clicks so a listener can act on that
 * service.
 */
package com.quarevo.tech.view.saler.adapter;

import android.text.Html;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.quarevo.tech.App;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.MService;
import com.quarevo.tech.databinding.SalerChooseServiceItemViewBinding;

public class ChooseServiceAdapter extends BaseQuickAdapter<MService, BaseViewBindingHolder<SalerChooseServiceItemViewBinding>> {

    public ChooseServiceAdapter() {
        super(R.layout.saler_choose_service_item_view);

        // Taps on the add control reach the adapter's child-click listener.
        addChildClickViewIds(R.id.add);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewBindingHolder<SalerChooseServiceItemViewBinding> viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        viewHolder.setViewBinding(SalerChooseServiceItemViewBinding.bind(viewHolder.itemView));
    }

    @Override
    protected void convert(BaseViewBindingHolder<SalerChooseServiceItemViewBinding> holder, MService item) {
        // Glide is given the application context, so the load is not tied to any activity's
        // lifecycle. A light grey colour fills the image while it loads.
        Glide.with(App.getApp())
                .load(item.getImage())
                .placeholder(R.color.color_f3f3f3)
                .into(holder.getBinding().image);
        holder.getBinding().serviceName.setText(item.getServiceName());
        holder.getBinding().saleNumber.setText("已售" + item.getSales());
        // Legacy-mode HTML draws a small currency sign and the bold sale price in red, then the
        // unit name in small default-coloured text. For example, a price of 99 is shown as ¥99
        // directly followed by the unit name.
        holder.getBinding().price.setText(Html.fromHtml(
                "<font color='#E82B2B'><small>¥</small><b>" + item.getSalePrice() + "</b></font><small>" + item.getUnitTypeName() + "</small>",
                Html.FROM_HTML_MODE_LEGACY)
        );
    }

}
