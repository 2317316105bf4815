package com.quarevo.tech.bean;

import java.io.Serializable;

/**
 * One withdrawal. status: 0 under review, 1 approved awaiting payout, 2 rejected, 3 paid out.
 * Travels in an Intent, so it is Serializable.
 */
public class WithdrawRecord implements Serializable {

    private double value;
    private String createDate;
    private String aliName;
    private String aliAccount;
    private int status;
    private String remark;

    public double getValue() {
        return value;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getAliName() {
        return aliName;
    }

    public String getAliAccount() {
        return aliAccount;
    }

    public int getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }
}
