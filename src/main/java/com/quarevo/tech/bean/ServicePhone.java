package com.quarevo.tech.bean;

/**
 * The customer-service phone number.
 */
public class ServicePhone {

    private String value;

    public String getValue() {
        return value;
    }
}
