package com.quarevo.tech.bean;

import java.io.Serializable;

/**
 * A created order and the pay URL to show as a QR code. Travels in an Intent, so it is
 * Serializable.
 */
public class OrderVo implements Serializable {

    private int orderId;
    private String url;

    public int getOrderId() {
        return orderId;
    }

    public String getUrl() {
        return url;
    }
}
