package com.quarevo.tech.bean;

import java.util.List;

/**
 * A service category with its sub-categories; id 0 stands for "all".
 */
public class Classify {

    private long id;
    private String name;
    private List<Classify> childList;

    public Classify() {
    }

    public Classify(String name) {
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Classify> getChildList() {
        return childList;
    }
}
