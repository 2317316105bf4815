package com.quarevo.tech.bean;

/**
 * The verify switch as a system setting: remark holds JSON without its outer braces, e.g.
 * "android":1.
 */
public class VerifyStatusData {

    private String remark;

    public String getRemark() {
        return remark;
    }
}
