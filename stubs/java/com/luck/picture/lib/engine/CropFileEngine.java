// Stand-in for PictureSelector v3 (com.luck.picture.lib): crops a picked image (no crop screen here).
package com.luck.picture.lib.engine;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

public interface CropFileEngine {

    /**
     * Crops srcUri (a file Uri) into the file of destinationUri and answers once through call,
     * with srcPath = srcUri.toString() and the cropped file's path (null if it made none).
     */
    void onStartCrop(Context context, Uri srcUri, Uri destinationUri, OnKeyValueResultCallbackListener call);
}
