package com.quarevo.tech.bean;

/**
 * A time slot (HH:mm) of a bookable date; status 0 means free.
 */
public class MTime {

    private String time;
    private int status;

    public String getTime() {
        return time;
    }

    public int getStatus() {
        return status;
    }
}
