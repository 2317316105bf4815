package com.quarevo.tech.bean;

import java.io.Serializable;

/**
 * One service line of a SalerOrder. Nested in it, so it is Serializable.
 */
public class UserOrderItem implements Serializable {

    private String serviceImage;
    private String serviceName;
    private String normName;
    private int serviceCount;

    public String getServiceImage() {
        return serviceImage;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getNormName() {
        return normName;
    }

    public int getServiceCount() {
        return serviceCount;
    }
}
