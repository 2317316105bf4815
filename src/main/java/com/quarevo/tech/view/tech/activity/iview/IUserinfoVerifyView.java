/*
 * Callbacks that deliver LoginInfo and VerifyInfo, and that signal a successful verify submission.
 */
package com.quarevo.tech.view.tech.activity.iview;

import com.quarevo.tech.bean.LoginInfo;
import com.quarevo.tech.bean.VerifyInfo;

public interface IUserinfoVerifyView {

    void onGetUserinfoSuccess(LoginInfo obj);

    void onGetVerifyInfoSuccess(VerifyInfo obj);

    void onSubmitVerifyInfoSuccess();
}
