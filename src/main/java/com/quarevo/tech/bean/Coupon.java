package com.quarevo.tech.bean;

import java.io.Serializable;

/**
 * The coupon a UserCoupon was issued from. Nested in UserCoupon, so it is Serializable.
 */
public class Coupon implements Serializable {

    private String name;
    private String serviceTypeName;
    private String shopName;

    public String getName() {
        return name;
    }

    public String getServiceTypeName() {
        return serviceTypeName;
    }

    public String getShopName() {
        return shopName;
    }
}
