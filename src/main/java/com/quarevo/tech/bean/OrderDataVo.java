/*
 * Eighteen read-only figures, laid out as six measures times three periods: orderCount,
 * orderMoney, billCount, billMoney, orderIn and billIn. Each measure appears with the suffix 1, 2
 * or 3 for its period.
 */
package com.quarevo.tech.bean;

/**
 * The saler's performance figures for three periods (1, 2, 3).
 */
public class OrderDataVo {

    /**
     * The counts are ints and every money figure is a float. The suffix number identifies the
     * period, not the order of the fields.
     */
    private int orderCount1;
    private int orderCount2;
    private int orderCount3;
    private float orderMoney1;
    private float orderMoney2;
    private float orderMoney3;
    private int billCount1;
    private int billCount2;
    private int billCount3;
    private float billMoney1;
    private float billMoney2;
    private float billMoney3;
    /**
     * orderIn and billIn are separate floats from orderMoney and billMoney. This class does not
     * compute one from the other, so show each as received.
     */
    private float orderIn1;
    private float orderIn2;
    private float orderIn3;
    private float billIn1;
    private float billIn2;
    private float billIn3;

    public int getOrderCount1() {
        return orderCount1;
    }

    public int getOrderCount2() {
        return orderCount2;
    }

    public int getOrderCount3() {
        return orderCount3;
    }

    public float getOrderMoney1() {
        return orderMoney1;
    }

    public float getOrderMoney2() {
        return orderMoney2;
    }

    public float getOrderMoney3() {
        return orderMoney3;
    }

    public int getBillCount1() {
        return billCount1;
    }

    public int getBillCount2() {
        return billCount2;
    }

    public int getBillCount3() {
        return billCount3;
    }

    public float getBillMoney1() {
        return billMoney1;
    }

    public float getBillMoney2() {
        return billMoney2;
    }

    public float getBillMoney3() {
        return billMoney3;
    }

    public float getOrderIn1() {
        return orderIn1;
    }

    public float getOrderIn2() {
        return orderIn2;
    }

    public float getOrderIn3() {
        return orderIn3;
    }

    public float getBillIn1() {
        return billIn1;
    }

    public float getBillIn2() {
        return billIn2;
    }

    public float getBillIn3() {
        return billIn3;
    }
}
