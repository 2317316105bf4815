package com.quarevo.tech.event;

/**
 * Event payload with the result of a WeChat payment, posted by the WeChat pay callback with the
 * response's errCode; 0 means paid.
 */
public class EventWechatPayResult {

    private final int errCode;

    public EventWechatPayResult(int errCode) {
        this.errCode = errCode;
    }

    public boolean isSuccess() {
        return errCode == 0;
    }
}
