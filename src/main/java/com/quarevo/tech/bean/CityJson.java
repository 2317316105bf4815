package com.quarevo.tech.bean;

/**
 * One city of assets/city.json.
 */
public class CityJson {

    private String name;

    public String getName() {
        return name;
    }
}
