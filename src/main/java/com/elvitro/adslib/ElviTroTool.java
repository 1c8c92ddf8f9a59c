package com.elvitro.adslib;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.elvitro.adslib.internal.AdRegistry;
import com.elvitro.adslib.internal.NetRequest;
import com.elvitro.adslib.internal.ResponseParser;

public class ElviTroTool {

    /**
     * Fetches the ad configuration for the app named by the manifest's ELVITRO_APP_ID and
     * ELVITRO_SECRET_KEY meta-data and registers it. The listener is called on the calling
     * thread's Looper: onSuccess once the configuration is registered, onFail with the server's
     * or the network's error.
     */
    public static void init(Activity activity, final ElviTroListener listener) {
        AdRegistry.init(activity);
        String appId = "", secretKey = "", channelId = "", versionCode = "";
        String packageName = activity.getPackageName();
        try {
            PackageManager pm = activity.getPackageManager();
            versionCode = String.valueOf(pm.getPackageInfo(packageName, 0).versionCode);
            ApplicationInfo appInfo = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            appId = appInfo.metaData.getString("ELVITRO_APP_ID");
            secretKey = appInfo.metaData.getString("ELVITRO_SECRET_KEY");
            channelId = appInfo.metaData.getString("CHANNEL_ID");
        } catch (PackageManager.NameNotFoundException e) {
            Log.d("AdsLog", "ElviTroTool init package not found");
        }
        NetRequest.postRequest(appId, channelId, versionCode, packageName, secretKey, new NetListener() {
            @Override
            public void onSuccess(String result) {
                MosError err = ResponseParser.parseAdResponse(result);
                if (err.getErrorCode() == 0) {
                    listener.onSuccess();
                } else {
                    listener.onFail(err);
                }
            }

            @Override
            public void onFail(MosError error) {
                listener.onFail(error);
            }
        });
    }
}
