package com.quarevo.tech.bean;

import java.util.List;

/**
 * The dates (yyyy-MM-dd) a service can be booked on.
 */
public class DateList {

    private List<String> timeNums;

    public List<String> getTimeNums() {
        return timeNums;
    }
}
