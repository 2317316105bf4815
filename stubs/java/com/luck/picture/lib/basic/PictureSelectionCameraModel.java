// Stand-in for PictureSelector v3 (com.luck.picture.lib): the camera request; the "photo taken" is the newest image in the Pictures folder.
package com.luck.picture.lib.basic;

import android.app.Activity;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectionCameraModel {
    private final Activity activity;
    private CompressFileEngine compressEngine;
    private CropFileEngine cropEngine;

    PictureSelectionCameraModel(Activity activity, int chooseMode) {
        this.activity = activity;
    }

    public PictureSelectionCameraModel setCompressEngine(CompressFileEngine compressEngine) {
        this.compressEngine = compressEngine;
        return this;
    }

    public PictureSelectionCameraModel setCropEngine(CropFileEngine cropEngine) {
        this.cropEngine = cropEngine;
        return this;
    }

    /**
     * Answers with one photo, cropped and compressed by the engines set; onCancel when the
     * Pictures folder holds no image.
     */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        List<LocalMedia> picked = new ArrayList<>();
        List<File> images = MediaStoreFiles.newestFirst(SelectMimeType.ofImage());
        if (!images.isEmpty()) {
            File photo = images.get(0);
            picked.add(new LocalMedia(photo.getAbsolutePath(), MediaStoreFiles.mimeTypeOf(photo)));
        }
        new MediaProcessor(activity, cropEngine, compressEngine).process(new ArrayList<>(), picked, listener);
    }
}
