/*
 * Builds the salesperson's payment QR page. It loads the logged-in user's info, shows the name,
 * and renders a QR code for a pay link carrying the user's id. It then loads the user's shop to
 * show its service phone. The two requests run in sequence, since selectMerchantInfo is called
 * with the shop id from the first response.
 */
package com.quarevo.tech.view.saler.presenter;

import android.graphics.Bitmap;

import com.foin.baselibrary.bean.BaseData;
import com.quarevo.tech.bean.LoginInfo;
import com.quarevo.tech.bean.MerchantDetail;
import com.quarevo.tech.network.ResponseCallback;
import com.quarevo.tech.view.common.model.UserModel;
import com.quarevo.tech.view.saler.activity.SalerPayQrcodeActivity;
import com.quarevo.tech.view.tech.model.TechModel;
import com.quarevo.zxing.util.CodeUtils;

public class SalerPayQrcodePresenter {
    private final SalerPayQrcodeActivity mView;
    private final UserModel userModel;
    private final TechModel techModel;

    public SalerPayQrcodePresenter(SalerPayQrcodeActivity mView) {
        this.mView = mView;
        userModel = new UserModel();
        techModel = new TechModel();
    }

    /**
     * 销售员信息
     */
    public void selectUserinfo() {
        userModel.selectUserinfo(new ResponseCallback<BaseData<LoginInfo>>() {
            @Override
            public void start() {
                super.start();
                // The dialog covers only the user-info request; the chained merchant request runs
                // without it.
                mView.showDialog();
            }

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<LoginInfo> baseData) {
                LoginInfo loginInfo = baseData.getData();
                if (loginInfo != null) {
                    mView.binding.name.setText("客户经理：" + loginInfo.getUserName());

                    String domain = "https://shop.example/#/pages/pay/pay";
                    // The pay link is the fixed page address plus a salerId query parameter set to
                    // the user's id, so each salesperson gets a distinct code.
                    String payUrl = domain + "?salerId=" + loginInfo.getId();
                    // CodeUtils draws the QR code at size 512.
                    Bitmap qrCode = CodeUtils.createQRCode(payUrl, 512);
                    mView.binding.qrcode.setImageBitmap(qrCode);

                    // The merchant request starts only after user info has arrived, so with null
                    // data neither the code nor the phone is filled in.
                    selectMerchantInfo(loginInfo.getShopId());
                }
            }
        });
    }

    /**
     * 获取商户信息
     */
    public void selectMerchantInfo(long id) {
        techModel.selectMerchantInfo(id, new ResponseCallback<BaseData<MerchantDetail>>() {
            @Override
            public void onResponse(BaseData<MerchantDetail> baseData) {
                // The phone label is set only on success; otherwise it keeps its earlier text.
                if (baseData.isSuccess()) {
                    mView.binding.phone.setText("客服电话：" + baseData.getData().getServicePhone());
                }
            }
        });
    }

}
