/*
 * View callbacks that hand the view the loaded withdraw account and a SystemDict configuration,
 * each after its own successful request.
 */
package com.quarevo.tech.view.common.activity.iview;

import com.quarevo.tech.bean.SystemDict;
import com.quarevo.tech.bean.WithdrawAccount;

public interface IWithdrawView {
    void onGetWithdrawAccountSuccess(WithdrawAccount result);

    void onGetWithdrawConfigSuccess(SystemDict systemDict);
}
