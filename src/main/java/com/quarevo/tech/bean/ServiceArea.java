package com.quarevo.tech.bean;

/**
 * A service area of a shop; serviceRange is in metres.
 */
public class ServiceArea {

    private String city;
    private String detail;
    private int serviceRange;

    public String getCity() {
        return city;
    }

    public String getDetail() {
        return detail;
    }

    public int getServiceRange() {
        return serviceRange;
    }
}
