package com.quarevo.tech.bean;

import org.litepal.crud.LitePalSupport;

/**
 * A searched phone number kept on the device through LitePal; time is when it was searched (ms).
 */
public class HistorySearch extends LitePalSupport {

    private String keyword;
    private long time;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
