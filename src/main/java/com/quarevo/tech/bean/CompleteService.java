package com.quarevo.tech.bean;

/**
 * One income or expense row of the technician's records. A negative value is an expense.
 */
public class CompleteService {

    private String remark;
    private String orderNumber;
    private String createDate;
    private String billRemark;
    private double orderMoney;
    private double value;

    public String getRemark() {
        return remark;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getBillRemark() {
        return billRemark;
    }

    public double getOrderMoney() {
        return orderMoney;
    }

    public double getValue() {
        return value;
    }
}
