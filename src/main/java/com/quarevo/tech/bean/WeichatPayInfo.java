/*
 * Keeps the seven signed pay fields as strings behind getters only. With no setters or
 * constructor, each field is null until something assigns it directly.
 */
package com.quarevo.tech.bean;

/**
 * The signed fields of a WeChat pay request, copied unchanged into the SDK's PayReq.
 */
public class WeichatPayInfo {

    private String appid;
    private String partnerid;
    private String prepayid;
    private String wpackage;
    private String noncestr;
    /**
     * timestamp is held as text rather than a number, so it is passed on without any conversion.
     */
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getWpackage() {
        return wpackage;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
