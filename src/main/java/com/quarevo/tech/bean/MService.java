package com.quarevo.tech.bean;

/**
 * A service on sale. isSetmeal 1 means a set meal of mealCount uses; lowNum is the least number
 * that can be ordered.
 */
public class MService {

    private long id;
    private String image;
    private String serviceName;
    private int lowNum;
    private float salePrice;
    private float vipPrice;
    private String unitTypeName;
    private int isSetmeal;
    private int mealCount;
    private int sales;

    public long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getServiceName() {
        return serviceName;
    }

    public int getLowNum() {
        return lowNum;
    }

    public float getSalePrice() {
        return salePrice;
    }

    public float getVipPrice() {
        return vipPrice;
    }

    public String getUnitTypeName() {
        return unitTypeName;
    }

    public int getIsSetmeal() {
        return isSetmeal;
    }

    public int getMealCount() {
        return mealCount;
    }

    public int getSales() {
        return sales;
    }
}
