// Stand-in for PictureSelector v3 (com.luck.picture.lib): one picked image or video and its processed copies.
package com.luck.picture.lib.entity;

/**
 * Only the real path, MIME type and crop and compress results are kept here; the library's class
 * also carries fields such as path, width, height and duration.
 */
public class LocalMedia {
    private String realPath;
    private String mimeType;
    private boolean isCut;
    private String cutPath;
    private boolean isCompressed;
    private String compressPath;

    public LocalMedia(String realPath, String mimeType) {
        this.realPath = realPath;
        this.mimeType = mimeType;
    }

    public String getRealPath() {
        return realPath;
    }

    public String getMimeType() {
        return mimeType;
    }

    public boolean isCut() {
        return isCut;
    }

    public void setCut(boolean cut) {
        isCut = cut;
    }

    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    public boolean isCompressed() {
        return isCompressed;
    }

    public void setCompressed(boolean compressed) {
        isCompressed = compressed;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }
}
