package com.quarevo.tech.bean;

/**
 * The signed Alipay order string.
 */
public class AlipayData {

    private String body;

    public String getBody() {
        return body;
    }
}
