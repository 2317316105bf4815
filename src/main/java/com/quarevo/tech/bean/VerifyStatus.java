package com.quarevo.tech.bean;

/**
 * The verify switch parsed from VerifyStatusData's remark; android 1 means on.
 */
public class VerifyStatus {

    private int android;

    public int getAndroid() {
        return android;
    }
}
