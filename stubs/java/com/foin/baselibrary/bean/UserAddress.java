// Stand-in for the base library's (com.foin.baselibrary) bean: a plain bean with the members this app calls.

package com.foin.baselibrary.bean;

import java.io.Serializable;

/**
 * A customer's address. id 0 means not saved yet; isDefault 1 marks the default address. Sent
 * inside CalculatePriceParam (an Intent extra), so it is Serializable.
 */
public class UserAddress implements Serializable {

    private long id;
    private String province;
    private String city;
    private String district;
    private String pointsOfInterest;
    private String latitude;
    private String longitude;
    private String detail;
    private String phone;
    private String realName;
    private int isDefault;

    public long getId() {
        return id;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getPointsOfInterest() {
        return pointsOfInterest;
    }

    public void setPointsOfInterest(String pointsOfInterest) {
        this.pointsOfInterest = pointsOfInterest;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }
}
