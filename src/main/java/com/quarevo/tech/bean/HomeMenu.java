package com.quarevo.tech.bean;

/**
 * A shop type shown as a menu entry.
 */
public class HomeMenu {

    private String name;

    public String getName() {
        return name;
    }
}
