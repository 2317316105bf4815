/*
 * Callbacks that deliver a service phone string and an AppVersion to the view.
 */
package com.quarevo.tech.view.tech.activity.iview;

import com.quarevo.tech.bean.AppVersion;

public interface IAboutUsView {

    void onGetServicePhoneSuccess(String obj);

    void onGetNewVersionSuccess(AppVersion obj);
}
