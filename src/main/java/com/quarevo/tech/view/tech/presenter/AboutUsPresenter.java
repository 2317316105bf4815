/*
 * Drives the about-us screen: fetches the service phone and checks the server for a newer app
 * build. When the installed build is newer than the server record, or no record exists, it uploads
 * the installed APK and registers it as the latest version. The steps chain checkUpdate →
 * uploadApk → FileModel.uploadFile → submitVersion, and each later step starts only from the
 * previous step's callback. SystemModel serves the dictionary and version calls and FileModel the
 * upload; both are created once per presenter.
 */
package com.quarevo.tech.view.tech.presenter;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.bean.BaseDataSimple;
import com.foin.baselibrary.utils.AppManager;
import com.foin.baselibrary.utils.UriUtils;
import com.quarevo.tech.bean.AppVersion;
import com.quarevo.tech.bean.FileUpload;
import com.quarevo.tech.bean.ServicePhone;
import com.quarevo.tech.constant.Constant;
import com.quarevo.tech.network.ResponseCallback;
import com.quarevo.tech.view.common.activity.AboutUsActivity;
import com.quarevo.tech.view.common.model.FileModel;
import com.quarevo.tech.view.common.model.SystemModel;

import java.util.HashMap;
import java.util.Map;

public class AboutUsPresenter {

    private final AboutUsActivity mView;

    private final SystemModel dictModel;
    private final FileModel fileModel;

    public AboutUsPresenter(AboutUsActivity view){
        mView = view;
        dictModel = new SystemModel();
        fileModel = new FileModel();
    }

    public void selectServicePhone(){
        dictModel.selectServicePhone(new ResponseCallback<BaseData<ServicePhone>>() {

            @Override
            public void onResponse(BaseData<ServicePhone> servicePhoneBaseData) {
                // Passes null to the view when the response carries no data, so the view must cope
                // with a missing number.
                mView.onGetServicePhoneSuccess(servicePhoneBaseData.getData() == null ? null : servicePhoneBaseData.getData().getValue());
            }
        });
    }

    public void checkUpdate(){
        Map<String,String> params = new HashMap<>();
        // This type value matches the versionType that submitVersion writes, so the check reads
        // the same kind of record this presenter registers.
        params.put("type","5");

        dictModel.checkUpdate(params, new ResponseCallback<BaseData<AppVersion>>() {
            @Override
            public void onResponse(BaseData<AppVersion> appVersionBaseData) {
                if(appVersionBaseData.getData() != null){
                    // Compares integer version codes. For example, server 12 against installed 10
                    // offers the update; equal codes only show the toast; installed 13 against
                    // server 12 shows the toast and then uploads.
                    if(appVersionBaseData.getData().getVersionCode() > AppManager.getVersionNum(mView)){
                        mView.onGetNewVersionSuccess(appVersionBaseData.getData());
                    }else{
                        mView.showToast("已安装最新版本");
                        if(AppManager.getVersionNum(mView) > appVersionBaseData.getData().getVersionCode()){
                            uploadApk();
                        }
                    }
                }else{
                    // With no version record on the server, the toast is shown and the installed
                    // build is uploaded so that a record gets created.
                    mView.showToast("已安装最新版本");
                    uploadApk();
                }
            }
        });
    }

    private void uploadApk(){
        // When Constant.isVerify is set, the whole upload chain is skipped.
        if(Constant.isVerify){
            return;
        }
        //获取当前启动的Activity的信息
        Intent intent = new Intent();
        //使用哪一个Activity名关联Intent
        intent.setComponent(new ComponentName(mView.getPackageName(), mView.getClass().getName()));
        //获取Activity及信息
        ResolveInfo resolveInfo = mView.getPackageManager().resolveActivity(intent, 0);
        //获取Context所对应的apk资源路径
        String apkPath = null;
        try{
            // sourceDir is the installed APK's path. resolveInfo comes from resolving this
            // activity's own component, so the package is this app's. Any failure here leaves
            // apkPath null.
            Uri packageUri = Uri.parse(mView.getPackageManager().getApplicationInfo(resolveInfo.activityInfo.packageName, 0).sourceDir);
            apkPath = UriUtils.getFilePath(mView,packageUri);
        }catch(Exception e){
            e.printStackTrace();
        }
        // A null or empty path ends the chain before any request is made.
        if(TextUtils.isEmpty(apkPath)){
            return;
        }
        fileModel.uploadFile(apkPath,new ResponseCallback<BaseData<FileUpload>>(){

            @Override
            public void start() {
                super.start();
                // The dialog opens when the upload starts and is closed in finish.
                mView.showDialog();
            }

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<FileUpload> data) {
                // Only a successful upload that returns file data leads to submitVersion.
                if(data.isSuccess() && data.getData() != null){
                    submitVersion(data.getData().getUrl());
                }
            }
        });
    }

    private void submitVersion(String apkUrl){
        Map<String,String> params = new HashMap<>();
        params.put("downloadUrl",apkUrl);
        // Registers a non-forced, current, active record whose code and name come from the
        // installed package and whose type matches checkUpdate's filter.
        params.put("isForce","0");
        params.put("isNew","1");
        params.put("status","1");
        params.put("versionCode",String.valueOf(AppManager.getVersionNum(mView)));
        params.put("versionName",AppManager.getVersionName(mView));
        params.put("versionDesc","发现最新的安装包，请及时更新");
        params.put("versionType","5");
        // The response is ignored, so nothing is shown either way.
        dictModel.submitVersion(params, new ResponseCallback<BaseDataSimple>() {
            @Override
            public void onResponse(BaseDataSimple baseDataSimple) {

            }
        });
    }
}
