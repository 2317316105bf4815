package com.quarevo.tech.bean;

import java.io.Serializable;

/**
 * A system message. Travels in an Intent, so it is Serializable.
 */
public class SystemMessage implements Serializable {

    private String title;
    private String content;
    private String createDate;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }
}
