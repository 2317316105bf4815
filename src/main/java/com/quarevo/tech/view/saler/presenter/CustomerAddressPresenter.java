/*
 * Loads one customer's saved addresses into the activity's address adapter, replacing any earlier
 * list, and sets the empty-view message shown when there are none.
 */
package com.quarevo.tech.view.saler.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.bean.UserAddress;
import com.quarevo.tech.R;
import com.quarevo.tech.network.ResponseCallback;
import com.quarevo.tech.view.saler.activity.CustomerAddressActivity;
import com.quarevo.tech.view.saler.model.CustomerModel;

import java.util.List;

/**
 * @ Describe 客户地址
 */
public class CustomerAddressPresenter {
    private final CustomerModel customerModel;
    private final CustomerAddressActivity mView;

    public CustomerAddressPresenter(CustomerAddressActivity view) {
        this.mView = view;
        customerModel = new CustomerModel();
    }

    /**
     * 查询客户地址
     */
    public void selectCustomerAddress(long userId) {
        // userId selects whose addresses are fetched.
        customerModel.selectCustomerAddress(userId, new ResponseCallback<BaseData<List<UserAddress>>>() {
            @Override
            public void onResponse(BaseData<List<UserAddress>> data) {
                //数据
                mView.addressAdapter.getData().clear();
                // Null data leaves the just-cleared list empty.
                if (data.getData() != null) {
                    mView.addressAdapter.addData(data.getData());
                }
                //空布局
                mView.showEmptyView(mView.addressAdapter, R.mipmap.ic_empty, "客户暂未添加地址", null, null, null);

                mView.addressAdapter.notifyDataSetChanged();
            }
        });
    }
}
