package com.quarevo.tech.bean;

import java.util.List;

/**
 * One day (yyyy-MM-dd) of the technician's service calendar with its time slots.
 */
public class ServiceDate {

    private String date;
    private List<ServiceTime> timeList;

    public String getDate() {
        return date;
    }

    public List<ServiceTime> getTimeList() {
        return timeList;
    }
}
