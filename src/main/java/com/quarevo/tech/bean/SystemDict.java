package com.quarevo.tech.bean;

/**
 * A system dictionary entry: its type and the remark holding its value.
 */
public class SystemDict {

    private int type;
    private String remark;

    public int getType() {
        return type;
    }

    public String getRemark() {
        return remark;
    }
}
