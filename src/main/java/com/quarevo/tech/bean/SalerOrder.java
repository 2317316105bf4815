package com.quarevo.tech.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A service order seen by a saler. payStatus 1 means paid; payType 1 Alipay, 2 WeChat, 3 balance;
 * userOrderStatus -1 refunded, 0 awaiting payment, 1 awaiting acceptance, 2 awaiting service, 3 in
 * service, 4..6 done. salerId is not 0 when a saler placed it. Travels in an Intent, so it is
 * Serializable.
 */
public class SalerOrder implements Serializable {

    private long id;
    private int userOrderId;
    private long userId;
    private float money;
    private int payStatus;
    private int userOrderStatus;
    private String contactAddress;
    private String contactName;
    private String contactPhone;
    private String shopName;
    private List<UserOrderItem> userOrderItems;
    private long salerId;
    private String startDate;
    private String orderSn;
    private String createDate;
    private String payDate;
    private int payType;
    private String remark;

    public long getId() {
        return id;
    }

    public int getUserOrderId() {
        return userOrderId;
    }

    public long getUserId() {
        return userId;
    }

    public float getMoney() {
        return money;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public int getUserOrderStatus() {
        return userOrderStatus;
    }

    public String getContactAddress() {
        return contactAddress;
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

    public List<UserOrderItem> getUserOrderItems() {
        return userOrderItems;
    }

    public long getSalerId() {
        return salerId;
    }

    public String getStartDate() {
        return startDate;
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
