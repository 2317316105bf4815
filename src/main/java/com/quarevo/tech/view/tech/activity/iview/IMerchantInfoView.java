/*
 * A single callback that delivers a MerchantDetail to the view.
 */
package com.quarevo.tech.view.tech.activity.iview;

import com.quarevo.tech.bean.MerchantDetail;

public interface IMerchantInfoView {

    void onGetMerchantDetailSuccess(MerchantDetail merchant);
}
