package com.quarevo.tech.bean;

import java.util.List;

/**
 * The service areas of one city, grouped on the device.
 */
public class ServiceCity {

    private String city;
    private List<ServiceArea> areaList;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public List<ServiceArea> getAreaList() {
        return areaList;
    }

    public void setAreaList(List<ServiceArea> areaList) {
        this.areaList = areaList;
    }
}
