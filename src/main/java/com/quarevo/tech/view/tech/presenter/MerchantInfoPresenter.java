/*
 * Loads one merchant's details by id behind a loading dialog, then delivers them to the activity
 * or shows the server's error.
 */
package com.quarevo.tech.view.tech.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.quarevo.tech.bean.MerchantDetail;
import com.quarevo.tech.network.ResponseCallback;
import com.quarevo.tech.view.tech.activity.MerchantInfoActivity;
import com.quarevo.tech.view.tech.model.TechModel;

public class MerchantInfoPresenter {

    private final MerchantInfoActivity mView;
    private final TechModel techModel;

    public MerchantInfoPresenter(MerchantInfoActivity activity) {
        mView = activity;
        techModel = new TechModel();
    }

    /**
     * The dialog opens in start and closes in finish.
     */
    public void selectMerchantInfo(long merchantId) {
        techModel.selectMerchantInfo(merchantId, new ResponseCallback<BaseData<MerchantDetail>>() {
            @Override
            public void start() {
                super.start();
                mView.showDialog();
            }

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<MerchantDetail> data) {
                // The detail reaches the activity only on a successful response; otherwise the
                // response itself is passed to showToast.
                if (data.isSuccess()) {
                    mView.onGetMerchantDetailSuccess(data.getData());
                } else {
                    mView.showToast(data);
                }
            }
        });
    }
}
