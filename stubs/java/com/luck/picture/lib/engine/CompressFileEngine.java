// Stand-in for PictureSelector v3 (com.luck.picture.lib): compresses the picked images.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.util.ArrayList;

public interface CompressFileEngine {

    /**
     * Compresses each source (file Uris) and answers once per source through call, with
     * srcPath = source.toString() and the compressed file's path (null if none was made).
     */
    void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call);
}
