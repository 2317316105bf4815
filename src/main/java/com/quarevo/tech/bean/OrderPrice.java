/*
 * Nine float price parts, read through getters. Nothing here adds them up, so orderMoney is taken
 * as given and is not checked against the other parts.
 */
package com.quarevo.tech.bean;

/**
 * The calculated price of an order and its parts; coupon is the coupon's discount.
 */
public class OrderPrice {

    private float servicePrice;
    private float doorToDoorPrice;
    private float nightPrice;
    private float memberPrice;
    private float fullPrice;
    private float firstReduce;
    /**
     * Because these are floats, a sum of the parts may differ from orderMoney by rounding; display
     * each with fixed decimals.
     */
    private float point;
    private float coupon;
    private float orderMoney;

    public float getServicePrice() {
        return servicePrice;
    }

    public float getDoorToDoorPrice() {
        return doorToDoorPrice;
    }

    public float getNightPrice() {
        return nightPrice;
    }

    public float getMemberPrice() {
        return memberPrice;
    }

    public float getFullPrice() {
        return fullPrice;
    }

    public float getFirstReduce() {
        return firstReduce;
    }

    public float getPoint() {
        return point;
    }

    public float getCoupon() {
        return coupon;
    }

    public float getOrderMoney() {
        return orderMoney;
    }
}
