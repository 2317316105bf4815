/*
 * Callbacks for chosen local media, a finished price addition, and an uploaded media host path.
 */
package com.quarevo.tech.view.tech.activity.iview;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public interface IOrderAddPriceView {

    void onGetMediaSuccessCallback(List<LocalMedia> localMediaList);

    void onAddPriceSuccess();

    void onMediaUploadSuccess(String hostPath);
}
