/*
 * Callback through which a presenter delivers loaded LoginInfo to a view.
 */
package com.quarevo.tech.view.common.activity.iview;

import com.quarevo.tech.bean.LoginInfo;

public interface IBalanceView {
    void onGetUserinfoSuccess(LoginInfo loginInfo);
}
