package com.quarevo.tech.bean;

import java.util.List;

/**
 * The cities under one initial letter.
 */
public class CityLetter {

    private String initial;
    private List<CityJson> list;

    public String getInitial() {
        return initial;
    }

    public List<CityJson> getList() {
        return list;
    }
}
