package com.quarevo.tech.network.params;

import com.foin.baselibrary.bean.UserAddress;

import java.io.Serializable;
import java.util.List;

/**
 * The JSON body of the price calculation and of order creation. Boxed fields stay null when unset,
 * and Gson leaves them out. A saved address is sent by addressId, a new one as userAddress.
 * Travels in an Intent, so it is Serializable.
 */
public class CalculatePriceParam implements Serializable {

    private List<ServiceParam> serviceIds;
    private String serviceTime;
    private Long userId;
    private Long workUserId;
    private Long userCouponId;
    private UserAddress userAddress;
    private Long addressId;
    private String phone;
    private String remark;
    private Integer payType;

    public void setServiceIds(List<ServiceParam> serviceIds) {
        this.serviceIds = serviceIds;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setWorkUserId(Long workUserId) {
        this.workUserId = workUserId;
    }

    public void setUserCouponId(Long userCouponId) {
        this.userCouponId = userCouponId;
    }

    public void setUserAddress(UserAddress userAddress) {
        this.userAddress = userAddress;
    }

    public void setAddressId(Long addressId) {
        this.addressId = addressId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }
}
