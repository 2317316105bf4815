/*
 * Loads the signed-in sales manager's profile for the recharge screen, shows their name and a QR
 * code that encodes a recharge address carrying their id, then looks up the service phone of the
 * shop tied to that profile. selectUserinfo drives the chain: its response calls
 * selectMerchantInfo with the profile's shop id, so the phone is filled in only after a profile
 * arrives. Both callbacks write straight into the activity's view binding.
 */
package com.quarevo.tech.view.saler.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.foin.baselibrary.bean.BaseData;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.LoginInfo;
import com.quarevo.tech.bean.MerchantDetail;
import com.quarevo.tech.network.ResponseCallback;
import com.quarevo.tech.view.common.model.UserModel;
import com.quarevo.tech.view.saler.activity.SalerRechargeActivity;
import com.quarevo.tech.view.tech.model.TechModel;
import com.quarevo.zxing.util.CodeUtils;

public class SalerRechargePresenter {
    private final SalerRechargeActivity mView;

    private final UserModel userModel;
    private final TechModel techModel;

    public SalerRechargePresenter(SalerRechargeActivity mView) {
        this.mView = mView;

        userModel = new UserModel();
        techModel = new TechModel();
    }

    public void selectUserinfo() {
        userModel.selectUserinfo(new ResponseCallback<BaseData<LoginInfo>>() {
            @Override
            public void start() {
                super.start();
                // The dialog opened here is closed in finish and covers only the profile request;
                // the merchant lookup that follows runs without a dialog.
                mView.showDialog();
            }

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<LoginInfo> data) {
                LoginInfo loginInfo = data.getData();
                // With no profile in the response, the name, QR code and phone all stay unchanged
                // and no merchant lookup is made.
                if (loginInfo != null) {
                    mView.binding.name.setText("客户经理：" + loginInfo.getUserName());

                    Bitmap logoBitmap = BitmapFactory.decodeResource(mView.getResources(), R.mipmap.ic_launcher_user);
                    // The QR bitmap is 512 pixels square with the icon decoded above as its logo;
                    // concatenating the empty string turns the numeric id into text.
                    Bitmap qrBitmap = CodeUtils.createQRCode("https://pay.example/#/pages/pay/recharge?salerId=" + "" + loginInfo.getId(), 512, logoBitmap);
                    mView.binding.qrcode.setImageBitmap(qrBitmap);

                    selectMerchantInfo(loginInfo.getShopId());
                }
            }
        });
    }

    public void selectMerchantInfo(long shopId) {
        techModel.selectMerchantInfo(shopId, new ResponseCallback<BaseData<MerchantDetail>>() {
            @Override
            public void onResponse(BaseData<MerchantDetail> data) {
                // When the request is not successful, the phone label keeps whatever it showed
                // before.
                if (data.isSuccess()) {
                    mView.binding.phone.setText("客服电话：" + data.getData().getServicePhone());
                }
            }
        });
    }
}
