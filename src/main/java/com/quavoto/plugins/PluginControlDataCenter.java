package com.quavoto.plugins;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.quavoto.plugins.utils.AppConfig;

public class PluginControlDataCenter {

    /**
     * Loads the plugin layer's control data into AppConfig: bannerIsTop from the manifest's
     * meta-data of AppConfig's activity.
     */
    public static void startLoad() {
        Activity activity = AppConfig.getActivity();
        try {
            ApplicationInfo appInfo = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
            AppConfig.bannerIsTop = appInfo.metaData.getInt("bannerIsTop");
        } catch (PackageManager.NameNotFoundException e) {
            Log.d("CycleTest", "startLoad package not found");
        }
    }
}
