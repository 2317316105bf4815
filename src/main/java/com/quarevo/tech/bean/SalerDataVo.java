/*
 * Eight figures read through getters, with no setters: order count and money, money, news, total
 * in and out, and pay count and money.
 */
package com.quarevo.tech.bean;

/**
 * The saler's workbench figures.
 */
public class SalerDataVo {

    private int orderCount;
    private float orderMoney;
    private float money;
    /**
     * news is an int, unlike the float money fields.
     */
    private int news;
    private float totalIn;
    private float totalOut;
    private int payCount;
    private float payMoney;

    public int getOrderCount() {
        return orderCount;
    }

    public float getOrderMoney() {
        return orderMoney;
    }

    public float getMoney() {
        return money;
    }

    public int getNews() {
        return news;
    }

    public float getTotalIn() {
        return totalIn;
    }

    public float getTotalOut() {
        return totalOut;
    }

    public int getPayCount() {
        return payCount;
    }

    public float getPayMoney() {
        return payMoney;
    }
}
