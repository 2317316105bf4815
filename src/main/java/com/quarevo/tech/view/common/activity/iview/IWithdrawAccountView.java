/*
 * View callbacks for a sent verification code plus countdown tick and finish events.
 */
package com.quarevo.tech.view.common.activity.iview;

public interface IWithdrawAccountView {
    void onVerifyCodeSendSuccess();

    void onTimerTick(long time);

    void onTimerFinish();
}
