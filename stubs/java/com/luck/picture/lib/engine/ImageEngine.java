// Stand-in for PictureSelector v3 (com.luck.picture.lib): how the picker loads a thumbnail into a view.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {

    void loadImage(Context context, String url, ImageView imageView);
}
