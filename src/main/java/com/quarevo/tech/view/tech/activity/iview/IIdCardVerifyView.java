/*
 * A callback that passes an uploaded image path plus an int flag.
 */
package com.quarevo.tech.view.tech.activity.iview;

public interface IIdCardVerifyView {

    void onUploadImageSuccess(String path, int positive);
}
