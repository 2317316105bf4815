// Stand-in for PictureSelector v3 (com.luck.picture.lib): an engine's answer for one source file.
package com.luck.picture.lib.interfaces;

public interface OnKeyValueResultCallbackListener {

    /**
     * @param srcPath    the source as handed to the engine (its Uri's toString())
     * @param resultPath the file the engine wrote, or null when it made none
     */
    void onCallback(String srcPath, String resultPath);
}
