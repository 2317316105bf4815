/*
 * View callbacks for a sent verification code and its countdown ticks and end.
 */
package com.quarevo.tech.view.common.activity.iview;

public interface ILoginView {

    void onVerifyCodeSendSuccess();

    void onTimerTick(long time);

    void onTimerFinish();
}
