package com.quarevo.tech.bean;

/**
 * A payment made by scanning the saler's pay code; salerMoney is the saler's share.
 */
public class PayBillVo {

    private String userName;
    private String userPhone;
    private float money;
    private float salerMoney;
    private String createDate;
    private String remark;

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public float getMoney() {
        return money;
    }

    public float getSalerMoney() {
        return salerMoney;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getRemark() {
        return remark;
    }
}
