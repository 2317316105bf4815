/*
 * Read-only spec holding an id, a name, price and vipPrice, and a unit name.
 */
package com.quarevo.tech.bean;

/**
 * A spec of a service with its prices.
 */
public class ServiceSku {

    private long id;
    private String name;
    /**
     * Both prices are independent floats; nothing here requires vipPrice to be lower than price.
     */
    private float price;
    private float vipPrice;
    private String unitTypeName;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public float getPrice() {
        return price;
    }

    public float getVipPrice() {
        return vipPrice;
    }

    public String getUnitTypeName() {
        return unitTypeName;
    }
}
