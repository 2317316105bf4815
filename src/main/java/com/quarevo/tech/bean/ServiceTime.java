package com.quarevo.tech.bean;

/**
 * One time slot (HH:mm) of a day. status: 0 free, 1 busy (set by the technician), 2 booked.
 */
public class ServiceTime {

    private String time;
    private int status;

    public String getTime() {
        return time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
