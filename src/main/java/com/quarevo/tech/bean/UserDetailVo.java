package com.quarevo.tech.bean;

import java.util.List;

/**
 * A customer's order totals and a page of the saler's records for that customer.
 */
public class UserDetailVo {

    private int orderCount;
    private float orderMoney;
    private List<WorkBalance> list;

    public int getOrderCount() {
        return orderCount;
    }

    public float getOrderMoney() {
        return orderMoney;
    }

    public List<WorkBalance> getList() {
        return list;
    }
}
