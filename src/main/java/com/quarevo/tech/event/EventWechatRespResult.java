package com.quarevo.tech.event;

/**
 * Event payload with the code WeChat returns after the user authorised the app, posted by the
 * WeChat entry callback.
 */
public class EventWechatRespResult {

    private final String code;

    public EventWechatRespResult(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
