package com.quarevo.tech.bean;

import java.util.List;

/**
 * The content of assets/city.json: the cities grouped by initial letter.
 */
public class CityData {

    private List<CityLetter> city;

    public List<CityLetter> getCity() {
        return city;
    }
}
