package com.quarevo.tech.bean;

import java.io.Serializable;

/**
 * The bound Alipay account for withdrawals. Travels in an Intent, so it is Serializable.
 */
public class WithdrawAccount implements Serializable {

    private String aliAccount;
    private String aliName;

    public String getAliAccount() {
        return aliAccount;
    }

    public String getAliName() {
        return aliName;
    }
}
