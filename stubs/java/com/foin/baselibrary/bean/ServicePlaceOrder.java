// Stand-in for the base library's (com.foin.baselibrary) bean: a plain bean with the members this app calls.

package com.foin.baselibrary.bean;

import java.io.Serializable;

/**
 * The service chosen for a new order: its sku and, for a set meal, the number of uses. Travels in
 * an Intent, so it is Serializable.
 */
public class ServicePlaceOrder implements Serializable {

    private ServiceAndSku sku;
    private int isSetmeal;
    private int mealCount;

    public ServiceAndSku getSku() {
        return sku;
    }

    public void setSku(ServiceAndSku sku) {
        this.sku = sku;
    }

    public int getIsSetmeal() {
        return isSetmeal;
    }

    public void setIsSetmeal(int isSetmeal) {
        this.isSetmeal = isSetmeal;
    }

    public void setMealCount(int mealCount) {
        this.mealCount = mealCount;
    }
}
