/*
 * Fills the my-merchant screen through two chained requests. selectUserinfo fetches the user's
 * rate for the adapter, then calls selectMyMerchant from its finish callback, and that method
 * loads the shop list into the adapter. The dialog shown at the start of selectUserinfo is
 * dismissed only when the list request finishes, so it covers both requests. breakShop ends a shop
 * membership and posts "event_userinfo" on EventBus when it succeeds.
 */
package com.quarevo.tech.view.common.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.bean.BaseDataSimple;
import com.foin.baselibrary.utils.ListUtils;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.LoginInfo;
import com.quarevo.tech.bean.MerchantDetail;
import com.quarevo.tech.network.ResponseCallback;
import com.quarevo.tech.view.common.activity.MyMerchantActivity;
import com.quarevo.tech.view.common.model.UserModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyMerchantPresenter {

    private final MyMerchantActivity mView;
    private final UserModel userModel;

    public MyMerchantPresenter(MyMerchantActivity context) {
        mView = context;
        userModel = new UserModel();
    }

    public void selectUserinfo() {
        mView.showDialog();
        userModel.selectUserinfo(new ResponseCallback<BaseData<LoginInfo>>() {
            @Override
            public void onResponse(BaseData<LoginInfo> responseBody) {
                // Only the data is checked, not isSuccess, so a rate is applied whenever the body
                // carries data.
                if (responseBody.getData() != null) {
                    mView.merchantAdapter.setSalerRate(responseBody.getData().getRate());
                }
            }

            @Override
            public void finish() {
                super.finish();
                // Calling selectMyMerchant here makes the list request follow the info request, so
                // the adapter has its rate before the rows arrive.
                selectMyMerchant();
            }
        });
    }

    public void selectMyMerchant() {
        userModel.selectShopList(new ResponseCallback<BaseData<List<MerchantDetail>>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<List<MerchantDetail>> responseBody) {
                // Old rows are cleared before new ones are added, so a reload replaces the list
                // instead of appending to it. When no rows come back, the list ends empty.
                mView.merchantAdapter.getData().clear();
                if (ListUtils.isListNotEmpty(responseBody.getData())) {
                    mView.merchantAdapter.addData(responseBody.getData());
                }
                // The empty view is configured on every load, after the data is in place.
                mView.showEmptyView(mView.merchantAdapter, R.mipmap.ic_empty, "暂未加入商家！", null, null, null);
                mView.merchantAdapter.notifyDataSetChanged();
            }
        });
    }

    public void breakShop(long shopId) {
        userModel.breakShop(shopId, new ResponseCallback<BaseDataSimple>() {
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
            public void onResponse(BaseDataSimple responseBody) {
                if (responseBody.isSuccess()) {
                    mView.showToast("解约成功");
                    // This method does not reload the list itself.
                    EventBus.getDefault().post("event_userinfo");
                } else {
                    mView.showToast(responseBody);
                }
            }
        });
    }

}
