/*
 * Lists PoiItem results in a paged list that implements LoadMoreModule. The first line shows the
 * point's title, and the second joins province, city, ad name and title with no separators between
 * them.
 */
package com.quarevo.tech.view.tech.adapter;

import androidx.annotation.NonNull;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarevo.tech.R;

public class NearlyPoiAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> implements LoadMoreModule {

    public NearlyPoiAdapter() {
        super(R.layout.choose_address_poi_item_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, PoiItem item) {
        holder.setText(R.id.addressTitle, item.getTitle());
        holder.setText(R.id.addressDetail, item.getProvinceName() + item.getCityName() + item.getAdName() + item.getTitle());
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> adapter) {
        // Supplies the module the base adapter uses to load further result pages at the end of the
        // list.
        return new BaseLoadMoreModule(adapter);
    }
}
