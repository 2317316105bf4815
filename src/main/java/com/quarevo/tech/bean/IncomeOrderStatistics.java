package com.quarevo.tech.bean;

/**
 * Count and sum of the records in the chosen period.
 */
public class IncomeOrderStatistics {

    private int count;
    private double orderRateMoney;

    public int getCount() {
        return count;
    }

    public double getOrderRateMoney() {
        return orderRateMoney;
    }
}
