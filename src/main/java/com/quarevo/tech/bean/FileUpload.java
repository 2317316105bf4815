package com.quarevo.tech.bean;

/**
 * The stored file's URL after an upload.
 */
public class FileUpload {

    private String url;

    public String getUrl() {
        return url;
    }
}
