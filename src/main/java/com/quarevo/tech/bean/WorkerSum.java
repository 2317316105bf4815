package com.quarevo.tech.bean;

/**
 * The technician's follower and order counts and the rates shown as text.
 */
public class WorkerSum {

    private int follow;
    private int successOrder;
    private String returnRate;
    private String goodRate;

    public int getFollow() {
        return follow;
    }

    public int getSuccessOrder() {
        return successOrder;
    }

    public String getReturnRate() {
        return returnRate;
    }

    public String getGoodRate() {
        return goodRate;
    }
}
