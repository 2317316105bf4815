/*
 * Lists a customer's addresses, each with the point of interest joined straight to the detail, a
 * default badge, and the recipient's name and phone.
 */
package com.quarevo.tech.view.saler.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.foin.baselibrary.bean.UserAddress;
import com.quarevo.tech.R;

public class CustomerAddressAdapter extends BaseQuickAdapter<UserAddress, BaseViewHolder> {

    public CustomerAddressAdapter() {
        super(R.layout.saler_customer_address_item_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserAddress item) {
        holder.setText(R.id.poiAddress, item.getPointsOfInterest() + item.getDetail());
        // The badge is removed from the layout unless getIsDefault() is exactly 1.
        holder.setGone(R.id.isDefault, item.getIsDefault() != 1);
        holder.setText(R.id.nameAndPhone, item.getRealName() + "  " + item.getPhone());
    }

}
