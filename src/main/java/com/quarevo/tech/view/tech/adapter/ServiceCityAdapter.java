/*
 * Binds ServiceCity rows that show the city with its area count, and highlights the one row chosen
 * through setCheckedIndex. getCheckedIndex exposes that choice.
 */
package com.quarevo.tech.view.tech.adapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.ServiceCity;

public class ServiceCityAdapter extends BaseQuickAdapter<ServiceCity, BaseViewHolder> {

    /**
     * Adapter position of the highlighted row. The starting value of -1 matches no row, so nothing
     * is highlighted.
     */
    private int checkedIndex = -1;

    public ServiceCityAdapter() {
        super(R.layout.service_city_item_view);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ServiceCity serviceCity) {
        // A city with three areas shows as its name followed by (3).
        holder.setText(R.id.cityName, serviceCity.getCity() + "(" + serviceCity.getAreaList().size() + ")");
        if (checkedIndex == holder.getBindingAdapterPosition()) {
            holder.setTextColor(R.id.cityName, ContextCompat.getColor(getContext(), R.color.white));
            holder.setBackgroundResource(R.id.cityName, R.drawable.service_city_item_checked_background);
        } else {
            holder.setTextColor(R.id.cityName, ContextCompat.getColor(getContext(), R.color.color_111111));
            holder.setBackgroundResource(R.id.cityName, R.drawable.service_city_item_normal_background);
        }
    }

    public int getCheckedIndex() {
        return checkedIndex;
    }

    public void setCheckedIndex(int checkedIndex) {
        this.checkedIndex = checkedIndex;
        // Redraws every row, because both the old checked row and the new one must change.
        notifyDataSetChanged();
    }
}
