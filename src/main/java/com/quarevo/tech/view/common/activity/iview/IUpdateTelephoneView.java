/*
 * View callbacks for code sending, countdown ticks and end, and the newly updated telephone.
 */
package com.quarevo.tech.view.common.activity.iview;

public interface IUpdateTelephoneView {
    void onVerifyCodeSendSuccess();

    void onUpdateTelephoneSuccess(String telephone);

    void onTimerTick(long time);

    void onTimerFinish();
}
