/*
 * Lists MerchantDetail shops as selectable tabs using view binding. The merchant field holds the
 * selection, and setMerchant rebinds every row so that convert can compare ids. The matching row
 * gets the tab marker, dark bold text and a white background. Other rows get a hidden marker,
 * lighter text and a transparent background. clearData drops both the selection and the list
 * contents.
 */
package com.quarevo.tech.view.tech.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.MerchantDetail;
import com.quarevo.tech.databinding.MyServiceShopItemViewBinding;

public class MyServiceShopAdapter extends BaseQuickAdapter<MerchantDetail, BaseViewBindingHolder<MyServiceShopItemViewBinding>> {

    /**
     * While this is null, no row matches, so every row is drawn unselected.
     */
    private MerchantDetail merchant;

    public MyServiceShopAdapter() {
        super(R.layout.my_service_shop_item_view);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewBindingHolder<MyServiceShopItemViewBinding> viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        // The binding is created once per holder, so convert can use holder.binding on every bind
        // without looking up views again.
        viewHolder.setViewBinding(MyServiceShopItemViewBinding.bind(viewHolder.itemView));
    }

    @Override
    protected void convert(@NonNull BaseViewBindingHolder<MyServiceShopItemViewBinding> holder, MerchantDetail item) {
        holder.binding.shopName.setText(item.getShopName());

        // Selection is matched on getId() rather than on the MerchantDetail object itself.
        if (merchant != null && merchant.getId() == item.getId()) {
            holder.binding.tab.setVisibility(View.VISIBLE);
            holder.binding.shopName.setTextColor(ContextCompat.getColor(getContext(), R.color.color_111111));
            holder.binding.shopName.getPaint().setFakeBoldText(true);
            holder.binding.itemView.setBackgroundResource(R.color.white);
        } else {
            // INVISIBLE keeps the marker's space, so shop names line up across selected and
            // unselected rows. Both branches set every property the other changes, because a
            // recycled holder keeps the last row's styling.
            holder.binding.tab.setVisibility(View.INVISIBLE);
            holder.binding.shopName.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
            holder.binding.shopName.getPaint().setFakeBoldText(false);
            holder.binding.itemView.setBackgroundResource(R.color.transparent);
        }
    }

    public void setMerchant(MerchantDetail merchant) {
        this.merchant = merchant;
        // A full refresh rebinds both the previously selected row and the new one, since neither
        // position is tracked.
        notifyDataSetChanged();
    }

    public MerchantDetail getMerchant() {
        return merchant;
    }

    public void clearData() {
        merchant = null;
        // No notify call is made, so the rows on screen change only when something later refreshes
        // the adapter.
        getData().clear();
    }
}
