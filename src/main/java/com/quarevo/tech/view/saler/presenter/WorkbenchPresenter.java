/*
 * Fills the sales workbench: it loads the user profile and balance, then the user's shop list and
 * the workbench statistics. selectUserinfo is the entry point and starts the other two requests
 * from its response, so they begin only after the profile call answers; selectSalerWorkbenchStats
 * is also public and can be called alone. Results are stored on the fragment as userinfo and
 * merchantList or written to its view binding, and only the statistics request closes the
 * fragment's dialog.
 */
package com.quarevo.tech.view.saler.presenter;

import android.text.Html;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.utils.StringUtils;
import com.quarevo.tech.bean.LoginInfo;
import com.quarevo.tech.bean.MerchantDetail;
import com.quarevo.tech.bean.SalerDataVo;
import com.quarevo.tech.network.ResponseCallback;
import com.quarevo.tech.view.common.model.UserModel;
import com.quarevo.tech.view.saler.fragment.WorkbenchFragment;
import com.quarevo.tech.view.saler.model.SalerModel;

import java.util.List;

public class WorkbenchPresenter {
    private final WorkbenchFragment mView;

    private final SalerModel salerMode;
    private final UserModel userModel;

    public WorkbenchPresenter(WorkbenchFragment mView) {
        this.mView = mView;

        salerMode = new SalerModel();
        userModel = new UserModel();
    }

    public void selectUserinfo() {
        userModel.selectUserinfo(new ResponseCallback<BaseData<LoginInfo>>() {
            @Override
            public void onResponse(BaseData<LoginInfo> data) {
                // The profile is kept on the fragment even when null, replacing any earlier value.
                mView.userinfo = data.getData();
                if (mView.userinfo != null) {
                    // The balance is shown as a small yen sign followed by the text from
                    // StringUtils.moneyFormat, rendered as HTML so the sign is smaller than the
                    // amount.
                    mView.binding.balance.setText(Html.fromHtml("<small>\u00A5</small>" + StringUtils.moneyFormat(mView.userinfo.getBalance(), true), Html.FROM_HTML_MODE_LEGACY));
                }
                // Both follow-up requests run whether or not a profile was returned.
                selectMyMerchant();

                // 查询工作台统计数据
                selectSalerWorkbenchStats();
            }
        });
    }

    private void selectMyMerchant() {
        salerMode.selectShopList(new ResponseCallback<BaseData<List<MerchantDetail>>>() {
            @Override
            public void onResponse(BaseData<List<MerchantDetail>> data) {
                // Replaces the fragment's list, possibly with null; nothing is redrawn here.
                mView.merchantList = data.getData();
            }
        });
    }

    public void selectSalerWorkbenchStats() {
        salerMode.selectSalerWorkbenchStats(new ResponseCallback<BaseData<SalerDataVo>>() {
            @Override
            public void finish() {
                super.finish();
                // Closes the dialog on every outcome; this is the only dismiss in this presenter,
                // since the profile and shop requests have no finish handler.
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<SalerDataVo> data) {
                SalerDataVo salerDataVo = data.getData();
                // A null statistics object leaves every field showing its earlier value.
                if (salerDataVo != null) {
                    mView.binding.newOrder.setText(String.valueOf(salerDataVo.getOrderCount()));
                    mView.binding.orderMoney.setText(Html.fromHtml("<small>\u00A5</small>" + StringUtils.moneyFormat(salerDataVo.getOrderMoney(), true), Html.FROM_HTML_MODE_LEGACY));
                    mView.binding.incomeMoney.setText(Html.fromHtml("<small>\u00A5</small>" + StringUtils.moneyFormat(salerDataVo.getMoney(), true), Html.FROM_HTML_MODE_LEGACY));
                    mView.binding.newCustomer.setText(String.valueOf(salerDataVo.getNews()));
                    // The totals use a plain yen prefix in ordinary text, unlike the HTML amounts
                    // with the smaller sign above.
                    mView.binding.totalIncome.setText("总收入：¥" + StringUtils.moneyFormat(salerDataVo.getTotalIn(), true));
                    mView.binding.totalWithdraw.setText("总提现：¥" + StringUtils.moneyFormat(salerDataVo.getTotalOut(), true));
                    mView.binding.payCount.setText(String.valueOf(salerDataVo.getPayCount()));
                    mView.binding.payTotal.setText(Html.fromHtml("<small>\u00A5</small>" + StringUtils.moneyFormat(salerDataVo.getPayMoney(), true), Html.FROM_HTML_MODE_LEGACY));
                }
            }
        });
    }
}
