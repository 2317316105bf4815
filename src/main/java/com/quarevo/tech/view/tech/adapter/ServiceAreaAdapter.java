/*
 * Binds each ServiceArea to a list row, with its detail as the service point and its service range
 * shown as a readable distance.
 */
package com.quarevo.tech.view.tech.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.ServiceArea;

public class ServiceAreaAdapter extends BaseQuickAdapter<ServiceArea, BaseViewHolder> {

    public ServiceAreaAdapter() {
        super(R.layout.service_area_item_view);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ServiceArea serviceArea) {
        holder.setText(R.id.areaName, "服务点：" + serviceArea.getDetail());
        // A range of 1000 or more is divided by 1000 and shown in km, and a smaller one stays in
        // m; for example, 800 shows as 800m.
        holder.setText(R.id.serviceDistance, "服务范围：" + (serviceArea.getServiceRange() >= 1000 ? (serviceArea.getServiceRange() / 1000 + "km") : serviceArea.getServiceRange() + "m"));
    }

}
