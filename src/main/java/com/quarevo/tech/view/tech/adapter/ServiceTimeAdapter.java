/*
 * Binds ServiceTime slots to grid cells. A slot with any non-zero status is drawn as unavailable
 * with a busy marker, and a slot with status 0 is drawn as free.
 */
package com.quarevo.tech.view.tech.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.ServiceTime;

public class ServiceTimeAdapter extends BaseQuickAdapter<ServiceTime, BaseViewHolder> {

    public ServiceTimeAdapter() {
        super(R.layout.order_service_time_item_view);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ServiceTime serviceTime) {
        TextView time = holder.getView(R.id.time);
        time.setText(serviceTime.getTime());
        View view = holder.getView(R.id.itemView);
        // Every non-zero status gets the same look. Both branches set the background, text colour
        // and marker, so a recycled cell never keeps the last slot's state.
        if (serviceTime.getStatus() != 0) {
            view.setBackgroundResource(R.drawable.tech_service_time_disable_background);
            time.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            holder.setVisible(R.id.busy, true);
        } else {
            holder.setVisible(R.id.busy, false);
            time.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
            view.setBackgroundResource(R.drawable.tech_service_time_normal_background);
        }
    }
}
