package com.quarevo.tech.bean;

/**
 * The extras of a push notification; messageType says what happened (e.g. work_new_order).
 */
public class NoticeMessageExtra {

    private String messageType;

    public String getMessageType() {
        return messageType;
    }
}
