package com.quarevo.tech.bean;

/**
 * One service line of a technician's order. normId 0 means the service has no spec.
 */
public class OrderService {

    private String serviceImage;
    private String serviceName;
    private long normId;
    private String normName;
    private double price;
    private int serviceCount;

    public String getServiceImage() {
        return serviceImage;
    }

    public String getServiceName() {
        return serviceName;
    }

    public long getNormId() {
        return normId;
    }

    public String getNormName() {
        return normName;
    }

    public double getPrice() {
        return price;
    }

    public int getServiceCount() {
        return serviceCount;
    }
}
