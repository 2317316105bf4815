/*
 * Uploads local files to the server one at a time and collects the URLs the server returns. The
 * public uploadFiles stores the path list, the result list and the index in fields. The private
 * overload then walks the list, recursing from each upload's response, so only one request is in
 * flight at a time. Paths that already start with "http" are not uploaded and are copied straight
 * into the result.
 */
package com.quarevo.tech.view.common.model;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.interces.TypeCallback;
import com.foin.baselibrary.utils.StringUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.quarevo.tech.bean.FileUpload;
import com.quarevo.tech.network.ResponseCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileModel {

    private List<String> pathList;
    private List<String> urlList;
    /**
     * Index into pathList of the next entry to handle. It is shared by the whole batch, so
     * starting another batch before the callback fires resets it.
     */
    private int currentIndex;

    public void uploadFile(String path, Callback callback) {
        OkGo.post("https://api.app.example/work-api/work/api/aliSts/upload")
                .params("file", new File(path))
                .execute(callback);
    }

    /**
     * pathList must hold at least one entry because its first item is read at once. The callback
     * receives the URLs in input order.
     */
    public void uploadFiles(List<String> pathList, TypeCallback<List<String>> callback) {
        this.pathList = pathList;
        urlList = new ArrayList<>();
        currentIndex = 0;
        uploadFiles(this.pathList.get(0), callback);
    }

    private void uploadFiles(String path, TypeCallback<List<String>> callback) {
        if (path.startsWith("http")) {
            urlList.add(path);
            if (++currentIndex == pathList.size()) {
                if (callback != null) {
                    callback.callback(urlList);
                }
            } else {
                uploadFiles(pathList.get(currentIndex), callback);
            }
        } else {
            uploadFile(path, new ResponseCallback<BaseData<FileUpload>>() {
                @Override
                public void onResponse(BaseData<FileUpload> responseBody) {
                    FileUpload fileUpload = responseBody.getData();
                    // 上传失败时停止，返回已上传的地址
                    if (!responseBody.isSuccess() || fileUpload == null || StringUtils.isNoChars(fileUpload.getUrl())) {
                        // Callers can detect a stop by comparing sizes. With three paths where the
                        // second upload fails, the callback receives a list holding one URL.
                        if (callback != null) {
                            callback.callback(urlList);
                        }
                        return;
                    }
                    urlList.add(fileUpload.getUrl());
                    if (++currentIndex == pathList.size()) {
                        if (callback != null) {
                            callback.callback(urlList);
                        }
                    } else {
                        uploadFiles(pathList.get(currentIndex), callback);
                    }
                }
            });
        }
    }

}
