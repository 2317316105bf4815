package com.quarevo.tech.bean;

import java.util.List;

/**
 * The time slots of one bookable date.
 */
public class MDateData {

    private List<MTime> timeList;

    public List<MTime> getTimeList() {
        return timeList;
    }
}
