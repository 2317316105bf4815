/*
 * Read-only customer record for a saler; only phone can be changed after construction.
 */
package com.quarevo.tech.bean;

import java.io.Serializable;

/**
 * A saler's customer. isVip 1 means a member. Travels in an Intent, so it is Serializable.
 */
public class OrderUserVo implements Serializable {

    private long userId;
    private String phone;
    private String displayName;
    /**
     * An int flag, not a boolean: compare it with 1, since 0 or any other value means not a
     * member.
     */
    private int isVip;
    private float account;
    private int orderCount;
    private float orderMoney;
    /**
     * orderDate is kept as a String and is not parsed here.
     */
    private String orderDate;

    public long getUserId() {
        return userId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getIsVip() {
        return isVip;
    }

    public float getAccount() {
        return account;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public float getOrderMoney() {
        return orderMoney;
    }

    public String getOrderDate() {
        return orderDate;
    }
}
