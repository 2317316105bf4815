/*
 * A callback that passes an uploaded image path plus an int type.
 */
package com.quarevo.tech.view.tech.activity.iview;

public interface IQualifyImageView {

    void onUploadImageSuccess(String path, int type);
}
