// Stand-in for PictureSelector v3 (com.luck.picture.lib): the gallery request; picks the newest files in the Pictures folder.
package com.luck.picture.lib.basic;

import android.app.Activity;

import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {
    private final Activity activity;
    private final int chooseMode;
    private int selectionMode = SelectModeConfig.MULTIPLE;
    private int maxSelectNum = 9;
    private int maxVideoSelectNum = 1;
    private final List<LocalMedia> selectedData = new ArrayList<>();
    private boolean displayCamera = true;
    private ImageEngine imageEngine;
    private CompressFileEngine compressEngine;
    private CropFileEngine cropEngine;

    PictureSelectionModel(Activity activity, int chooseMode) {
        this.activity = activity;
        this.chooseMode = chooseMode;
    }

    public PictureSelectionModel setSelectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel setMaxVideoSelectNum(int maxVideoSelectNum) {
        this.maxVideoSelectNum = maxVideoSelectNum;
        return this;
    }

    /**
     * Media already picked: they stay picked, and new picks are added after them.
     */
    public PictureSelectionModel setSelectedData(List<LocalMedia> selectedData) {
        this.selectedData.clear();
        if (selectedData != null) {
            this.selectedData.addAll(selectedData);
        }
        return this;
    }

    /**
     * The camera tile in the grid; with no grid shown here it changes nothing.
     */
    public PictureSelectionModel isDisplayCamera(boolean displayCamera) {
        this.displayCamera = displayCamera;
        return this;
    }

    /**
     * Loads thumbnails for the grid; with no grid shown here it is kept only.
     */
    public PictureSelectionModel setImageEngine(ImageEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    public PictureSelectionModel setCompressEngine(CompressFileEngine compressEngine) {
        this.compressEngine = compressEngine;
        return this;
    }

    public PictureSelectionModel setCropEngine(CropFileEngine cropEngine) {
        this.cropEngine = cropEngine;
        return this;
    }

    /**
     * Picks as a user ticking the newest files would: in single mode the newest one, else the
     * already picked media that still exist followed by the newest others, up to maxSelectNum
     * (videos up to maxVideoSelectNum). New picks are cropped and compressed by the engines set,
     * and the result reaches the listener on the main thread; with nothing to pick, onCancel.
     */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        boolean single = selectionMode == SelectModeConfig.SINGLE;
        int max = single ? 1 : Math.max(1, maxSelectNum);
        ArrayList<LocalMedia> result = new ArrayList<>();
        List<String> taken = new ArrayList<>();
        int videos = 0;
        if (!single) {
            for (LocalMedia media : selectedData) {
                if (result.size() >= max) {
                    break;
                }
                if (media.getRealPath() != null && new File(media.getRealPath()).isFile()) {
                    result.add(media);
                    taken.add(media.getRealPath());
                    if (MediaStoreFiles.isVideo(media.getMimeType())) {
                        videos++;
                    }
                }
            }
        }
        List<LocalMedia> picked = new ArrayList<>();
        for (File file : MediaStoreFiles.newestFirst(chooseMode)) {
            if (result.size() + picked.size() >= max) {
                break;
            }
            if (taken.contains(file.getAbsolutePath())) {
                continue;
            }
            String mimeType = MediaStoreFiles.mimeTypeOf(file);
            if (MediaStoreFiles.isVideo(mimeType)) {
                if (videos >= maxVideoSelectNum) {
                    continue;
                }
                videos++;
            }
            picked.add(new LocalMedia(file.getAbsolutePath(), mimeType));
        }
        new MediaProcessor(activity, cropEngine, compressEngine).process(result, picked, listener);
    }
}
