/*
 * Fetches the coupons that can be applied to the given services and amount for the logged-in user,
 * and hands the list unchanged to the activity, which may receive null.
 */
package com.quarevo.tech.view.saler.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.quarevo.tech.bean.UserCoupon;
import com.quarevo.tech.network.ResponseCallback;
import com.quarevo.tech.utils.UserUtils;
import com.quarevo.tech.view.saler.activity.CouponCashChooseActivity;
import com.quarevo.tech.view.saler.model.CustomerModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @ Describe 选择可使用优惠券
 */
public class CouponCashChoosePresenter {
    private final CustomerModel customerModel;
    private final CouponCashChooseActivity mView;

    public CouponCashChoosePresenter(CouponCashChooseActivity view) {
        this.mView = view;
        customerModel = new CustomerModel();
    }

    /**
     * 查询当前服务可用优惠券
     *
     * @param money 需要抵扣的总额
     */
    public void selectCanUseCoupon(String serviceIds, float money) {
        Map<String, String> map = new HashMap<>();
        // String.valueOf on the float gives e.g. 99.5f as "99.5" and 100f as "100.0".
        map.put("money", String.valueOf(money));
        map.put("serviceIds", serviceIds);
        // The user id comes from the logged-in session through UserUtils, not from a parameter.
        map.put("uid", String.valueOf(UserUtils.getInstance().getUserId()));
        customerModel.selectCanUseCoupon(map, new ResponseCallback<BaseData<List<UserCoupon>>>() {
            @Override
            public void onResponse(BaseData<List<UserCoupon>> data) {
                // The list is passed through without filtering or null checks.
                mView.onGetCanUserCouponSuccess(data.getData());
            }
        });
    }
}
