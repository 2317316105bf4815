/*
 * A single callback that hands the uploaded work image path back.
 */
package com.quarevo.tech.view.tech.activity.iview;

public interface IWorkImageView {

    void onUploadImageSuccess(String path);
}
