package com.quarevo.tech.bean;

/**
 * A customer's recharge through the saler; sourceType 1..3 is how it was paid.
 */
public class UserAccount {

    private String userName;
    private String userPhone;
    private int sourceType;
    private String createDate;
    private float value;

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getCreateDate() {
        return createDate;
    }

    public float getValue() {
        return value;
    }
}
