package com.quarevo.tech.bean;

/**
 * The answer to a WeChat pay request: the signed fields for the WeChat SDK.
 */
public class WeichatData {

    private WeichatPayInfo paySignMap;

    public WeichatPayInfo getPaySignMap() {
        return paySignMap;
    }
}
