/*
 * Static helpers that launch activities or other apps from strings: a class name with a query-like
 * suffix, this app's market page, or a route in an installed map app. The map route first checks
 * installed packages through isAvilible, while the other launchers catch start failures and show a
 * toast.
 */
package com.quarevo.tech.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.foin.baselibrary.utils.ToastUtils;
import com.quarevo.tech.R;

import java.util.ArrayList;
import java.util.List;

public class IntentUtils {

    /**
     * 按 "类名?key=value&key=value" 格式打开界面
     */
    public static final void goIntent(Context context, String className) {
        // An empty string is not stopped here; Class.forName then fails and the toast is shown.
        if (className == null) return;

        String[] cls = className.split("\\?");
        // A string with more than one '?' gives over two parts and opens nothing, without a toast.
        if (cls.length != 0 && cls.length <= 2) {
            try {
                String cls1 = cls[0];
                Intent it = new Intent();
                it.setClass(context, Class.forName(cls1));
                if (cls.length > 1) {
                    String[] params = cls[1].split("&");
                    for (int i = 0; i < params.length; i++) {
                        String[] param = params[i].split("=");
                        // Only exact key=value pairs become String extras: 'id=5' adds id with the
                        // value "5", while 'flag' or 'a=b=c' are skipped.
                        if (param.length == 2) {
                            it.putExtra(param[0], param[1]);
                        }
                    }
                }
                context.startActivity(it);
            } catch (Exception e) {
                ToastUtils.showToast(context, "未发现目标");
            }
        }
    }

    /**
     * 从Android应用市场打开App应用详情页
     */
    public static void goAppMarket(Context context) {
        try {
            Uri uri;
            uri = Uri.parse("market://details" + "?id=" + context.getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Starting an activity from a context that is not an Activity requires this flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showToast(context, "您的手机没有安装Android应用市场");
        }
    }

    /**
     * 判断是否安装指定包名的应用
     */
    public static boolean isAvailable(Context context, String packageName) {
        // Collects every installed package name into a list and tests it with contains. If the
        // package list is null, the list stays empty and the result is false.
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        List<String> pName = new ArrayList<String>();// 用于存储所有已安装程序的包名
        // 从pinfo中将包名字逐一取出，压入pName list中
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        return pName.contains(packageName);// 判断pName中是否有目标程序的包名，有TRUE，没有FALSE
    }

    /**
     * Checks three map apps by package name in a fixed order and starts a route to lat, lon in the
     * first one installed; the apps after it are not checked. lat and lon are inserted as given,
     * and name is passed through Uri.encode wherever a link uses it.
     */
    public static void goMap(Context context, String lat, String lon, String name) {
        if (isAvilible(context, "com.autonavi.minimap")) {//传入指定应用包名
            String uri = "amapuri://route/plan/?sid=BGVIS1&slat=&slon=&sname=&did="
                    + "&dlat=" + lat + "&dlon=" + lon + "&dname=" + Uri.encode(name) + "&dev=0&t=0";
            Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(uri));
            context.startActivity(intent);

        } else if (isAvilible(context, "com.baidu.BaiduMap")) {//传入指定应用包名
            Intent intent = new Intent();
            intent.setData(Uri.parse("baidumap://map/direction?destination=" + lat + "," + lon + "&coord_type=gcj02&mode=walking&src=" + context.getResources().getString(R.string.app_name) + "#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end"));
            context.startActivity(intent);

        } else if (isAvilible(context, "com.tencent.map")) {//传入指定应用包名
            context.startActivity(new Intent("android.intent.action.VIEW", android.net.Uri.parse("qqmap://map/routeplan?type=drive&from=&"
                    + "fromcoord=&to=" + Uri.encode(name) + "&tocoord=" + lat + "," + lon + "&policy=0&referer=appName")));
        } else {
            ToastUtils.showToast(context, "没有安装可用地图软件");
        }
    }

    /**
     * Same installed-package membership test as isAvailable; goMap uses this one.
     */
    public static boolean isAvilible(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        List<String> pName = new ArrayList<String>();// 用于存储所有已安装程序的包名
        // 从pinfo中将包名字逐一取出，压入pName list中
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        return pName.contains(packageName);// 判断pName中是否有目标程序的包名，有TRUE，没有FALSE
    }

}
