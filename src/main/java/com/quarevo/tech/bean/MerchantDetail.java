/*
 * Read-only view of a shop: its name, images, dates, status and type codes, ratings and sales,
 * description, licence image and phone. Each field is read through a getter, and there are no
 * setters.
 */
package com.quarevo.tech.bean;

/**
 * A merchant (shop). type: 1 company, 2 store. status: -2 not opened, -1 unverified, 0 pending, 1
 * verified (in the shop list: 1 online, other values paused), 2 rejected.
 */
public class MerchantDetail {

    private long id;
    private String shopName;
    private String shopAvatar;
    private String startDate;
    private String endDate;
    private int status;
    private int type;
    /**
     * score is a float and is returned unrounded; round it for display.
     */
    private float score;
    private int sales;
    private int acceptOrder;
    /**
     * percent and favorablePercent are ints, so no fractional part reaches the caller.
     */
    private int percent;
    private int favorablePercent;
    private String shopDescription;
    private String licenseImage;
    private String servicePhone;

    public long getId() {
        return id;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopAvatar() {
        return shopAvatar;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public float getScore() {
        return score;
    }

    public int getSales() {
        return sales;
    }

    public int getAcceptOrder() {
        return acceptOrder;
    }

    public int getPercent() {
        return percent;
    }

    public int getFavorablePercent() {
        return favorablePercent;
    }

    public String getShopDescription() {
        return shopDescription;
    }

    public String getLicenseImage() {
        return licenseImage;
    }

    public String getServicePhone() {
        return servicePhone;
    }
}
