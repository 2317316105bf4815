/*
 * Loads the shops the current worker belongs to, selects the first one, then loads the worker's
 * service areas for that shop. selectShopList writes straight into the activity's shopAdapter, and
 * selectServiceArea reads the chosen merchant back from it. That makes the adapter the shared
 * state, and it must be filled before areas are requested.
 */
package com.quarevo.tech.view.tech.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.utils.ListUtils;
import com.quarevo.tech.bean.MerchantDetail;
import com.quarevo.tech.bean.ServiceArea;
import com.quarevo.tech.network.ResponseCallback;
import com.quarevo.tech.utils.UserUtils;
import com.quarevo.tech.view.tech.activity.ServiceAreaActivity;
import com.quarevo.tech.view.tech.model.TechModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceAreaPresenter {

    private final ServiceAreaActivity mView;
    private final TechModel techModel;

    public ServiceAreaPresenter(ServiceAreaActivity mView) {
        this.mView = mView;
        this.techModel = new TechModel();
    }

    public void selectShopList() {
        techModel.selectShopList(new ResponseCallback<BaseData<List<MerchantDetail>>>() {
            @Override
            public void onResponse(BaseData<List<MerchantDetail>> response) {
                // The adapter is cleared first, so a reload replaces the previous shop list
                // instead of appending to it.
                mView.shopAdapter.clearData();
                if (response.getData() != null) {
                    mView.shopAdapter.addData(response.getData());
                }
                // With no shops the screen cannot continue, so it shows a toast, closes the
                // activity and skips the area request.
                if (!ListUtils.isListNotEmpty(mView.shopAdapter.getData())) {
                    mView.showToast("请先加入商家");
                    mView.finish();
                    return;
                }
                mView.shopAdapter.setMerchant(mView.shopAdapter.getData().get(0));
                selectServiceArea();
            }
        });
    }

    public void selectServiceArea() {
        // Guards calls made before shops are loaded or when no merchant is selected; nothing is
        // requested in that case.
        if (!ListUtils.isListNotEmpty(mView.shopAdapter.getData()) || mView.shopAdapter.getMerchant() == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        // Both ids are converted to strings because the model takes a String-to-String parameter
        // map.
        params.put("workId", String.valueOf(UserUtils.getInstance().getUserId()));
        params.put("shopId", String.valueOf(mView.shopAdapter.getMerchant().getId()));

        techModel.selectServiceArea(params, new ResponseCallback<BaseData<List<ServiceArea>>>() {
            @Override
            public void onResponse(BaseData<List<ServiceArea>> response) {
                mView.onGetServiceAreaSuccess(response.getData());
            }
        });
    }
}
