/*
 * Read-only model of an order assigned to a technician. It holds the status and mode codes, timing
 * strings, the customer's contact details and map position, the add-price request, the comment
 * left on the order, and its service lines. status is the only field with a setter, so a screen
 * can change an order's state locally.
 */
package com.quarevo.tech.bean;

import java.util.List;

/**
 * A technician's order. status: 1 awaiting acceptance, 2 awaiting service, 4 in service, 3 done, 0
 * platform cancel, -1 merchant cancel, -2 system cancel, -3 user cancel. orderMode: 1 user-
 * assigned, 2 merchant-assigned, 3 grabbed.
 */
public class Order {

    /**
     * id and userOrderId are two separate ints; do not use one in place of the other.
     */
    private int id;
    private int userOrderId;
    /**
     * The codes do not follow the order of progress: 4 (in service) comes before 3 (done), so
     * never compare them with greater than or less than.
     */
    private int status;
    private int orderMode;
    private String expriceTime;
    private String serviceTime;
    private String serviceCode;
    private String contactName;
    private String contactAddress;
    private String contactPhone;
    private String avatar;
    private double lat;
    private double lng;
    /**
     * start is a flag separate from status; this class does not tie the two together.
     */
    private boolean start;
    private boolean isAddPrice;
    private double addPrice;
    private int addPriceStatus;
    private String addPriceRemark;
    private String addPriceImages;
    private String images;
    private String commentContent;
    private float commentScore;
    private String refuseReason;
    /**
     * orderSn is the order number as a String, separate from the int id.
     */
    private String orderSn;
    private String createDate;
    private String userRemark;
    private String acceptDate;
    private String finishTime;
    /**
     * Null unless it is filled in, since nothing in this class initializes it; check it before
     * iterating.
     */
    private List<OrderService> userOrderItemList;

    public int getId() {
        return id;
    }

    public int getUserOrderId() {
        return userOrderId;
    }

    public int getStatus() {
        return status;
    }

    /**
     * No check is made here, so any int is accepted, including values outside the listed codes.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public int getOrderMode() {
        return orderMode;
    }

    public String getExpriceTime() {
        return expriceTime;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getAvatar() {
        return avatar;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public boolean isStart() {
        return start;
    }

    public boolean isAddPrice() {
        return isAddPrice;
    }

    public double getAddPrice() {
        return addPrice;
    }

    public int getAddPriceStatus() {
        return addPriceStatus;
    }

    public String getAddPriceRemark() {
        return addPriceRemark;
    }

    public String getAddPriceImages() {
        return addPriceImages;
    }

    public String getImages() {
        return images;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public float getCommentScore() {
        return commentScore;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getUserRemark() {
        return userRemark;
    }

    public String getAcceptDate() {
        return acceptDate;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public List<OrderService> getUserOrderItemList() {
        return userOrderItemList;
    }
}
