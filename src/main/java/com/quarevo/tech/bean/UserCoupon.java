package com.quarevo.tech.bean;

import java.io.Serializable;

/**
 * A customer's coupon. type 1..5 is the kind of coupon; status 1 used, 2 expired, 3 withdrawn,
 * other values usable; shopId 0 means usable in every self-run shop. upMoney is the threshold.
 * Travels in an Intent, so it is Serializable.
 */
public class UserCoupon implements Serializable {

    private long id;
    private int type;
    private float discountMoney;
    private float upMoney;
    private Coupon coupon;
    private String endDate;
    private long shopId;
    private int status;

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public float getDiscountMoney() {
        return discountMoney;
    }

    public float getUpMoney() {
        return upMoney;
    }

    public Coupon getCoupon() {
        return coupon;
    }

    public String getEndDate() {
        return endDate;
    }

    public long getShopId() {
        return shopId;
    }

    public int getStatus() {
        return status;
    }
}
