/*
 * Carries the account data of the signed-in user: identity, token, review state, dates, balances,
 * skill tags, rate and shop id. Each field has only a getter, so an instance is read-only once it
 * is built.
 */
package com.quarevo.tech.bean;

import java.io.Serializable;

/**
 * The signed-in technician or saler as the server returns it. Travels in an Intent, so it is
 * Serializable. auditStatus: -1 not submitted, 0 under review, 1 passed, 2 rejected.
 */
public class LoginInfo implements Serializable {

    private long id;
    /**
     * Held as given; nothing in this class checks or refreshes it.
     */
    private String token;
    private String inviteCode;
    private String phone;
    private String avatar;
    private String userName;
    private int auditStatus;
    private String refuseReason;
    private String startDate;
    private String endDate;
    /**
     * balance and totalBalance are floats, so amounts with cents may not be exact; format them for
     * display rather than comparing them for equality.
     */
    private float balance;
    private float totalBalance;
    private String skillTags;
    /**
     * rate is kept as a String, not a number, so parse it before doing any arithmetic.
     */
    private String rate;
    private long shopId;

    public long getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getPhone() {
        return phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUserName() {
        return userName;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public float getBalance() {
        return balance;
    }

    public float getTotalBalance() {
        return totalBalance;
    }

    public String getSkillTags() {
        return skillTags;
    }

    public String getRate() {
        return rate;
    }

    public long getShopId() {
        return shopId;
    }
}
