/*
 * View callbacks fired when logout succeeds and when account binding succeeds.
 */
package com.quarevo.tech.view.common.activity.iview;

public interface ISettingView {

    void onLogoutSuccess();

    void onBindWechatSuccess();
}
