package com.quarevo.tech.event;

/**
 * The search conditions of the technician's order list, posted to the list pages. serviceId 0
 * means any service.
 */
public class EventOrderSearchConditions {

    private String orderSn;
    private String phone;
    private long serviceId;
    private String serviceName;

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public long getServiceId() {
        return serviceId;
    }

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }
}
