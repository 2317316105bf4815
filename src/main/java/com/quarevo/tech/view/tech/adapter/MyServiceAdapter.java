/*
 * Binds each MService to a row with its Glide-loaded image, its name, and a price line built from
 * HTML, so the ¥ sign and sale price are red, bold and enlarged while the unit type name that
 * follows keeps the default style.
 */
package com.quarevo.tech.view.tech.adapter;

import android.text.Html;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.MService;

public class MyServiceAdapter extends BaseQuickAdapter<MService, BaseViewHolder> {

    public MyServiceAdapter() {
        super(R.layout.my_service_item_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, MService item) {
        Glide.with(getContext())
                .load(item.getImage())
                .placeholder(R.drawable.image_placeholder)
                .into((ImageView) holder.getView(R.id.serviceImage));

        holder.setText(R.id.serviceName, item.getServiceName());
        // For example, a salePrice of 99 and a unit name of "/hour" give "¥99/hour", with only
        // "¥99" styled.
        holder.setText(R.id.price, Html.fromHtml("<font color='#E82B2B'>¥<b><big>" + item.getSalePrice() + "</big></b></font>"
                + item.getUnitTypeName(), Html.FROM_HTML_MODE_LEGACY));
    }
}
