/*
 * Lists the shops the current technician has joined and then loads that technician's services for
 * the selected shop. The shop list lives in shopAdapter, which also holds the selected merchant.
 * selectShopList picks the first shop and then triggers selectMyService; selectMyService can be
 * called again later for another selection.
 */
package com.quarevo.tech.view.tech.presenter;

import android.view.View;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.utils.ListUtils;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.MService;
import com.quarevo.tech.bean.MerchantDetail;
import com.quarevo.tech.network.ResponseCallback;
import com.quarevo.tech.utils.UserUtils;
import com.quarevo.tech.view.common.model.ServiceModel;
import com.quarevo.tech.view.common.model.UserModel;
import com.quarevo.tech.view.tech.activity.MyServiceActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyServicePresenter {

    private final MyServiceActivity mView;
    private final UserModel userModel;
    private final ServiceModel serviceModel;

    public MyServicePresenter(MyServiceActivity mView) {
        this.mView = mView;
        this.userModel = new UserModel();
        this.serviceModel = new ServiceModel();
    }

    public void selectShopList() {
        userModel.selectShopList(new ResponseCallback<BaseData<List<MerchantDetail>>>() {

            @Override
            public void onResponse(BaseData<List<MerchantDetail>> response) {
                // The adapter is cleared before the new data is added, so repeated calls do not
                // duplicate shops.
                mView.shopAdapter.clearData();
                if (response.getData() != null) {
                    mView.shopAdapter.addData(response.getData());
                }
                if (ListUtils.isListNotEmpty(mView.shopAdapter.getData())) {
                    mView.binding.shopList.setVisibility(View.VISIBLE);
                    // The first shop becomes the default selection that selectMyService sends to
                    // the server.
                    mView.shopAdapter.setMerchant(mView.shopAdapter.getData().get(0));

                    selectMyService();
                } else {
                    // 该技师没有加入任何商家
                    mView.binding.shopList.setVisibility(View.GONE);
                    // With no shops, the service list shows an empty view and no service request
                    // is made.
                    mView.showEmptyView(mView.serviceAdapter, R.mipmap.ic_empty_service, "暂未加入任何商家！", null, null, null);
                    mView.serviceAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    public void selectMyService() {
        // Returns without a request when there are no shops or no merchant is selected.
        if (!ListUtils.isListNotEmpty(mView.shopAdapter.getData()) || mView.shopAdapter.getMerchant() == null) {
            return;
        }

        Map<String, String> map = new HashMap<>();
        // The request key is the logged-in user's id together with the selected shop's id.
        map.put("workId", String.valueOf(UserUtils.getInstance().getUserId()));
        map.put("shopId", String.valueOf(mView.shopAdapter.getMerchant().getId()));
        serviceModel.selectStaffService(map, new ResponseCallback<BaseData<List<MService>>>() {

            @Override
            public void onResponse(BaseData<List<MService>> response) {
                mView.onGetMyServiceSuccess(response.getData());
            }
        });

    }
}
