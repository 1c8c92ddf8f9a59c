/*
 * Keeps process-wide static state: the device identifiers sent with the config request, and a map
 * from platform name to SdkConfig. init should run before NetRequest.postRequest so the ids are
 * filled. ResponseParser fills the map through registerSdkConfig, and AdCreator reads it through
 * getSdkConfig.
 */
package com.elvitro.adslib.internal;

import android.app.Activity;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import java.net.URLEncoder;
import java.util.HashMap;

//广告注册管理
public class AdRegistry {

    public static String apiVersion = "V3",
            sdkVersion = "C2.0",
            buildCode = "S1444",
            utdid="",
            imei="",
            serialNumber="",
            androidId="";
    public static String reservedH = "",
            reservedI = "";
    /**
     * Computed once when the class loads from the three fields above, so later changes to them do
     * not update it.
     */
    public static String versionTag = AdRegistry.apiVersion+"-"+AdRegistry.sdkVersion+"-"+AdRegistry.buildCode;
    public static String reservedK = "";
    public static String reservedL = "";

    private static HashMap<String, SdkConfig> sdkConfigs = new HashMap<>();

    public static void init(Activity activity){
        initDeviceIds(activity);
    }

    public static void initDeviceIds(Activity activity){
        try {
            // The utdid is URL-encoded as UTF-8. An exception stops the remaining assignments and
            // leaves the later ids at their previous values.
            utdid = URLEncoder.encode(com.device.identity.util.UtdidUtil.getUtdid(activity), "UTF-8");
            serialNumber = Build.SERIAL;
            androidId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        }catch (NullPointerException npe) {
            Log.d("AdsLog", " initUUID NullPointerException");
        } catch (Exception ex) {
            Log.d("AdsLog", " initUUID Exception");
        }
    }

    public static SdkConfig getSdkConfig(String sdkSign){
        if (sdkConfigs.containsKey(sdkSign)){
            return sdkConfigs.get(sdkSign);
        }else {
            Log.d("AdsLog", " MosData getMDSKey sdkSign："+sdkSign+"未找到");
            return null;
        }
    }

    public static void registerSdkConfig(SdkConfig config){
        // A later config with the same sdkSign replaces the earlier one.
        sdkConfigs.put(config.sdkSign, config);
    }
}
