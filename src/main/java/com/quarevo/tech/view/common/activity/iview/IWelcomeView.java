/*
 * Single view callback fired once the verify status has been fetched successfully.
 */
package com.quarevo.tech.view.common.activity.iview;

public interface IWelcomeView {
    void onGetVerifyStatusSuccess();
}
