/*
 * Holds one record as read-only fields: the amounts as float, type as an int code, and the dates
 * and remark as strings. With no setters, any field left unassigned is null for strings and zero
 * for numbers.
 */
package com.quarevo.tech.bean;

/**
 * One record of a customer's orders; type 6 shows its createDate.
 */
public class WorkBalance {

    private String orderNumber;
    /**
     * These float amounts keep only about seven significant digits.
     */
    private float orderMoney;
    private float value;
    private int type;
    private String createDate;
    private String orderDate;
    private String billRemark;

    public String getOrderNumber() {
        return orderNumber;
    }

    public float getOrderMoney() {
        return orderMoney;
    }

    public float getValue() {
        return value;
    }

    public int getType() {
        return type;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getBillRemark() {
        return billRemark;
    }
}
