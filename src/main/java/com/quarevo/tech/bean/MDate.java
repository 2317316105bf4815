package com.quarevo.tech.bean;

/**
 * A bookable date (yyyy-MM-dd); busy marks it as fully booked.
 */
public class MDate {

    private String date;
    private boolean busy;

    public MDate(String date) {
        this.date = date;
    }

    public String getDate() {
        return date;
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }
}
