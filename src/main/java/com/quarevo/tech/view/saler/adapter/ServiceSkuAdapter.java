/*
 * Lists the specification options of a service with their price and unit, and lets at most one be
 * selected. The price shown is the VIP price or the normal price, by the flag fixed at
 * construction. setCheckedSku toggles the selection by id and redraws all rows, and convert
 * highlights the row whose id matches. getCheckedSku returns the current choice, or null when
 * nothing is selected.
 */
package com.quarevo.tech.view.saler.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.foin.baselibrary.utils.StringUtils;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.ServiceSku;
import com.quarevo.tech.databinding.SalerServiceSkuItemViewBinding;

public class ServiceSkuAdapter extends BaseQuickAdapter<ServiceSku, BaseViewBindingHolder<SalerServiceSkuItemViewBinding>> {
    /**
     * Held as an object but matched by id, so a different instance with the same id still counts
     * as selected.
     */
    private ServiceSku checkedSku;

    private final boolean isVip;

    public ServiceSkuAdapter(boolean isVip) {
        super(R.layout.saler_service_sku_item_view);
        this.isVip = isVip;
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewBindingHolder<SalerServiceSkuItemViewBinding> viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        viewHolder.setViewBinding(SalerServiceSkuItemViewBinding.bind(viewHolder.itemView));
    }

    @Override
    protected void convert(BaseViewBindingHolder<SalerServiceSkuItemViewBinding> holder, ServiceSku serviceSku) {
        holder.binding.attrName.setText(serviceSku.getName());

        // The flag is fixed per adapter, so every row shows the same kind of price.
        if (isVip) {
            holder.binding.price.setText(StringUtils.decimalFormat(serviceSku.getVipPrice(), false));
        } else {
            holder.binding.price.setText(StringUtils.decimalFormat(serviceSku.getPrice(), false));
        }

        holder.binding.unitType.setText(serviceSku.getUnitTypeName());

        if (checkedSku != null && checkedSku.getId() == serviceSku.getId()) {
            holder.binding.content.setBackgroundResource(R.drawable.stroke_0_7_e82b2b_corner_5_shape);
            holder.binding.checkedPoint.setVisibility(View.VISIBLE);
        } else {
            // Resource 0 clears the background, so an unselected row shows no border.
            holder.binding.content.setBackgroundResource(0);
            holder.binding.checkedPoint.setVisibility(View.GONE);
        }
    }

    public void setCheckedSku(ServiceSku serviceSku) {
        // Choosing the selected option again clears it. With id 7 selected, passing id 7 sets the
        // choice to null, while passing id 8 replaces it.
        if (checkedSku != null && checkedSku.getId() == serviceSku.getId()) {
            checkedSku = null;
        } else {
            checkedSku = serviceSku;
        }

        notifyDataSetChanged();
    }

    public ServiceSku getCheckedSku() {
        return checkedSku;
    }
}
