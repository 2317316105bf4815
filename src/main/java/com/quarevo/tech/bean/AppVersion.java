package com.quarevo.tech.bean;

/**
 * The newest app version the server knows. isForce 1 means the update cannot be skipped.
 */
public class AppVersion {

    private int versionCode;
    private String versionDesc;
    private int isForce;
    private String downloadUrl;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public int getIsForce() {
        return isForce;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
