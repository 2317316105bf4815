/*
 * Read-only set-meal order record. It holds order and user ids, money and status, contact details,
 * shop, service and spec names, total count, saler id, order number, dates, pay type and remark.
 * All fields are exposed through getters, with no setters.
 */
package com.quarevo.tech.bean;

import java.io.Serializable;

/**
 * A set-meal order seen by a saler. Travels in an Intent, so it is Serializable.
 */
public class ServicesMeal implements Serializable {

    /**
     * Keyed by orderId, not an id field as in SalerOrder; use orderId when passing it on.
     */
    private long orderId;
    private long userId;
    private float money;
    /**
     * status has no legend in this class; do not read it with SalerOrder's userOrderStatus values.
     */
    private int status;
    private String address;
    private String contactName;
    private String contactPhone;
    private String shopName;
    private long shopId;
    private String serviceAvatar;
    private String serviceName;
    private String normName;
    private int totalCount;
    private long salerId;
    private String orderSn;
    private String createDate;
    private String payDate;
    /**
     * payType is a bare int here; the meaning of its codes is listed only on SalerOrder.
     */
    private int payType;
    private String remark;

    public long getOrderId() {
        return orderId;
    }

    public long getUserId() {
        return userId;
    }

    public float getMoney() {
        return money;
    }

    public int getStatus() {
        return status;
    }

    public String getAddress() {
        return address;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getShopName() {
        return shopName;
    }

    public long getShopId() {
        return shopId;
    }

    public String getServiceAvatar() {
        return serviceAvatar;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getNormName() {
        return normName;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public long getSalerId() {
        return salerId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getPayDate() {
        return payDate;
    }

    public int getPayType() {
        return payType;
    }

    public String getRemark() {
        return remark;
    }
}
